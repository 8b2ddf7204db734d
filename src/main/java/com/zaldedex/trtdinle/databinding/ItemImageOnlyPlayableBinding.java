/*
 * Declares the typed binding for the item_image_only_playable layout, which holds a nullable vm of
 * type BaseVMWrapped over a Playable. The static inflate and bind overloads pass
 * R.layout.item_image_only_playable to ViewDataBinding helpers and cast the result to this type. A
 * subclass implements setVm, while getVm only returns the protected mVm field.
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

public abstract class ItemImageOnlyPlayableBinding extends ViewDataBinding {
  @NonNull
  public static ItemImageOnlyPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, then defer to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnlyPlayableBinding>inflateInternal(inflater, R.layout.item_image_only_playable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageOnlyPlayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached.
    return ViewDataBinding.<ItemImageOnlyPlayableBinding>inflateInternal(inflater, R.layout.item_image_only_playable, null, false, component);
  }

  public static ItemImageOnlyPlayableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOnlyPlayableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been laid out from item_image_only_playable.
    return (ItemImageOnlyPlayableBinding)bind(component, view, R.layout.item_image_only_playable);
  }

  @Nullable
  public com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> getVm() {
    return mVm;
  }

  /**
   * getVm sees a new value only after an implementation stores it in mVm.
   */
  public abstract void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm);

  protected ItemImageOnlyPlayableBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> mVm;
}
