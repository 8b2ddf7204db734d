/*
 * Creates SSOChooserViewModel instances from four providers: two use cases, an Android Context and
 * the preferences gateway. get() reads every provider at call time and hands the values to
 * newInstance(), which calls the constructor with the same argument order, so each get() yields a
 * new view model. create() only wraps the providers. DaggerSSOChooserActivityComponent does not
 * use this class; it builds the view model itself from the same four kinds of argument.
 */
package com.zaldedex.trtdinle.presentation.sso;

import android.content.Context;

import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase;
import com.zaldedex.trtdinle.core.interactor.RegisterSocialUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOChooserViewModel_Factory implements Factory<SSOChooserViewModel> {
  private final Provider<RegisterSocialUseCase> registerSocialUseCaseProvider;

  private final Provider<RegisterOrLoginSSOUseCase> registerOrLoginSSOUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesGateway> prefsProvider;

  public SSOChooserViewModel_Factory(
      Provider<RegisterSocialUseCase> registerSocialUseCaseProvider,
      Provider<RegisterOrLoginSSOUseCase> registerOrLoginSSOUseCaseProvider,
      Provider<Context> contextProvider, Provider<AppPreferencesGateway> prefsProvider) {
    this.registerSocialUseCaseProvider = registerSocialUseCaseProvider;
    this.registerOrLoginSSOUseCaseProvider = registerOrLoginSSOUseCaseProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SSOChooserViewModel get() {
    // Java evaluates the providers left to right in constructor order; if one throws, no view
    // model is made and the providers after it are not called.
    return newInstance(registerSocialUseCaseProvider.get(), registerOrLoginSSOUseCaseProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static SSOChooserViewModel_Factory create(
      Provider<RegisterSocialUseCase> registerSocialUseCaseProvider,
      Provider<RegisterOrLoginSSOUseCase> registerOrLoginSSOUseCaseProvider,
      Provider<Context> contextProvider, Provider<AppPreferencesGateway> prefsProvider) {
    return new SSOChooserViewModel_Factory(registerSocialUseCaseProvider, registerOrLoginSSOUseCaseProvider, contextProvider, prefsProvider);
  }

  // Static, so callers that already hold the four values can build the view model without any
  // providers; the argument order must match the SSOChooserViewModel constructor.
  public static SSOChooserViewModel newInstance(RegisterSocialUseCase registerSocialUseCase,
      RegisterOrLoginSSOUseCase registerOrLoginSSOUseCase, Context context,
      AppPreferencesGateway prefs) {
    return new SSOChooserViewModel(registerSocialUseCase, registerOrLoginSSOUseCase, context, prefs);
  }
}
