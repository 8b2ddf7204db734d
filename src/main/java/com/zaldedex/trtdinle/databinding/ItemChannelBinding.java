/*
 * Inflates the item_channel layout, or binds an already inflated one, into an object holding its
 * id'd views and a view-model variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_channel, and every bind overload in
 * ViewDataBinding's bind with that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The variable is read through
 * getVm, and writing it is left to setVm in the concrete subclass.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.core.entity.track.Radio;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

/**
 * Base binding for item_channel. It exposes the views that have ids and a BaseVMWrapped<Radio>
 * variable, while the subclass fills these fields and implements setVm.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDummyText;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseVMWrapped<Radio> mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the views
   * arrive already found in the layout, so each final field is set exactly once here.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout3, AppCompatImageView imageView3, ImageView imageView7,
      ImageView ivCover, TextView tvDummyText, TextView tvProgramName, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.ivCover = ivCover;
    this.tvDummyText = tvDummyText;
    this.tvProgramName = tvProgramName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BaseVMWrapped<Radio> vm);

  @Nullable
  public BaseVMWrapped<Radio> getVm() {
    return mVm;
  }

  /**
   * root supplies the layout params; with attachToRoot true the row is also added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the plain ones reach them with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout params from a parent
   * here.
   */
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of an item_channel layout.
   */
  @NonNull
  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
