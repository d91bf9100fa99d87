/*
 * Binds a UserInfo object and its nested UinfoBean onto the user fragment's views, keeping one
 * dirty bit per source in mDirtyFlags. setData and the observer callbacks behind onFieldChange
 * only set bits and ask for a rebind. executeBindings later takes a snapshot of the bits, calls
 * just the getters whose masks match, and pushes the values into text, image, visibility and
 * click-listener setters. Local field 0 observes the data object and local field 1 observes its
 * uinfo object, which executeBindings registers again each time it reads uinfo. A single
 * OnClickListenerImpl instance is reused and handed to all clickable views.
 */
package com.evvalin.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.util.Util;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views carry ids but no binding expressions. They get slots 36 to 38, after the
        // slots 0 to 35 used by bound views, which is why mapBindings is asked for 39 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_down, 36);
        sViewsWithIds.put(R.id.ll, 37);
        sViewsWithIds.put(R.id.line1, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 39-slot array indexed the way the
        // private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes data and slot 1 observes data.uinfo,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then ties this binding to the root view.
        this.btnActivity.setTag(null);
        this.btnBills.setTag(null);
        this.btnCoupon.setTag(null);
        this.btnDownload.setTag(null);
        this.btnGame.setTag(null);
        this.btnGift.setTag(null);
        this.btnInvite.setTag(null);
        this.btnMall.setTag(null);
        this.btnPost.setTag(null);
        this.btnProblem.setTag(null);
        this.btnRebate.setTag(null);
        this.btnRecycle.setTag(null);
        this.btnSafety.setTag(null);
        this.btnService.setTag(null);
        this.btnTask.setTag(null);
        this.btnTaskTry.setTag(null);
        this.btnTopic.setTag(null);
        this.btnTransfer.setTag(null);
        this.btnVip.setTag(null);
        this.cvUser.setTag(null);
        this.ivMessage.setTag(null);
        this.ivPoint.setTag(null);
        this.ivSetting.setTag(null);
        this.jbText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.myJbParent.setTag(null);
        this.myPtbParent.setTag(null);
        this.nickNameText.setTag(null);
        this.ptbText.setTag(null);
        this.tvCare.setTag(null);
        this.tvFans.setTag(null);
        this.tvNumCare.setTag(null);
        this.tvNumFans.setTag(null);
        this.userIvIcon.setTag(null);
        this.userNameText.setTag(null);
        this.vipImg.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll means the first executeBindings pass refreshes every view even
        // if setData was never called, in which case data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. Every view mask in executeBindings contains it
                // (0x821, 0x90b, 0x801 and the rest), so this one bit makes every view refresh.
                // Overwriting pending bits here loses nothing, because those bits are covered too.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by observers after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; it is the same id setData reports through
        // notifyPropertyChanged. Any other id returns false and is ignored.
        if (BR.data == variableId) {
            setData((com.evvalin.gamebox.domain.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvalin.gamebox.domain.UserInfo Data) {
        // Moves the observer for local field 0 onto the new object, so its property changes reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole data object was replaced. Every data-derived mask includes
            // it, so all fields are read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Outside observers of this binding's data property see the swap, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object changed. Returning true asks the binding for
        // a rebind; returning false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evvalin.gamebox.domain.UserInfo) object, fieldId);
            case 1 :
                return onChangeDataUinfo((com.evvalin.gamebox.domain.UserInfo.UinfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the data object to its own dirty bit, so executeBindings reads
     * again only the views that depend on that property. Unknown ids return false.
     */
    private boolean onChangeData(com.evvalin.gamebox.domain.UserInfo Data, int fieldId) {
        // BR._all is handled like a new data object and sets the same bit as setData. Every
        // view mask includes 0x1, so every data-derived view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            // data.isRead
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.supermemberlevel) {
            // data.supermemberlevel
            synchronized(this) {
                    // For example, a supermemberlevel change sets 0x8. In executeBindings this
                    // matches masks 0x90b and 0x809, so only the nickname text and vipImg are
                    // refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uinfo) {
            // data.uinfo
            synchronized(this) {
                    // A new uinfo object sets 0x2. This matches 0x90b, 0xe03, 0xc03 and 0xa03, so
                    // the nickname, avatar and login are read from the new object and the observer
                    // moves to it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.collect) {
            // data.collect
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fans) {
            // data.fans
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            // data.money
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.gold) {
            // data.gold
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes inside the uinfo object registered as local field 1. _all sets the same 0x2
     * bit as replacing uinfo, and each named property gets its own bit.
     */
    private boolean onChangeDataUinfo(com.evvalin.gamebox.domain.UserInfo.UinfoBean DataUinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nicename) {
            // data.uinfo.nicename
            synchronized(this) {
                    // Only the nickname mask 0x90b contains 0x100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.login) {
            // data.uinfo.login
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            // data.uinfo.avatar
            synchronized(this) {
                    // 0x400 is in 0xc03 and 0xe03, so an avatar change reads uinfo again and
                    // redraws only the avatar image.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGold = null;
        java.lang.String dataFans = null;
        com.evvalin.gamebox.domain.UserInfo data = mData;
        int dataIsReadViewGONEViewVISIBLE = 0;
        int dataSupermemberlevel = 0;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;
        com.evvalin.gamebox.domain.UserInfo.UinfoBean dataUinfo = null;
        java.lang.String dataMoney = null;
        java.lang.String dataCollect = null;
        java.lang.String dataUinfoNicename = null;
        boolean dataSupermemberlevelInt1 = false;
        boolean dataUinfoNicenameJavaLangStringIsEmpty = false;
        boolean dataIsRead = false;
        java.lang.String dataUinfoLogin = null;
        java.lang.String dataUinfoAvatar = null;
        java.lang.String dataSupermemberlevelInt1UserInfoUinfonicename = null;

        // 0xfff covers the twelve bits that setData, the observers and invalidateAll can set.
        // Higher bits are only added during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x821L) != 0) {
                    if (data != null) {
                        // read data.fans
                        dataFans = data.getFans();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (data != null) {
                        // read data.money
                        dataMoney = data.getMoney();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (data != null) {
                        // read data.collect
                        dataCollect = data.getCollect();
                    }
            }
            // isRead true gives View.GONE and false gives View.VISIBLE. So the ivPoint dot shows
            // only while isRead is false, including when data is null.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (data != null) {
                        // read data.isRead
                        dataIsRead = data.isRead();
                    }
                if((dirtyFlags & 0x805L) != 0) {
                    if(dataIsRead) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read data.isRead ? View.GONE : View.VISIBLE
                    dataIsReadViewGONEViewVISIBLE = ((dataIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The level is read whenever the nickname text or vipImg may need it, since 0x809 is a
            // subset of 0x90b. A level of -1 sets branch bit 0x2000, and any other value sets
            // 0x1000.
            if ((dirtyFlags & 0x90bL) != 0) {

                    if (data != null) {
                        // read data.supermemberlevel
                        dataSupermemberlevel = data.getSupermemberlevel();
                    }


                    // read data.supermemberlevel == -1
                    dataSupermemberlevelInt1 = (dataSupermemberlevel == (-1));
                if((dirtyFlags & 0x90bL) != 0) {
                    if(dataSupermemberlevelInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe03L) != 0) {


                    if (data != null) {
                        // read data.uinfo
                        dataUinfo = data.getUinfo();
                    }
                    // Registering local field 1 again on the uinfo just read keeps the observer on
                    // the current nested object, even after data was replaced.
                    updateRegistration(1, dataUinfo);
            }
            if ((dirtyFlags & 0xc03L) != 0) {

                    if (dataUinfo != null) {
                        // read data.uinfo.avatar
                        dataUinfoAvatar = dataUinfo.getAvatar();
                    }
            }
            if ((dirtyFlags & 0xa03L) != 0) {

                    if (dataUinfo != null) {
                        // read data.uinfo.login
                        dataUinfoLogin = dataUinfo.getLogin();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (data != null) {
                        // read data.gold
                        dataGold = data.getGold();
                    }
            }
            // setValue returns null when data is null, so every clickable view gets a null
            // listener until data is set.
            if ((dirtyFlags & 0x801L) != 0) {



                        // read com.evvalin.gamebox.domain.UserInfo::onClick
                        dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
            }
        }
        // The nickname is needed only when the level is not -1, so uinfo and nicename are read
        // here. This repeats the uinfo read and registration because a change to only 0x8 or 0x100
        // does not match 0xe03, so the block above may not have run.
        if((dirtyFlags & 0x1000L) != 0) {
                if(data != null) {
                    // read data.uinfo
                    dataUinfo = data.getUinfo();
                }
                updateRegistration(1, dataUinfo);


                if (dataUinfo != null) {
                    // read data.uinfo.nicename
                    dataUinfoNicename = dataUinfo.getNicename();
                }


                // read TextUtils.isEmpty(data.uinfo.nicename)
                dataUinfoNicenameJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(dataUinfoNicename);
            if((dirtyFlags & 0x1000L) != 0) {
                if(dataUinfoNicenameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // an empty nickname shows a placeholder instead
                if (dataUinfoNicenameJavaLangStringIsEmpty) {
                    dataUinfoNicename = "昵称";
                }
        }
        // Worked example: level 3 with an empty nicename sets bit 0x1000, the empty check swaps in
        // the placeholder, and nickNameText shows it. Level -1 sets 0x2000 instead, nicename is
        // never read, and the fixed prompt literal is shown.
        if ((dirtyFlags & 0x90bL) != 0) {
                // read data.supermemberlevel == -1 ? "点击立即登录" : data.uinfo.nicename
                dataSupermemberlevelInt1UserInfoUinfonicename = ((dataSupermemberlevelInt1) ? ("点击立即登录") : (dataUinfoNicename));
        }
        // All these views share one listener, and the UserInfo handler receives the clicked view
        // as its argument.
        if ((dirtyFlags & 0x801L) != 0) {

            this.btnActivity.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnBills.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnCoupon.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnDownload.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnGame.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnGift.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnInvite.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnMall.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnPost.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnProblem.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnRebate.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnRecycle.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnSafety.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnService.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnTask.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnTaskTry.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnTopic.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnTransfer.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.btnVip.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.cvUser.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.myJbParent.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.myPtbParent.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.tvCare.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.tvFans.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.tvNumCare.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.tvNumFans.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.userIvIcon.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The visibility computed above is applied only here.
            this.ivPoint.setVisibility(dataIsReadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbText, dataGold);
        }
        if ((dirtyFlags & 0x90bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, dataSupermemberlevelInt1UserInfoUinfonicename);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ptbText, dataMoney);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumCare, dataCollect);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumFans, dataFans);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // Util.setImg receives the avatar string and a drawable loaded from user_logo. The 0
            // and true arguments are passed through as given.
            Util.setImg(this.userIvIcon, dataUinfoAvatar, getDrawableFromResource(userIvIcon, R.drawable.user_logo), 0, true);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, dataUinfoLogin);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // vipImg receives the raw level. This includes -1, and the default 0 when data is
            // null.
            Util.setVipLevel(this.vipImg, dataSupermemberlevel);
        }
    }
    /**
     * Forwards clicks to the UserInfo held in value. Because setValue returns null for null data,
     * the caller clears listeners instead of installing one whose onClick would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalin.gamebox.domain.UserInfo value;
        public OnClickListenerImpl setValue(com.evvalin.gamebox.domain.UserInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
