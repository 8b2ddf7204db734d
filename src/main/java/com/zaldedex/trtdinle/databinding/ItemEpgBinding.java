/*
 * Holds the views of the item_epg layout and a vm property that wraps a ChannelCurrentView, with
 * static factories that inflate the layout or bind an existing view and return the concrete
 * binding. The constructor only stores views handed in by a subclass; setVm is abstract and getVm
 * returns mVm. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemEpgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView ivCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgramName;

  @Bindable
  protected BaseVMWrapped<ChannelCurrentView> mVm;

  /**
   * Views come already located and cast by the subclass, in this fixed order; _localFieldCount
   * sizes the observable registration slots.
   */
  protected ItemEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout3, AppCompatImageView imageView3, TextView ivCover,
      ProgressBar progressBar, TextView tvProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.imageView3 = imageView3;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvProgramName = tvProgramName;
  }

  public abstract void setVm(@Nullable BaseVMWrapped<ChannelCurrentView> vm);

  @Nullable
  public BaseVMWrapped<ChannelCurrentView> getVm() {
    return mVm;
  }

  /**
   * Inflates item_epg with the given parent. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpgBinding>inflateInternal(inflater, R.layout.item_epg, root, attachToRoot, component);
  }

  /**
   * No parent: the view is inflated detached and without parent layout params.
   */
  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpgBinding>inflateInternal(inflater, R.layout.item_epg, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_epg; the lookup uses the item_epg layout id and the
   * result is cast to this type.
   */
  @NonNull
  public static ItemEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpgBinding)bind(component, view, R.layout.item_epg);
  }
}
