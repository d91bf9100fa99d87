/*
 * Fills one event row from a MessageNewsResult.ListsBean. setData stores the bean and sets bit
 * 0x1, and invalidateAll sets 0x2. Whenever either bit is set, executeBindings pushes the picture,
 * the prefixed date and the title into the three views. The bean is not observed, so later changes
 * to its fields show only after setData is called again.
 */
package com.evvalin.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.util.Util;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need mapping beyond the bound views. Slot 0 is the root, and slots 1 to 3 are the
        // time, title and image views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false: nothing inside
        // the bean is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.eventImage.setTag(null);
        this.eventTime.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it makes up the 0x3 mask checked
                // in executeBindings.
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
            setData((com.evvalin.gamebox.domain.MessageNewsResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvalin.gamebox.domain.MessageNewsResult.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and cleared under the lock, so a setData call during this pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPic1 = null;
        com.evvalin.gamebox.domain.MessageNewsResult.ListsBean data = mData;
        java.lang.String javaLangStringData = null;
        java.lang.String dataPostTitle = null;

        // Any dirty bit makes all three values be read at once, since every view depends on the
        // same bean.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (data != null) {
                        // read data.pic1
                        dataPic1 = data.getPic1();
                        // read (data.post_date)
                        javaLangStringData = data.getPost_date();
                        // read data.post_title
                        dataPostTitle = data.getPost_title();
                    }


                    // read ("发布时间：") + (data.post_date)
                    javaLangStringData = ("发布时间：") + (javaLangStringData);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture string and a drawable loaded from wancms_deal_default go to Util.setImg.
            // The 10 and false arguments are passed through as given.
            Util.setImg(this.eventImage, dataPic1, getDrawableFromResource(eventImage, R.drawable.wancms_deal_default), 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, javaLangStringData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, dataPostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
