/*
 * Builds a fully wired SplashFragment for Dagger. get() creates a bare fragment through
 * newInstance() and then fills its three injected fields from the stored providers, so each call
 * returns a new fragment. create() is the static entry that builds the factory from the same three
 * providers.
 */
package com.zaldedex.trtdinle.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_Factory implements Factory<SplashFragment> {
  // The providers are queried on every get(), so their own scoping decides whether different
  // fragments share the same injector, analytics or view model factory.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplashFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SplashFragment get() {
    SplashFragment instance = newInstance();
    // Injection runs from the DaggerFragment base through BaseFragment to SplashFragment's own
    // field, in the same order SplashFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SplashFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SplashFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplashFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  // Uses the no-argument constructor, so nothing is wired at construction and every dependency
  // arrives afterwards through field injection in get().
  public static SplashFragment newInstance() {
    return new SplashFragment();
  }
}
