/*
 * Declares the typed binding for the item_task layout. It holds the layout's image, button,
 * description, name and reward views plus the bindable TaskResult.CBean, which a generated
 * subclass binds in setData. Static inflate and bind overloads create the layout or wrap an
 * already inflated view, using the default DataBindingComponent unless one is passed.
 */
package com.evvalin.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.TaskResult;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskDescribe;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskReward;

  /**
   * Read through getData. Only the subclass's setData writes it.
   */
  @Bindable
  protected TaskResult.CBean mData;

  /**
   * The subclass has already located the views in its mapped bindings array, so this constructor
   * only stores them.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJb, TextView taskBtn, TextView taskDescribe, TextView taskName,
      TextView taskReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJb = ivJb;
    this.taskBtn = taskBtn;
    this.taskDescribe = taskDescribe;
    this.taskName = taskName;
    this.taskReward = taskReward;
  }

  public abstract void setData(@Nullable TaskResult.CBean data);

  @Nullable
  public TaskResult.CBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, for callers that have no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_task.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
