/*
 * Fills the post detail screen from one post object: title, body, author name and avatar, time,
 * comment and like counts, and the like button's selected state. setData registers the object as
 * observable field 0, so later property changes on it reach onFieldChange. A change of is_good
 * alone sets bit 0x2 and updates only the like button, while setData, an _all change or
 * invalidateAll trigger the full text refresh. executeBindings takes and clears the bits under the
 * lock and applies each view update only when its mask matches.
 */
package com.evvalin.gamebox.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.post.PostDetailResult;
import com.evvalin.gamebox.util.Util;
import com.evvalin.gamebox.view.Navigation;

public class PostDetailActivity2BindingImpl extends PostDetailActivity2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 9 to
        // 18; slots 0 to 8 hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.rv_pic, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.rv_good, 17);
        sViewsWithIds.put(R.id.rv_comment, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PostDetailActivity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 19 slots, 0 to 18, covering both the tagged views and the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PostDetailActivity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable field, slot 0, for the bound post object.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (Navigation) bindings[9]
            , (SwipeRefreshLayout) bindings[13]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[16]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNumComments.setTag(null);
        this.tvNumGood.setTag(null);
        this.tvSetGood.setTag(null);
        this.tvTime.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which lies in both 0x5 and 0x7, so the next pass rewrites every text, the
     * avatar, the topic visibility and the like state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setData((PostDetailResult.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the previous object to this one, so edits
     * to the old object no longer trigger rebinds; bit 0x1 then forces a full text refresh.
     */
    @Override
    public void setData(@Nullable PostDetailResult.CBean Data) {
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
                return onChangeData((PostDetailResult.CBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the ids it maps to a bit, which tells the base class a rebind is
     * needed; any other property change is ignored until the next full refresh. For example, an
     * is_good change sets 0x2, and since 0x2 & 0x5 is 0, only the like button is refreshed.
     */
    private boolean onChangeData(PostDetailResult.CBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.is_good) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags once and resets them under the lock, then computes every value into locals
     * before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailResult.CBean data = mData;
        boolean dataIsGood = false;
        java.lang.String dataTitle = null;
        java.lang.String numCommentsText = null;
        java.lang.String numGoodText = null;
        java.lang.String dataUserNicename = null;
        java.lang.String dataContent = null;
        java.lang.String dataCreatetime = null;
        int textUtilsIsEmptyDataTitleViewGONEViewVISIBLE = 0;
        java.lang.String dataAvatar = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String dataTotal = null;
                java.lang.String dataGood = null;

                // With null data every field stays null: the title counts as empty, and string
                // concatenation turns each null count into the word null inside both count texts.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.total
                    dataTotal = data.getTotal();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.user_nicename
                    dataUserNicename = data.getUser_nicename();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                    // read data.good
                    dataGood = data.getGood();
                }

                // read TextUtils.isEmpty(data.title)
                boolean textUtilsIsEmptyDataTitle = TextUtils.isEmpty(dataTitle);
                // An empty or null title hides the topic view with GONE, so no blank line is left
                // in its place.
                if(textUtilsIsEmptyDataTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyDataTitleViewGONEViewVISIBLE = ((textUtilsIsEmptyDataTitle) ? (View.GONE) : (View.VISIBLE));
                // read ("\u8BC4\u8BBA(" + data.total) + ")"
                numCommentsText = ("\u8BC4\u8BBA(" + dataTotal) + ")";
                // read ("\u5DF2\u6709" + data.good) + "\u4EBA\u70B9\u8D5E"
                numGoodText = ("\u5DF2\u6709" + dataGood) + "\u4EBA\u70B9\u8D5E";
            }

                // read "1".equals(data.is_good)
                dataIsGood = ("1").equals(data != null ? data.getIs_good() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar passes the user_logo drawable as the placeholder argument to Util.setImg.
            Util.setImg(this.ivUser, dataAvatar, getDrawableFromResource(this.ivUser, R.drawable.user_logo), 0, true);
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvNumComments, numCommentsText);
            TextViewBindingAdapter.setText(this.tvNumGood, numGoodText);
            TextViewBindingAdapter.setText(this.tvTime, dataCreatetime);
            TextViewBindingAdapter.setText(this.tvTopic, dataTitle);
            this.tvTopic.setVisibility(textUtilsIsEmptyDataTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvUsername, dataUserNicename);
        }
        // The button is selected only when is_good equals the string 1, so a null post or any
        // other value leaves it unselected. This block also runs when bit 0x2 is the only bit set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvSetGood.setSelected(dataIsGood);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
