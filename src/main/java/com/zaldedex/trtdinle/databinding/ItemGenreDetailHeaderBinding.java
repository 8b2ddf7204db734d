/*
 * Declares the binding for the item_genre_detail_header layout. It exposes five views as public
 * final fields, which the subclass constructor passes in, and holds a Playable wrapper as its
 * bindable variable. It also provides static inflate and bind factories for that layout; callers
 * reach the views directly through the fields, and setVm is left to the subclass.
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

import com.google.android.material.button.MaterialButton;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.core.entity.track.Playable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemGenreDetailHeaderBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and annotated non-null; being final, each field refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final MaterialButton ivAddRemove;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvDummyText;

  @NonNull
  public final TextView tvName;

  /**
   * Set through the subclass's setVm; getVm returns null until a vm is set.
   */
  @Bindable
  protected BaseVMWrapped<Playable> mVm;

  protected ItemGenreDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btBack, MaterialButton ivAddRemove, ImageView ivBackground,
      TextView tvDummyText, TextView tvName) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ivAddRemove = ivAddRemove;
    this.ivBackground = ivBackground;
    this.tvDummyText = tvDummyText;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable BaseVMWrapped<Playable> vm);

  @Nullable
  public BaseVMWrapped<Playable> getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes a component is marked
   * deprecated.
   */
  @NonNull
  public static ItemGenreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenreDetailHeaderBinding>inflateInternal(inflater, R.layout.item_genre_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so attaching the root view is up to the
   * caller.
   */
  @NonNull
  public static ItemGenreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenreDetailHeaderBinding>inflateInternal(inflater, R.layout.item_genre_detail_header, null, false, component);
  }

  /**
   * Attaches a binding to an existing item_genre_detail_header view rather than inflating one.
   */
  public static ItemGenreDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenreDetailHeaderBinding)bind(component, view, R.layout.item_genre_detail_header);
  }
}
