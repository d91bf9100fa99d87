/*
 * Binds a three-slot ranking header. A list of game entries fills up to three slots with an image,
 * a name, a type text and a click handler, and an H5 flag picks one action label that is shown on
 * all three slots. setIsH5 and setGameList store their value, set a dirty bit and request a
 * rebind; executeBindings later takes and clears the bits under the lock and writes only the views
 * whose inputs changed. Bit 0x1 stands for the flag, 0x2 for the list and 0x4 for a full refresh,
 * so masks 0x5 and 0x6 each mean "this input or everything".
 */
package com.evvalin.gamebox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.domain.AllGameResult;
import com.evvalin.gamebox.util.Util;

import java.util.List;

public class LayoutRankTopBindingImpl extends LayoutRankTopBinding {

    /**
     * There are no included layouts and no views looked up by id alone, so every bound view comes
     * from a tagged slot in the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These are the three action-label views, one per slot, and all of them receive the same text.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private LayoutRankTopBindingImpl.OnClickListenerImpl game1ClickListener;
    /**
     * Like game1ClickListener above, each listener is created on the first rebind that sees a
     * matching entry and is then kept, so later rebinds only change the entry it points at.
     */
    private LayoutRankTopBindingImpl.OnClickListenerImpl1 game2ClickListener;
    private LayoutRankTopBindingImpl.OnClickListenerImpl2 game3ClickListener;

