/*
 * Injects an OnboardingActivity with objects built on demand from a CoreComponent: the base-class
 * Android injector, an AppViewModelFactory and the analytics instance. The view model factory gets
 * a one-entry map from OnBoardingViewModel.class to a provider that is created lazily. That
 * provider builds a new OnBoardingViewModel, with three new use cases, each time it is asked. Only
 * the provider object is cached.
 */
package com.zaldedex.trtdinle.presentation.onboarding.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.AppViewModelFactory;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.onboarding.OnBoardingViewModel;
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity;
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOnBoardingActivityComponent implements OnBoardingActivityComponent {
  /**
   * Source of the API utilities and the analytics instance, read at each point of use.
   */
  private final CoreComponent coreComponent;

  /**
   * Created on the first call to getOnBoardingViewModelProvider and reused afterwards; volatile,
   * so a value written by one thread is visible to other threads.
   */
  private volatile Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  private DaggerOnBoardingActivityComponent(CoreComponent coreComponent,
      OnboardingActivity onboardingActivityParam) {
    this.coreComponent = coreComponent;
  }

  public static OnBoardingActivityComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Both maps are empty, so the injector set on the activity has no factories registered by
    // class or by name.
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private GetOnBoardingDataUseCase getGetOnBoardingDataUseCase() {
    // abstractApiUtils() is called again for each use case. A null result throws
    // NullPointerException with the message shown.
    return new GetOnBoardingDataUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddUserConfigUseCase getAddUserConfigUseCase() {
    return new AddUserConfigUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserConfigUseCase getGetUserConfigUseCase() {
    return new GetUserConfigUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private OnBoardingViewModel getOnBoardingViewModel() {
    return new OnBoardingViewModel(getGetOnBoardingDataUseCase(), getAddUserConfigUseCase(), getGetUserConfigUseCase());
  }

  private Provider<OnBoardingViewModel> getOnBoardingViewModelProvider() {
    // The field is read once into a local so that the null check and the returned value agree. Id
    // 0 selects the OnBoardingViewModel case in SwitchingProvider.
    Provider<OnBoardingViewModel> provider = onBoardingViewModelProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(0);
      onBoardingViewModelProvider = provider;
    }
    return (Provider) provider;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnBoardingViewModel.class, (Provider) getOnBoardingViewModelProvider());
  }

  private AppViewModelFactory getAppViewModelFactory() {
    return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    // Same order as the members injector: the base-class field first, then the view model factory,
    // then analytics from the core component, which must not be null.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    OnboardingActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
    OnboardingActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Factory implements OnBoardingActivityComponent.Factory {
    @Override
    public OnBoardingActivityComponent create(OnboardingActivity onboardingActivity,
        CoreComponent coreComponent) {
      // A null argument is rejected here; only the core component is kept by the constructor.
      Preconditions.checkNotNull(onboardingActivity);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerOnBoardingActivityComponent(coreComponent, onboardingActivity);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.zaldedex.trtdinle.presentation.onboarding.OnBoardingViewModel 
        return (T) getOnBoardingViewModel();

        // Any id without a case throws an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
