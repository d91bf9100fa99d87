/*
 * Pushes the name, describe, reward and btn strings of a TaskResult.CBean into four TextViews of a
 * task row. setData stores the bean, sets bit 0x1 and requests a rebind; executeBindings later
 * snapshots and clears the flags under the object lock, reads the bean's getters once, and writes
 * all four texts whenever bit 0x1 or 0x2 is set. A null bean leaves the four strings null, and
 * null is what each setText call receives.
 */
package com.evvalin.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;

/**
 * Binds a TaskResult.CBean to a task row. Bit 0x1 marks a new data object and 0x2 a full rebind;
 * ivJb is a fixed icon found by id.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.iv_jb to slot 5 so mapBindings finds that view by id; slot 0 is the root
        // LinearLayout and slots 1 to 4 are the TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_jb, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has a field to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskBtn.setTag(null);
        this.taskDescribe.setTag(null);
        this.taskName.setTag(null);
        this.taskReward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, replacing any pending bits; 0x2 alone still
                // triggers a full pass because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evvalin.gamebox.domain.TaskResult.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvalin.gamebox.domain.TaskResult.CBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setData makes them 0x3, and the next
            // pass sees (0x3 & 0x3) != 0 and rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.data, then requestRebind schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags inside the lock means a setData that arrives during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local so all four texts come from the same bean even if setData
        // swaps it mid-pass.
        com.evvalin.gamebox.domain.TaskResult.CBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataDescribe = null;
        java.lang.String dataReward = null;
        java.lang.String dataBtn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                        // read data.describe
                        dataDescribe = data.getDescribe();
                        // read data.reward
                        dataReward = data.getReward();
                        // read data.btn
                        dataBtn = data.getBtn();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskBtn, dataBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescribe, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskReward, dataReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
