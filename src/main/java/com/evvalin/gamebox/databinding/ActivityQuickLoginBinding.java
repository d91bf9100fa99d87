/*
 * Exposes the Navigation view of the quick login layout and one bindable user value, plus static
 * entry points that inflate R.layout.activity_quick_login or bind an existing view. The subclass
 * implements setData and writes the user's avatar, nicename and login into views that have no
 * public field here. Callers affect those views only through the data they pass.
 */
package com.evvalin.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.UserInfo;
import com.evvalin.gamebox.view.Navigation;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  /**
   * Current user value, null until setData is called. getData returns it, and the subclass reads
   * it on each refresh.
   */
  @Bindable
  protected UserInfo.UinfoBean mData;

  /**
   * The subclass passes 1 as the local field count, which reserves one slot for observing the user
   * object.
   */
  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
  }

  /**
   * The subclass also moves observation slot 0 from the previous object to the new one.
   */
  public abstract void setData(@Nullable UserInfo.UinfoBean data);

  @Nullable
  public UserInfo.UinfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_quick_login.
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
