/*
 * Declares the abstract binding for the item_detail_chapter layout, tied to a
 * BaseVMWrapped<Podcast>. It exposes twelve id-bearing views as public final fields and keeps the
 * bindable vm that the concrete setVm writes. Every static inflate and bind helper passes
 * R.layout.item_detail_chapter to the library, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.zaldedex.trtdinle.core.entity.track.Podcast;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemDetailChapterBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton btThreeDot;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPlayableInfo;
  @NonNull
  public final com.zaldedex.trtdinle.media.widget.CircleProgressBar cpDownloadPercent;
  @NonNull
  public final android.widget.FrameLayout frDownloadStateHolder;
  @NonNull
  public final android.widget.ImageView ivDownloadCompleted;
  @NonNull
  public final android.widget.ImageView ivDummyPlaying;
  @NonNull
  public final android.widget.ImageView ivPlayerCircle;
  @NonNull
  public final android.widget.LinearLayout llAll;
  @NonNull
  public final android.widget.LinearLayout llSubsHolder;
  @NonNull
  public final android.widget.TextView tvDuration;
  @NonNull
  public final android.widget.TextView tvSubTitle;
  @NonNull
  public final android.widget.TextView tvTitle;
    /**
     * This field is null until setVm runs; getVm returns it as is.
     */
    @Bindable
    protected BaseVMWrapped<Podcast> mVm;

  /**
   * Views arrive already cast and are stored as final public fields, so callers reach them
   * directly without looking them up by id.
   */
  protected ItemDetailChapterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton btThreeDot
      , androidx.constraintlayout.widget.ConstraintLayout clPlayableInfo
      , com.zaldedex.trtdinle.media.widget.CircleProgressBar cpDownloadPercent
      , android.widget.FrameLayout frDownloadStateHolder
      , android.widget.ImageView ivDownloadCompleted
      , android.widget.ImageView ivDummyPlaying
      , android.widget.ImageView ivPlayerCircle
      , android.widget.LinearLayout llAll
      , android.widget.LinearLayout llSubsHolder
      , android.widget.TextView tvDuration
      , android.widget.TextView tvSubTitle
      , android.widget.TextView tvTitle
  ) {
    // The base class receives the count of observable slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
        this.btThreeDot = btThreeDot;
        this.clPlayableInfo = clPlayableInfo;
        this.cpDownloadPercent = cpDownloadPercent;
        this.frDownloadStateHolder = frDownloadStateHolder;
        this.ivDownloadCompleted = ivDownloadCompleted;
        this.ivDummyPlaying = ivDummyPlaying;
        this.ivPlayerCircle = ivPlayerCircle;
        this.llAll = llAll;
        this.llSubsHolder = llSubsHolder;
        this.tvDuration = tvDuration;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
  }

  /**
   * A null vm is accepted, and the row is then bound with no item data.
   */
  public abstract void setVm(@Nullable BaseVMWrapped<Podcast> vm);

    @Nullable
  public BaseVMWrapped<Podcast> getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return (ItemDetailChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_chapter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give the parent so layout params apply, and choose whether to attach at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned root view is the root of this binding and can be passed to bind again later.
    return (ItemDetailChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailChapterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailChapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library check that the view belongs to item_detail_chapter before the
    // cast.
    return (ItemDetailChapterBinding)bind(bindingComponent, view, R.layout.item_detail_chapter);
  }
}
