/*
 * Declares the binding for the item_image_only_browsable layout. It exposes four image views and
 * two text views as public final fields set by the subclass constructor. It also holds a Browsable
 * wrapper as its bindable variable and offers static inflate and bind factories for that layout.
 */
package com.zaldedex.trtdinle.databinding;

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

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.core.entity.track.Browsable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemImageOnlyBrowsableBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the subclass's lookup and is
   * annotated non-null.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, and it is null until a vm is set.
   */
  @Bindable
  protected BaseVMWrapped<Browsable> mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the six
   * views follow in the order the fields are declared.
   */
  protected ItemImageOnlyBrowsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.textView5 = textView5;
    this.textView6 = textView6;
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
  public static ItemImageOnlyBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnlyBrowsableBinding>inflateInternal(inflater, R.layout.item_image_only_browsable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static ItemImageOnlyBrowsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnlyBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnlyBrowsableBinding>inflateInternal(inflater, R.layout.item_image_only_browsable, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated item_image_only_browsable view instead of inflating
   * one.
   */
  public static ItemImageOnlyBrowsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOnlyBrowsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type for the item_image_only_browsable layout id.
    return (ItemImageOnlyBrowsableBinding)bind(component, view, R.layout.item_image_only_browsable);
  }
}
