/*
 * Declares the binding type for layout_rank_top, which holds three numbered groups of views, each
 * group a LinearLayout, an ImageView and two TextViews. It also carries two bindable inputs, a
 * Boolean isH5 and a list of AllGameResult.ListsBean, which the concrete subclass stores through
 * its setters and which the getters read back. Instances come from inflate, which inflates
 * layout_rank_top, or from bind, which wraps an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.AllGameResult;

import java.util.List;

public abstract class LayoutRankTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ImageView ivGame3;

  @NonNull
  public final LinearLayout llGame1;

  @NonNull
  public final LinearLayout llGame2;

  @NonNull
  public final LinearLayout llGame3;

  @NonNull
  public final TextView tvGame1;

  @NonNull
  public final TextView tvGame2;

  @NonNull
  public final TextView tvGame3;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value before anything is
   * stored.
   */
  @Bindable
  protected Boolean mIsH5;

  /**
   * getGameList returns this field directly, null until a value is stored.
   */
  @Bindable
  protected List<AllGameResult.ListsBean> mGameList;

  protected LayoutRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame1, ImageView ivGame2, ImageView ivGame3, LinearLayout llGame1,
      LinearLayout llGame2, LinearLayout llGame3, TextView tvGame1, TextView tvGame2,
      TextView tvGame3, TextView tvType1, TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.ivGame3 = ivGame3;
    this.llGame1 = llGame1;
    this.llGame2 = llGame2;
    this.llGame3 = llGame3;
    this.tvGame1 = tvGame1;
    this.tvGame2 = tvGame2;
    this.tvGame3 = tvGame3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  /**
   * Both setters are abstract, so the subclass decides how each value is stored and when the views
   * are rebound.
   */
  public abstract void setIsH5(@Nullable Boolean isH5);

  @Nullable
  public Boolean getIsH5() {
    return mIsH5;
  }

  public abstract void setGameList(@Nullable List<AllGameResult.ListsBean> gameList);

  @Nullable
  public List<AllGameResult.ListsBean> getGameList() {
    return mGameList;
  }

  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other inflate overloads, this call relies on type inference for inflateInternal's
    // generic result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result stands alone until a caller
    // adds it to a container.
    return ViewDataBinding.<LayoutRankTopBinding>inflateInternal(inflater, R.layout.layout_rank_top, null, false, component);
  }

  public static LayoutRankTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRankTopBinding)bind(component, view, R.layout.layout_rank_top);
  }
}
