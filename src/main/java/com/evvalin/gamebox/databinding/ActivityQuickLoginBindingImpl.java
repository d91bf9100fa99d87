package com.evvalin.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;

/**
 * Shows a user's avatar, nicename and login, and keeps them current while the user object reports
 * property changes. setData registers the object in observation slot 0, stores it and sets bit
 * 0x1. Later property callbacks arrive through onFieldChange and reach onChangeData, which sets
 * one bit per property. executeBindings takes the flags under the lock and refreshes only the
 * views whose mask shares a bit with them. Bit 0x10, set by invalidateAll, matches every mask.
 */
public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only Navigation is looked up by id, in slot 4. Slots 0 to 3 hold the root and the three
        // bound views.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView loginText;

    public ActivityQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setData uses to watch the user object.
        super(bindingComponent, root, 1
            , (com.evvalin.gamebox.view.Navigation) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.loginText = (android.widget.TextView) bindings[3];
        this.loginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The masks 0x13, 0x15 and 0x19 each include it, so
                // the first bind fills all three views.
                mDirtyFlags = 0x10L;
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
            setData((com.evvalin.gamebox.domain.UserInfo.UinfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvalin.gamebox.domain.UserInfo.UinfoBean Data) {
        // Registers before storing the value, so change callbacks from the new object arrive as
        // slot 0. Passing null leaves nothing observed in that slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered by setData with the user object, so this cast
                // matches it.
                return onChangeData((com.evvalin.gamebox.domain.UserInfo.UinfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means all properties changed and marks the whole object dirty. BR.avatar,
     * BR.nicename and BR.login map to their bits. Any other id returns false and causes no rebind.
     */
    private boolean onChangeData(com.evvalin.gamebox.domain.UserInfo.UinfoBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nicename) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.login) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNicename = null;
        com.evvalin.gamebox.domain.UserInfo.UinfoBean Data = mData;
        java.lang.String dataLogin = null;
        java.lang.String dataAvatar = null;

        // 0x1f covers all five bits, so any dirty bit leads into the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines 0x10 (full refresh), 0x2 (avatar changed) and 0x1 (new object). Only
            // these bits reread the avatar.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Data != null) {
                        // read Data.avatar
                        dataAvatar = Data.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Data != null) {
                        // read Data.nicename
                        dataNicename = Data.getNicename();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Data != null) {
                        // read Data.login
                        dataLogin = Data.getLogin();
                    }
            }
        }
        // Example: an avatar change alone sets 0x2, which meets 0x13 but not 0x15 or 0x19, so only
        // avatarImage is reset. With null Data the avatar string is null, and Util.setImg receives
        // it along with the user_logo drawable.
        if ((dirtyFlags & 0x13L) != 0) {

            com.evvalin.gamebox.util.Util.setImg(this.avatarImage, dataAvatar, getDrawableFromResource(avatarImage, R.drawable.user_logo), 0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1. When Data is null, the nickname text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataNicename);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1. When Data is null, the login text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, dataLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
