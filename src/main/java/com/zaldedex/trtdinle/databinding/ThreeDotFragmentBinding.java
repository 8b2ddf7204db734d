/*
 * Declares the typed view references and the bindable ThreeDotViewModel for the three_dot_fragment
 * layout, with static factories that either inflate that layout or bind a view that is already
 * inflated. The constructor receives views already looked up by a concrete subclass. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads, and those hand R.layout.three_dot_fragment to ViewDataBinding.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.media.widget.CircleProgressBar;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel;

public abstract class ThreeDotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btAddRemove;

  @NonNull
  public final ImageButton btDownload;

  @NonNull
  public final ImageButton btDownloading;

  @NonNull
  public final ImageButton btFavorite;

  @NonNull
  public final ImageButton btShare;

  @NonNull
  public final CircleProgressBar cpDownloadPercent;

  @NonNull
  public final FrameLayout frDownloadStateHolder;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddToNext;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSleepTimer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a concrete setViewModel can assign it; getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected ThreeDotViewModel mViewModel;

  protected ThreeDotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btAddRemove, ImageButton btDownload, ImageButton btDownloading,
      ImageButton btFavorite, ImageButton btShare, CircleProgressBar cpDownloadPercent,
      FrameLayout frDownloadStateHolder, ImageView ivCover, LinearLayout llAddToNext,
      LinearLayout llDownload, LinearLayout llSleepTimer, TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddRemove = btAddRemove;
    this.btDownload = btDownload;
    this.btDownloading = btDownloading;
    this.btFavorite = btFavorite;
    this.btShare = btShare;
    this.cpDownloadPercent = cpDownloadPercent;
    this.frDownloadStateHolder = frDownloadStateHolder;
    this.ivCover = ivCover;
    this.llAddToNext = llAddToNext;
    this.llDownload = llDownload;
    this.llSleepTimer = llSleepTimer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ThreeDotViewModel viewModel);

  @Nullable
  public ThreeDotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThreeDotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeDotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, when given, only
    // supplies layout params.
    return ViewDataBinding.<ThreeDotFragmentBinding>inflateInternal(inflater, R.layout.three_dot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeDotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeDotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ThreeDotFragmentBinding>inflateInternal(inflater, R.layout.three_dot_fragment, null, false, component);
  }

  public static ThreeDotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeDotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the three_dot_fragment layout, then narrows
    // it to this type.
    return (ThreeDotFragmentBinding)bind(component, view, R.layout.three_dot_fragment);
  }
}
