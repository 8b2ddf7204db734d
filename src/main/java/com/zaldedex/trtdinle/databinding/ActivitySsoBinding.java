/*
 * Binds the activity_sso layout, exposing a WebView and a FrameLayout close button as final
 * fields. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_sso. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, so a concrete subclass supplies the actual binding logic.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public abstract class ActivitySsoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final WebView webView;

  /**
   * The view fields are set once here from views the subclass has already located.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivitySsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySsoBinding>inflateInternal(inflater, R.layout.activity_sso, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the layout detached, so the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivitySsoBinding>inflateInternal(inflater, R.layout.activity_sso, null, false, component);
  }

  public static ActivitySsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySsoBinding)bind(component, view, R.layout.activity_sso);
  }
}