    public LayoutRankTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 16-slot array indexed by each view's
        // binding tag; the private constructor then casts the slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutRankTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because neither variable is watched for inner changes;
        // the order of the slots passed here must match the parameter order of the base
        // constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Clears the tags the bound views carried in the layout, now that they have been mapped
        // into fields.
        this.ivGame1.setTag(null);
        this.ivGame2.setTag(null);
        this.ivGame3.setTag(null);
        this.llGame1.setTag(null);
        this.llGame2.setTag(null);
        this.llGame3.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGame1.setTag(null);
        this.tvGame2.setTag(null);
        this.tvGame3.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        this.tvType3.setTag(null);
        // Attaches this binding to the root view, then marks everything dirty so that the first
        // executeBindings fills every slot and label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing it in. Because 0x4 lies inside both masks (0x4
     * & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), the next pass recomputes the action text and all three
     * slots.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll and the next executeBindings, which resets
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used when a variable is set by id; matching ids go through the typed setters, so the same
     * dirty bits and change notifications apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for isH5
        // or gameList throws ClassCastException.
        boolean variableSet = true;
        if (BR.isH5 == variableId) {
            setIsH5((Boolean) variable);
        }
        else if (BR.gameList == variableId) {
            setGameList((List<AllGameResult.ListsBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which lies only in mask 0x5, so a new flag rewrites only the three action
     * labels. A null flag is later unboxed to false.
     */
    @Override
    public void setIsH5(@Nullable Boolean IsH5) {
        this.mIsH5 = IsH5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isH5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies only in mask 0x6. A new list therefore refreshes the images, names,
     * types, listeners and slot visibility without touching the action labels.
     */
    @Override
    public void setGameList(@Nullable List<AllGameResult.ListsBean> GameList) {
        this.mGameList = GameList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameList);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so there is never an observed change to react to and nothing
     * is marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during the pass marks a fresh
     * set. All values are computed into locals first and the views are written afterwards, each
     * block guarded by the mask of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isH5 = mIsH5;
        List<AllGameResult.ListsBean> gameList = mGameList;
        java.lang.String actionText = null;
        java.lang.String gameList0Name = null;
        java.lang.String gameList1Name = null;
        java.lang.String gameList2Name = null;
        java.lang.String gameList0Pic1 = null;
        java.lang.String gameList1Pic1 = null;
        java.lang.String gameList2Pic1 = null;
        java.lang.String gameList0Typeword = null;
        java.lang.String gameList1Typeword = null;
        java.lang.String gameList2Typeword = null;
        LayoutRankTopBindingImpl.OnClickListenerImpl gameList0Click = null;
        LayoutRankTopBindingImpl.OnClickListenerImpl1 gameList1Click = null;
        LayoutRankTopBindingImpl.OnClickListenerImpl2 gameList2Click = null;
        int gameList0Visibility = 0;
        int gameList1Visibility = 0;
        int gameList2Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null flag into false, so without a flag the second label is
                // chosen.
                boolean isH5Unboxed = ViewDataBinding.safeUnbox(isH5);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isH5Unboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // H5 games are started, the others are downloaded
                actionText = ((isH5Unboxed) ? ("\u5f00\u59cb") : ("\u4e0b\u8f7d"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // missing entries yield null, so short lists hide the empty slots
                AllGameResult.ListsBean gameList0 = getFromList(gameList, 0);
                AllGameResult.ListsBean gameList1 = getFromList(gameList, 1);
                AllGameResult.ListsBean gameList2 = getFromList(gameList, 2);
                java.lang.String gameList0Id = null;
                java.lang.String gameList1Id = null;
                java.lang.String gameList2Id = null;

                // Slots are filled independently: an entry at index 1 is shown even when index 0
                // is null, and each filled slot points its own listener at that entry.
                if (gameList1 != null) {
                    gameList1Name = gameList1.getGamename();
                    if (this.game2ClickListener == null) {
                        this.game2ClickListener = new OnClickListenerImpl1();
                    }
                    gameList1Click = this.game2ClickListener.setValue(gameList1);
                    gameList1Pic1 = gameList1.getPic1();
                    gameList1Typeword = gameList1.getTypeword();
                    gameList1Id = gameList1.getId();
                }
                if (gameList0 != null) {
                    gameList0Name = gameList0.getGamename();
                    if (this.game1ClickListener == null) {
                        this.game1ClickListener = new OnClickListenerImpl();
                    }
                    gameList0Click = this.game1ClickListener.setValue(gameList0);
                    gameList0Pic1 = gameList0.getPic1();
                    gameList0Typeword = gameList0.getTypeword();
                    gameList0Id = gameList0.getId();
                }
                if (gameList2 != null) {
                    gameList2Id = gameList2.getId();
                    gameList2Pic1 = gameList2.getPic1();
                    gameList2Name = gameList2.getGamename();
                    gameList2Typeword = gameList2.getTypeword();
                    if (this.game3ClickListener == null) {
                        this.game3ClickListener = new OnClickListenerImpl2();
                    }
                    gameList2Click = this.game3ClickListener.setValue(gameList2);
                }

                // Visibility depends on the entry having a non-null id, not merely on the entry
                // existing. An entry whose id is null still gets its name, image and listener, but
                // its slot is made invisible.
                boolean gameList1HasId = gameList1Id != null;
                boolean gameList0HasId = gameList0Id != null;
                boolean gameList2HasId = gameList2Id != null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(gameList1HasId) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(gameList0HasId) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(gameList2HasId) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE keeps an empty slot's space, so the other slots stay in place. For
                // example, a two-item list leaves slot three invisible while slots one and two
                // keep their positions.
                gameList0Visibility = ((gameList0HasId) ? (View.VISIBLE) : (View.INVISIBLE));
                gameList2Visibility = ((gameList2HasId) ? (View.VISIBLE) : (View.INVISIBLE));
                gameList1Visibility = ((gameList1HasId) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // When an entry is missing its locals are still null here, so that slot's texts are
        // cleared and its click listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            // All three images are loaded with no placeholder drawable.
            Drawable placeholder = null;
            Util.setImg(this.ivGame1, gameList0Pic1, placeholder, 0, true);
            Util.setImg(this.ivGame2, gameList1Pic1, placeholder, 0, true);
            Util.setImg(this.ivGame3, gameList2Pic1, placeholder, 0, true);
            this.llGame1.setOnClickListener(gameList0Click);
            this.llGame1.setVisibility(gameList0Visibility);
            this.llGame2.setOnClickListener(gameList1Click);
            this.llGame2.setVisibility(gameList1Visibility);
            this.llGame3.setOnClickListener(gameList2Click);
            this.llGame3.setVisibility(gameList2Visibility);
            TextViewBindingAdapter.setText(this.tvGame1, gameList0Name);
            TextViewBindingAdapter.setText(this.tvGame2, gameList1Name);
            TextViewBindingAdapter.setText(this.tvGame3, gameList2Name);
            TextViewBindingAdapter.setText(this.tvType1, gameList0Typeword);
            TextViewBindingAdapter.setText(this.tvType2, gameList1Typeword);
            TextViewBindingAdapter.setText(this.tvType3, gameList2Typeword);
        }
        // All three action labels share one text, written only when the flag or a full refresh is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, actionText);
            TextViewBindingAdapter.setText(this.mboundView15, actionText);
            TextViewBindingAdapter.setText(this.mboundView5, actionText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private AllGameResult.ListsBean value;
        /**
         * Retargets this listener and returns itself; for a null entry it returns null, so passing
         * the result to setOnClickListener removes the handler.
         */
        public OnClickListenerImpl2 setValue(AllGameResult.ListsBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the entry's gotoGame. The listener is only
         * attached after setValue received a non-null entry, because setValue returns null
         * otherwise.
         */
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0);
        }
    }
    /**
     * Same contract as the third-slot listener, held by game2ClickListener for the second slot.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AllGameResult.ListsBean value;
        public OnClickListenerImpl1 setValue(AllGameResult.ListsBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0);
        }
    }
    /**
     * Same contract again, held by game1ClickListener for the first slot.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AllGameResult.ListsBean value;
        public OnClickListenerImpl setValue(AllGameResult.ListsBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.gotoGame(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
