/*
 * Declares the view handles and the vm property for the item_detail_playable layout, with static
 * factories that inflate that layout or attach to an existing view and return the concrete
 * binding. The protected constructor receives views already located by a subclass and stores them.
 * setVm is left to the subclass, which must also track changes, while getVm just returns the
 * stored mVm. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.core.entity.track.Playable;
import com.zaldedex.trtdinle.media.widget.CircleProgressBar;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemDetailPlayableBinding extends ViewDataBinding {
  /**
   * Public views with ids; each is assigned once, in the constructor.
   */
  @NonNull
  public final MaterialButton btThreeDot;

  @NonNull
  public final ConstraintLayout clPlayableInfo;

  @NonNull
  public final CircleProgressBar cpDownloadPercent;

  @NonNull
  public final FrameLayout frDownloadStateHolder;

  @NonNull
  public final ImageView ivDownloadCompleted;

  @NonNull
  public final ImageView ivDummyPlaying;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseVMWrapped<Playable> mVm;

  /**
   * _localFieldCount is how many observables the subclass can register. The view parameters must
   * come in this order, because subclasses pass them by position.
   */
  protected ItemDetailPlayableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btThreeDot, ConstraintLayout clPlayableInfo,
      CircleProgressBar cpDownloadPercent, FrameLayout frDownloadStateHolder,
      ImageView ivDownloadCompleted, ImageView ivDummyPlaying, TextView tvDuration,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btThreeDot = btThreeDot;
    this.clPlayableInfo = clPlayableInfo;
    this.cpDownloadPercent = cpDownloadPercent;
    this.frDownloadStateHolder = frDownloadStateHolder;
    this.ivDownloadCompleted = ivDownloadCompleted;
    this.ivDummyPlaying = ivDummyPlaying;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BaseVMWrapped<Playable> vm);

  @Nullable
  public BaseVMWrapped<Playable> getVm() {
    return mVm;
  }

  /**
   * Inflates item_detail_playable with the given parent. When attachToRoot is false, the parent
   * only supplies layout params.
   */
  @NonNull
  public static ItemDetailPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPlayableBinding>inflateInternal(inflater, R.layout.item_detail_playable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemDetailPlayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPlayableBinding>inflateInternal(inflater, R.layout.item_detail_playable, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout; the lookup uses the item_detail_playable
   * layout id and the result is cast to this type.
   */
  @NonNull
  public static ItemDetailPlayableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPlayableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailPlayableBinding)bind(component, view, R.layout.item_detail_playable);
  }
}
