/*
 * Declares the view handles and the single bound post object for the post detail layout, plus
 * factory methods that inflate or bind that layout. A subclass receives every view through the
 * constructor, which exposes them as public final fields, and implements setData to store mData
 * and refresh the views. getData only returns the value last stored.
 */
package com.evvalin.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.post.PostDetailResult;
import com.evvalin.gamebox.view.Navigation;

public abstract class PostDetailActivity2Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvGood;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumComments;

    @NonNull
    public final TextView tvNumGood;

    @NonNull
    public final TextView tvSetGood;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View view;

    /**
     * Holds the post currently bound to the views; it is null until setData is called and can be
     * set back to null.
     */
    @Bindable
    protected PostDetailResult.CBean mData;

    /**
     * Takes the resolved views in a fixed order, plus the count of observable fields the subclass
     * tracks, which the base class uses to size its per-field listener slots.
     */
    protected PostDetailActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout bottom
        , ImageView ivUser
        , Navigation navigation
        , SwipeRefreshLayout refresh
        , RecyclerView rvComment
        , RecyclerView rvGood
        , RecyclerView rvPic
        , TextView tvComment
        , TextView tvContent
        , TextView tvNumComments
        , TextView tvNumGood
        , TextView tvSetGood
        , TextView tvShare
        , TextView tvTime
        , TextView tvTopic
        , TextView tvUsername
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottom = bottom;
        this.ivUser = ivUser;
        this.navigation = navigation;
        this.refresh = refresh;
        this.rvComment = rvComment;
        this.rvGood = rvGood;
        this.rvPic = rvPic;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvNumComments = tvNumComments;
        this.tvNumGood = tvNumGood;
        this.tvSetGood = tvSetGood;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
        this.tvUsername = tvUsername;
        this.view = view;
    }

    /**
     * The implementation stores the value, marks the binding dirty and schedules a rebind, so the
     * views change on the next binding pass rather than immediately.
     */
    public abstract void setData(@Nullable PostDetailResult.CBean Data);

    @Nullable
    public PostDetailResult.CBean getData() {
        return mData;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the root view itself.
     */
    @NonNull
    public static PostDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates post_detail_activity2 and returns its binding, using the given component for
     * binding adapters.
     */
    @NonNull
    @Deprecated
    public static PostDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PostDetailActivity2Binding>inflateInternal(inflater, R.layout.post_detail_activity2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root has no parent layout parameters until it is added to
     * a container.
     */
    @NonNull
    public static PostDetailActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PostDetailActivity2Binding>inflateInternal(inflater, R.layout.post_detail_activity2, null, false, component);
    }
    /**
     * Binds a view already inflated from post_detail_activity2 using the default component,
     * instead of inflating a new one.
     */
    @NonNull
    public static PostDetailActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostDetailActivity2Binding bind(@NonNull View view, @Nullable Object component) {
        return (PostDetailActivity2Binding)bind(component, view, R.layout.post_detail_activity2);
    }
}
