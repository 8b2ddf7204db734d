/*
 * Dagger component that injects an SSOChooserActivitySignup, building its dependencies from
 * CoreComponent on demand. The view model path runs from AppViewModelFactory through a one-entry
 * map to a cached SwitchingProvider. That provider's get() builds a fresh SSOChooserViewModel from
 * two new use cases, the context and prefs. Only the provider is cached, in a volatile field; the
 * factory, the map, the EventSender and the use cases are rebuilt on each inject() or get(). The
 * result of every CoreComponent accessor is null-checked before use.
 */
package com.zaldedex.trtdinle.presentation.sso.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase;
import com.zaldedex.trtdinle.core.interactor.RegisterSocialUseCase;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.AppViewModelFactory;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup;
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup_MembersInjector;
import com.zaldedex.trtdinle.presentation.sso.SSOChooserViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSSOChooserActivityComponent implements SSOChooserActivityComponent {
  private final CoreComponent coreComponent;

  /**
   * Set lazily by getSSOChooserViewModelProvider(); volatile so that a provider written by one
   * thread is seen fully constructed by others.
   */
  private volatile Provider<SSOChooserViewModel> sSOChooserViewModelProvider;

  private DaggerSSOChooserActivityComponent(CoreComponent coreComponent,
      SSOChooserActivitySignup sSOChooserActivitySignupParam) {
    this.coreComponent = coreComponent;
  }

  public static SSOChooserActivityComponent.Factory factory() {
    return new Factory();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Each call makes a new use case around CoreComponent's abstractApiUtils(); the two use case
   * getters pass the same accessor's result but return separate objects.
   */
  private RegisterSocialUseCase getRegisterSocialUseCase() {
    return new RegisterSocialUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterOrLoginSSOUseCase getRegisterOrLoginSSOUseCase() {
    return new RegisterOrLoginSSOUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so both use cases are built before context and prefs
   * are checked; a null context throws only after they exist.
   */
  private SSOChooserViewModel getSSOChooserViewModel() {
    return new SSOChooserViewModel(getRegisterSocialUseCase(), getRegisterOrLoginSSOUseCase(), Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the volatile field once into a local. There is no lock, so two racing threads may each
   * create a provider and the last write wins; both providers act alike because each holds only id
   * 0.
   */
  private Provider<SSOChooserViewModel> getSSOChooserViewModelProvider() {
    Object local = sSOChooserViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<SSOChooserViewModel>(0);
      this.sSOChooserViewModelProvider = (Provider<SSOChooserViewModel>) local;
    }
    return (Provider<SSOChooserViewModel>) local;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because Provider<SSOChooserViewModel> is not a subtype of
    // Provider<ViewModel>; the map has exactly one entry.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SSOChooserViewModel.class, (Provider) getSSOChooserViewModelProvider());
  }

  /**
   * A new factory and map are built on each call, so each injected activity gets its own
   * AppViewModelFactory, but all of them share the cached provider.
   */
  private AppViewModelFactory getAppViewModelFactory() {
    return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Wraps a value from the same firebaseAnalytics() accessor that also feeds the activity's
   * analytics field directly.
   */
  private EventSender getEventSender() {
    return new EventSender(Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SSOChooserActivitySignup sSOChooserActivitySignup) {
    injectSSOChooserActivitySignup(sSOChooserActivitySignup);
  }

  private SSOChooserActivitySignup injectSSOChooserActivitySignup(
      SSOChooserActivitySignup instance) {
    // Same order as SSOChooserActivitySignup_MembersInjector: the base field first, then the view
    // model factory, analytics and event sender.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    SSOChooserActivitySignup_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
    SSOChooserActivitySignup_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SSOChooserActivitySignup_MembersInjector.injectEventSender(instance, getEventSender());
    return instance;
  }

  /**
   * Maps an integer id to the binding it builds; this component creates only id 0, for
   * SSOChooserViewModel.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: new SwitchingProvider<>(0).get() calls getSSOChooserViewModel() and returns a new
      // view model on each call; any other id reaches the AssertionError, which carries that id.
      if (id == 0) {
        return (T) DaggerSSOChooserActivityComponent.this.getSSOChooserViewModel();
      }
      throw new AssertionError(id);
    }
  }

  private static final class Factory implements SSOChooserActivityComponent.Factory {
    @Override
    public SSOChooserActivityComponent create(SSOChooserActivitySignup sSOChooserActivitySignup,
        CoreComponent coreComponent) {
      // Null checks run before construction; only coreComponent is kept by the component.
      Preconditions.checkNotNull(sSOChooserActivitySignup);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerSSOChooserActivityComponent(coreComponent, sSOChooserActivitySignup);
    }
  }
}
