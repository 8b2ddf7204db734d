/*
 * Declares the binding for the item_image_only_banner_browsable layout. It holds a Browsable
 * wrapper as its only bindable variable and offers static inflate and bind factories, while the
 * subclass supplies setVm and the view updates.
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
import com.zaldedex.trtdinle.core.entity.track.Browsable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemImageOnlyBannerBrowsableBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, and it is null until a vm is set.
   */
  @Bindable
  protected BaseVMWrapped<Browsable> mVm;

  protected ItemImageOnlyBannerBrowsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseVMWrapped<Browsable> vm);

  @Nullable
  public BaseVMWrapped<Browsable> getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes a component is marked
   * deprecated.
   */
  @NonNull
  public static ItemImageOnlyBannerBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyBannerBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnlyBannerBrowsableBinding>inflateInternal(inflater, R.layout.item_image_only_banner_browsable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemImageOnlyBannerBrowsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyBannerBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnlyBannerBrowsableBinding>inflateInternal(inflater, R.layout.item_image_only_banner_browsable, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout.
   */
  public static ItemImageOnlyBannerBrowsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOnlyBannerBrowsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type for the item_image_only_banner_browsable layout id.
    return (ItemImageOnlyBannerBrowsableBinding)bind(component, view, R.layout.item_image_only_banner_browsable);
  }
}
