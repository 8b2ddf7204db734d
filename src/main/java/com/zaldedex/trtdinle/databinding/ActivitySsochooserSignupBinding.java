/*
 * Binds the activity_ssochooser_signup layout. Seventeen views, including Material buttons, text
 * input fields with their layouts, a CheckBox and a Facebook SDK LoginButton, are exposed as final
 * fields, and an SSOChooserViewModel is held as the one bindable variable. Views are fixed in the
 * constructor, while the view model can be set afterwards through the abstract setViewmodel that a
 * subclass implements. Inflation and binding route through ViewDataBinding with this layout id
 * and, unless one is given, DataBindingUtil's default component.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.sso.SSOChooserViewModel;

public abstract class ActivitySsochooserSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btDoLogin;

  @NonNull
  public final MaterialButton btFacebook;

  @NonNull
  public final MaterialButton btForgetPassword;

  @NonNull
  public final MaterialButton btGoogle;

  @NonNull
  public final LoginButton btHiddenFacebookLogin;

  @NonNull
  public final ImageButton btInfo;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MaterialButton btSignup;

  @NonNull
  public final CheckBox chAccept;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etName;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final TextInputEditText tiEmail;

  @NonNull
  public final TextInputEditText tiName;

  @NonNull
  public final TextInputEditText tiPassword;

  @NonNull
  public final TextView tvAccepPrivacy;

  /**
   * Stays null until setViewmodel runs. getViewmodel returns this field directly, so callers must
   * handle null before a view model is set.
   */
  @Bindable
  protected SSOChooserViewModel mViewmodel;

  /**
   * Each view is stored once here, so these fields never change after construction; only the view
   * model can be replaced later.
   */
  protected ActivitySsochooserSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btClose, MaterialButton btDoLogin,
      MaterialButton btFacebook, MaterialButton btForgetPassword, MaterialButton btGoogle,
      LoginButton btHiddenFacebookLogin, ImageButton btInfo, MaterialButton btLogin,
      MaterialButton btSignup, CheckBox chAccept, TextInputLayout etEmail, TextInputLayout etName,
      TextInputLayout etPassword, TextInputEditText tiEmail, TextInputEditText tiName,
      TextInputEditText tiPassword, TextView tvAccepPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDoLogin = btDoLogin;
    this.btFacebook = btFacebook;
    this.btForgetPassword = btForgetPassword;
    this.btGoogle = btGoogle;
    this.btHiddenFacebookLogin = btHiddenFacebookLogin;
    this.btInfo = btInfo;
    this.btLogin = btLogin;
    this.btSignup = btSignup;
    this.chAccept = chAccept;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.tvAccepPrivacy = tvAccepPrivacy;
  }

  /**
   * The concrete subclass decides how storing the view model affects pending bindings; this class
   * only declares the field.
   */
  public abstract void setViewmodel(@Nullable SSOChooserViewModel viewmodel);

  @Nullable
  public SSOChooserViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated view is added
   * to it immediately.
   */
  @NonNull
  public static ActivitySsochooserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsochooserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySsochooserSignupBinding>inflateInternal(inflater, R.layout.activity_ssochooser_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsochooserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsochooserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySsochooserSignupBinding>inflateInternal(inflater, R.layout.activity_ssochooser_signup, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_ssochooser_signup, using the default
   * component.
   */
  public static ActivitySsochooserSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsochooserSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this class.
    return (ActivitySsochooserSignupBinding)bind(component, view, R.layout.activity_ssochooser_signup);
  }
}
