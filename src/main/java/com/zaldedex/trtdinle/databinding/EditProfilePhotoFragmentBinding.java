/*
 * Abstract binding base for the edit profile photo layout. It keeps the two row views handed over
 * by its subclass and the view model field. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. Those call
 * inflateInternal with R.layout.edit_profile_photo_fragment. Likewise, bind delegates to the
 * library bind for the same layout id and casts the result.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoViewModel;

/**
 * Binding for R.layout.edit_profile_photo_fragment with one variable, the EditPPhotoViewModel. It
 * exposes the gallery and camera rows.
 */
public abstract class EditProfilePhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @Bindable
  protected EditPPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass in this
   * package passes 0 because it observes nothing.
   */
  protected EditProfilePhotoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCamera, LinearLayout llGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  /**
   * The subclass implements this. getViewModel returns whatever was last stored in mViewModel, and
   * null until then.
   */
  public abstract void setViewModel(@Nullable EditPPhotoViewModel viewModel);

  @Nullable
  public EditPPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfilePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfilePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfilePhotoFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfilePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfilePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root gets no layout params
    // from a parent and the caller must add it to a view tree.
    return ViewDataBinding.<EditProfilePhotoFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_photo_fragment, null, false, component);
  }

  public static EditProfilePhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfilePhotoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditProfilePhotoFragmentBinding)bind(component, view, R.layout.edit_profile_photo_fragment);
  }
}
