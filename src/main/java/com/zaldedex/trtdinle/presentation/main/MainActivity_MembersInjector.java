/*
 * Fills the injected fields of an existing MainActivity from four providers. injectMembers first
 * sets the Android injector through BaseActivity_MembersInjector, then writes the activity's own
 * view-model factory, preferences gateway and IP location use case, resolving each provider once
 * per call. Each of the three static inject methods assigns one field directly, so each can also
 * be called on its own. This requires those fields to be visible from this package.
 */
package com.zaldedex.trtdinle.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferencesGateway> prefsProvider;

  private final Provider<IpLocationUseCase> ipLocationUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferencesGateway> prefsProvider,
      Provider<IpLocationUseCase> ipLocationUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.ipLocationUseCaseProvider = ipLocationUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferencesGateway> prefsProvider,
      Provider<IpLocationUseCase> ipLocationUseCaseProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefsProvider, ipLocationUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The supertype field is set first so that BaseActivity state is in place before the subclass
    // fields. Because the steps run in sequence, a provider that throws stops injection and leaves
    // every later field unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectIpLocationUseCase(instance, ipLocationUseCaseProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the gateway as given, with no null check, so a null from the provider reaches the
   * activity unchanged.
   */
  public static void injectPrefs(MainActivity instance, AppPreferencesGateway prefs) {
    instance.prefs = prefs;
  }

  public static void injectIpLocationUseCase(MainActivity instance,
      IpLocationUseCase ipLocationUseCase) {
    instance.ipLocationUseCase = ipLocationUseCase;
  }
}
