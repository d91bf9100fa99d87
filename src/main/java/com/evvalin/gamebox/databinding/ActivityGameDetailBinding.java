/*
 * Declares typed handles for every view in the game detail layout and one bindable game value, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_game_detail.
 * ActivityGameDetailBindingImpl, in this package, fills every public field through the protected
 * constructor and implements setGame. Callers keep the returned object, reach views through its
 * fields and push data with setGame so that the subclass can refresh the bound text and
 * visibility.
 */
package com.evvalin.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.GameDetail;
import com.evvalin.gamebox.view.Navigation;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityGameDetails;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbar;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView detailGameDescribe;

  @NonNull
  public final TextView detailGameName;

  @NonNull
  public final StandardGSYVideoPlayer detailsPlay;

  @NonNull
  public final AppBarLayout gameDetailAppbar;

  @NonNull
  public final RelativeLayout gameDetailsImgRl;

  @NonNull
  public final ImageView gameDetailsIv;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutDownload;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGameDescribe;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout tag1;

  @NonNull
  public final LinearLayout tag2;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final ViewPager vpGameDetails;

  /**
   * Last value passed to setGame, starting as null. getGame returns it, and the subclass reads it
   * on each refresh.
   */
  @Bindable
  protected GameDetail.CBean mGame;

  /**
   * Stores each handle exactly as passed, with no null checks, so the NonNull annotations depend
   * on the caller having found every view in the layout. _localFieldCount tells the base class how
   * many observable objects the subclass may register.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityGameDetails, Toolbar bar, CollapsingToolbarLayout collapsingtoolbar,
      TextView commentNumber, TextView detailGameDescribe, TextView detailGameName,
      StandardGSYVideoPlayer detailsPlay, AppBarLayout gameDetailAppbar,
      RelativeLayout gameDetailsImgRl, ImageView gameDetailsIv, TextView gameScore,
      LinearLayout headLayout, ImageView ivComment, ImageView ivShare, RelativeLayout layoutDownload,
      LinearLayout llBenefit, LinearLayout llDiscount, LinearLayout llGameDescribe,
      LinearLayout llGameType, Navigation navigation, ProgressBar progressDownload,
      AppCompatRatingBar ratingbar, LinearLayout rlContent, TabLayout tab, RelativeLayout tag1,
      LinearLayout tag2, TextView textDownload, ImageView topImg, TextView tvType1, TextView tvType2,
      ViewPager vpGameDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGameDetails = activityGameDetails;
    this.bar = bar;
    this.collapsingtoolbar = collapsingtoolbar;
    this.commentNumber = commentNumber;
    this.detailGameDescribe = detailGameDescribe;
    this.detailGameName = detailGameName;
    this.detailsPlay = detailsPlay;
    this.gameDetailAppbar = gameDetailAppbar;
    this.gameDetailsImgRl = gameDetailsImgRl;
    this.gameDetailsIv = gameDetailsIv;
    this.gameScore = gameScore;
    this.headLayout = headLayout;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.layoutDownload = layoutDownload;
    this.llBenefit = llBenefit;
    this.llDiscount = llDiscount;
    this.llGameDescribe = llGameDescribe;
    this.llGameType = llGameType;
    this.navigation = navigation;
    this.progressDownload = progressDownload;
    this.ratingbar = ratingbar;
    this.rlContent = rlContent;
    this.tab = tab;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.textDownload = textDownload;
    this.topImg = topImg;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.vpGameDetails = vpGameDetails;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setGame(@Nullable GameDetail.CBean game);

  @Nullable
  public GameDetail.CBean getGame() {
    return mGame;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads with a container funnel into this call, which inflates
    // R.layout.activity_game_detail.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_game_detail instead of inflating a new one.
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_game_detail.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
