/*
 * Declares the typed binding for the item_library layout. It exposes eleven views as final public
 * fields and a nullable vm wrapping a Browsable. The static inflate and bind overloads pass
 * R.layout.item_library to ViewDataBinding helpers and cast the result. The constructor only
 * stores the views it is given, and the subclass decides which inflated view fills each field and
 * implements setVm.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.media.widget.CircleProgressBar;

public abstract class ItemLibraryBinding extends ViewDataBinding {
  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and defer to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a tree not attached to any parent.
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, null, false, component);
  }

  public static ItemLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_library.
    return (ItemLibraryBinding)bind(component, view, R.layout.item_library);
  }

  @Nullable
  public com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> getVm() {
    return mVm;
  }

  /**
   * An implementation must store the value in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm);

  /**
   * The view fields are final and set once in the constructor; each must come from the same
   * inflated tree as the root.
   */
  @NonNull
  public final MaterialButton btThreeDot;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleProgressBar cpDownloadPercent;

  @NonNull
  public final FrameLayout frDownloadStateHolder;

  @NonNull
  public final FrameLayout frDummy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownloadCompleted;

  @NonNull
  public final LinearLayout llDownloadAndSubtitleHolder;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables the subclass will register; it is passed through
   * unchanged.
   */
  protected ItemLibraryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton btThreeDot, ConstraintLayout clAll,
      CircleProgressBar cpDownloadPercent, FrameLayout frDownloadStateHolder,
      FrameLayout frDummy, ImageView ivCover, ImageView ivDownloadCompleted,
      LinearLayout llDownloadAndSubtitleHolder, TextView tvDownloadStatus, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btThreeDot = btThreeDot;
    this.clAll = clAll;
    this.cpDownloadPercent = cpDownloadPercent;
    this.frDownloadStateHolder = frDownloadStateHolder;
    this.frDummy = frDummy;
    this.ivCover = ivCover;
    this.ivDownloadCompleted = ivDownloadCompleted;
    this.llDownloadAndSubtitleHolder = llDownloadAndSubtitleHolder;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Bindable
  protected com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> mVm;
}
