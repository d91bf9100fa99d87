package com.evvalin.gamebox.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;

/**
 * Locates every view of the game detail layout once, keeps dirty bits that say what must be
 * refreshed, and writes the game's pay and type strings into their views. setGame or invalidateAll
 * sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings then
 * swaps the flags to zero under the same lock and updates the views outside it. Only two bits
 * drive the views, 0x1 for a new game value and 0x2 for a full refresh, and either one refreshes
 * all five bound views together.
 */
public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for the views reached by id. Slots 0 to 5
        // hold the expression-bound views and are not looked up here, which makes 33 slots in all
        // (0 to 32).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_detail_appbar, 6);
        sViewsWithIds.put(R.id.collapsingtoolbar, 7);
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.details_play, 9);
        sViewsWithIds.put(R.id.top_img, 10);
        sViewsWithIds.put(R.id.tag1, 11);
        sViewsWithIds.put(R.id.tag2, 12);
        sViewsWithIds.put(R.id.game_details_img_rl, 13);
        sViewsWithIds.put(R.id.game_details_iv, 14);
        sViewsWithIds.put(R.id.detail_game_name, 15);
        sViewsWithIds.put(R.id.ll_game_describe, 16);
        sViewsWithIds.put(R.id.detail_game_describe, 17);
        sViewsWithIds.put(R.id.ll_gameType, 18);
        sViewsWithIds.put(R.id.game_score, 19);
        sViewsWithIds.put(R.id.ratingbar, 20);
        sViewsWithIds.put(R.id.comment_number, 21);
        sViewsWithIds.put(R.id.ll_benefit, 22);
        sViewsWithIds.put(R.id.bar, 23);
        sViewsWithIds.put(R.id.navigation, 24);
        sViewsWithIds.put(R.id.tab, 25);
        sViewsWithIds.put(R.id.rl_content, 26);
        sViewsWithIds.put(R.id.vp_game_details, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
        sViewsWithIds.put(R.id.layout_download, 29);
        sViewsWithIds.put(R.id.progress_download, 30);
        sViewsWithIds.put(R.id.text_download, 31);
        sViewsWithIds.put(R.id.iv_comment, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView firstPay;
    @NonNull
    private final android.widget.TextView otherPay;

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 33 view slots in one pass over the tree. The private constructor then casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list must follow the parent constructor's parameter order exactly. A swapped
        // slot would throw ClassCastException or wire the wrong view. A local field count of 0
        // means no object is registered for change callbacks, so only setGame and invalidateAll
        // cause a refresh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.evvalin.gamebox.view.Navigation) bindings[24]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // Clears the tags of the expression-bound views once they are captured.
        this.activityGameDetails.setTag(null);
        this.llDiscount.setTag(null);
        this.firstPay = (android.widget.TextView) bindings[4];
        this.firstPay.setTag(null);
        this.otherPay = (android.widget.TextView) bindings[5];
        this.otherPay.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        setRootTag(root);
        // Forces the first bind so the views reflect the initial null game before any setGame
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so the full-refresh bit 0x2 replaces
                // the all-ones start value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the flags, including 0x2
            // from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.game is the same property id that setGame reports through notifyPropertyChanged. Any
        // other id returns false.
        if (BR.game == variableId) {
            setGame((com.evvalin.gamebox.domain.GameDetail.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable com.evvalin.gamebox.domain.GameDetail.CBean Game) {
        // The value is stored before the dirty bit is set, because executeBindings reads mGame
        // only after taking the flags.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change made while the views update sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalin.gamebox.domain.GameDetail.CBean Game = mGame;
        boolean textUtilsIsEmptyGameFirstpay = false;
        java.lang.String javaLangStringGameOtherpay = null;
        int llDiscountAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String gametype1 = null;
        java.lang.String gametype = null;
        java.lang.String otherpay = null;
        java.lang.String firstpay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game all four strings stay null. A null firstpay counts as empty, so
                // llDiscount is hidden and the text views get null.
                if (Game != null) {
                    // read Game.firstpay
                    firstpay = Game.getFirstpay();
                    // read Game.gametype1
                    gametype1 = Game.getGametype1();
                    // read Game.otherpay
                    otherpay = Game.getOtherpay();
                    // read Game.gametype
                    gametype = Game.getGametype();
                }


                // read TextUtils.isEmpty(Game.firstpay)
                textUtilsIsEmptyGameFirstpay = TextUtils.isEmpty(firstpay);
                // read ("\u7eed\u5145 "+Game.otherpay)
                javaLangStringGameOtherpay = (("续充 ")+((otherpay)));
                // read TextUtils.isEmpty(Game.firstpay) ? View.GONE : View.VISIBLE
                llDiscountAndroidViewViewGONEAndroidViewViewVISIBLE = ((textUtilsIsEmptyGameFirstpay)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if ((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyGameFirstpay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: with firstpay "" and otherpay "50", llDiscount is hidden, firstPay shows empty
        // text, and otherPay shows the fixed prefix followed by 50. A null otherpay is appended by
        // string concatenation as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty treats null and "" alike, and either one gives GONE. Any other
            // firstpay gives VISIBLE.
            this.llDiscount.setVisibility(llDiscountAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPay, firstpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherPay, javaLangStringGameOtherpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, gametype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType2, gametype1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
