/*
 * Declares the binding for the item_genre layout. It holds an observable BrowsableGenre wrapper as
 * its only bindable variable and offers static inflate and bind factories that create or attach a
 * binding for that layout; the concrete subclass supplies setVm and the view updates.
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
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemGenreBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setVm; getVm returns it as is, and it is null until a vm is set.
   */
  @Bindable
  protected BaseVMWrapped<BrowsableGenre> mVm;

  protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseVMWrapped<BrowsableGenre> vm);

  @Nullable
  public BaseVMWrapped<BrowsableGenre> getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes an explicit component is marked
   * deprecated.
   */
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated item_genre view instead of inflating a new one.
   */
  public static ItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenreBinding)bind(component, view, R.layout.item_genre);
  }
}
