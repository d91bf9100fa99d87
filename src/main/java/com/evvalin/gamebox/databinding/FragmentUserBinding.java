/*
 * Declares the binding type for the fragment_user layout: public final references to its buttons,
 * images, text views and containers, plus one bindable UserInfo value. A concrete subclass passes
 * in already-resolved views through the constructor and implements setData. Callers get an
 * instance from an inflate overload, which inflates fragment_user, or from bind, which wraps a
 * view already inflated from it. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.UserInfo;

/**
 * Every view field is public and final, assigned once in the constructor and never replaced
 * afterwards.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivity;

  @NonNull
  public final TextView btnBills;

  @NonNull
  public final TextView btnCoupon;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnGame;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnMall;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final TextView btnProblem;

  @NonNull
  public final TextView btnRebate;

  @NonNull
  public final TextView btnRecycle;

  @NonNull
  public final TextView btnSafety;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnTask;

  @NonNull
  public final TextView btnTaskTry;

  @NonNull
  public final TextView btnTopic;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ConstraintLayout cvUser;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView jbText;

  /**
   * line1 is held as a plain View, so no subclass-specific methods are reachable through this
   * field without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout myJbParent;

  @NonNull
  public final LinearLayout myPtbParent;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView ptbText;

  @NonNull
  public final ImageView tabDown;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNumCare;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final ImageView userIvIcon;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView vipImg;

  @Bindable
  protected UserInfo mData;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; each
   * view argument is assigned unchanged to the field of the same name.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivity, TextView btnBills, TextView btnCoupon, TextView btnDownload,
      TextView btnGame, TextView btnGift, TextView btnInvite, TextView btnMall, TextView btnPost,
      TextView btnProblem, TextView btnRebate, TextView btnRecycle, TextView btnSafety,
      TextView btnService, TextView btnTask, TextView btnTaskTry, TextView btnTopic,
      TextView btnTransfer, TextView btnVip, ConstraintLayout cvUser, ImageView ivMessage,
      ImageView ivPoint, ImageView ivSetting, TextView jbText, View line1, LinearLayout ll,
      LinearLayout myJbParent, LinearLayout myPtbParent, TextView nickNameText, TextView ptbText,
      ImageView tabDown, TextView tvCare, TextView tvFans, TextView tvNumCare, TextView tvNumFans,
      ImageView userIvIcon, TextView userNameText, ImageView vipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivity = btnActivity;
    this.btnBills = btnBills;
    this.btnCoupon = btnCoupon;
    this.btnDownload = btnDownload;
    this.btnGame = btnGame;
    this.btnGift = btnGift;
    this.btnInvite = btnInvite;
    this.btnMall = btnMall;
    this.btnPost = btnPost;
    this.btnProblem = btnProblem;
    this.btnRebate = btnRebate;
    this.btnRecycle = btnRecycle;
    this.btnSafety = btnSafety;
    this.btnService = btnService;
    this.btnTask = btnTask;
    this.btnTaskTry = btnTaskTry;
    this.btnTopic = btnTopic;
    this.btnTransfer = btnTransfer;
    this.btnVip = btnVip;
    this.cvUser = cvUser;
    this.ivMessage = ivMessage;
    this.ivPoint = ivPoint;
    this.ivSetting = ivSetting;
    this.jbText = jbText;
    this.line1 = line1;
    this.ll = ll;
    this.myJbParent = myJbParent;
    this.myPtbParent = myPtbParent;
    this.nickNameText = nickNameText;
    this.ptbText = ptbText;
    this.tabDown = tabDown;
    this.tvCare = tvCare;
    this.tvFans = tvFans;
    this.tvNumCare = tvNumCare;
    this.tvNumFans = tvNumFans;
    this.userIvIcon = userIvIcon;
    this.userNameText = userNameText;
    this.vipImg = vipImg;
  }

  /**
   * Abstract, so the concrete subclass controls how a new UserInfo is stored and when the views
   * are rebound.
   */
  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered on DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user; with attachToRoot true the new view is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user; the layout id passed
    // here selects which binding class wraps it.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
