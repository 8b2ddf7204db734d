/*
 * Declares the abstract binding for the item_dashboard_expandable_featured layout, holding its
 * three id-bearing views and the bindable vm. Each static inflate and bind helper routes to the
 * library's inflateInternal or bind with that layout id, so callers get back a concrete binding
 * whose setVm fills the views. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.core.entity.track.Playable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemDashboardExpandableFeaturedBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.TextView tvDuration;
  @NonNull
  public final android.widget.TextView tvName;
    /**
     * The concrete setVm writes this field. getVm only returns it, so it is null until a vm has
     * been set.
     */
    @Bindable
    protected BaseVMWrapped<Playable> mVm;

  protected ItemDashboardExpandableFeaturedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView ivCover
      , android.widget.TextView tvDuration
      , android.widget.TextView tvName
  ) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
  }

  public abstract void setVm(@Nullable BaseVMWrapped<Playable> vm);

    @Nullable
  public BaseVMWrapped<Playable> getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDashboardExpandableFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view tree is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardExpandableFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the layout params from the parent are not
    // applied.
    return (ItemDashboardExpandableFeaturedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_expandable_featured, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDashboardExpandableFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the caller chooses the parent and whether the view is attached to it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardExpandableFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemDashboardExpandableFeaturedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_expandable_featured, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDashboardExpandableFeaturedBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardExpandableFeaturedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the library can check the view against
    // item_dashboard_expandable_featured before the cast.
    return (ItemDashboardExpandableFeaturedBinding)bind(bindingComponent, view, R.layout.item_dashboard_expandable_featured);
  }
}
