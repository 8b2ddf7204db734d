/*
 * Wires one WelcomeActivity from a CoreComponent. factory().create checks its arguments and
 * returns a component whose inject sets the activity's android injector, analytics and event
 * sender. The android injector is a DispatchingAndroidInjector with a single class key,
 * WelcomeFragment.class, so injection requests for that fragment reach
 * WelcomeFragmentSubcomponentImpl, which fills the fragment the same way. Analytics is read from
 * coreComponent on every injection, and a new EventSender is built each time.
 */
package com.zaldedex.trtdinle.presentation.welcome.di;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity;
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.welcome.WelcomeFragment;
import com.zaldedex.trtdinle.presentation.welcome.WelcomeFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerWelcomeActivityComponent implements WelcomeActivityComponent {
  /**
   * All analytics and EventSender values are read through this reference; it is the only state set
   * at construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Written at most once per thread race and read without locking, so it is volatile.
   */
  private volatile Provider<WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  private DaggerWelcomeActivityComponent(CoreComponent coreComponentParam,
      WelcomeActivity welcomeActivityParam) {
    this.coreComponent = coreComponentParam;
  }

  public static WelcomeActivityComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private Provider<WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.Factory> getWelcomeFragmentSubcomponentFactoryProvider(
      ) {
    // The volatile field is read once into a local. If two threads both see null, each creates and
    // stores a SwitchingProvider; either works the same, since it holds only its id.
    Object local = welcomeFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      this.welcomeFragmentSubcomponentFactoryProvider = (Provider<WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.Factory>) local;
    }
    return (Provider<WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.Factory>) local;
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider cast is needed because the provider is typed to the subcomponent Factory
    // rather than AndroidInjector.Factory<?>. The map has one entry, so only WelcomeFragment.class
    // can be resolved.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(WelcomeFragment.class, (Provider) getWelcomeFragmentSubcomponentFactoryProvider());
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so lookups resolve by class only. A new injector and map are
    // built on every call, once per activity or fragment injection.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private EventSender getEventSender() {
    // checkNotNull throws a NullPointerException with this message if coreComponent returns null
    // for analytics.
    return new EventSender(Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // The android injector is set first, matching the order in
    // WelcomeActivity_MembersInjector.injectMembers.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    WelcomeActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectEventSender(instance, getEventSender());
    return instance;
  }

  private static final class Factory implements WelcomeActivityComponent.Factory {
    @Override
    public WelcomeActivityComponent create(WelcomeActivity welcomeActivity,
        CoreComponent coreComponent) {
      // A null argument fails here with a NullPointerException before any component is created;
      // the activity itself is not kept.
      Preconditions.checkNotNull(welcomeActivity);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerWelcomeActivityComponent(coreComponent, welcomeActivity);
    }
  }

  /**
   * An inner class, so the subcomponents it creates can reach the enclosing component's
   * coreComponent.
   */
  private final class WelcomeFragmentSubcomponentFactory implements WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.Factory {
    @Override
    public WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent create(WelcomeFragment welcomeFragment) {
      Preconditions.checkNotNull(welcomeFragment);
      return new WelcomeFragmentSubcomponentImpl(welcomeFragment);
    }
  }

  private final class WelcomeFragmentSubcomponentImpl implements WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent {
    /**
     * The fragment argument is not stored; only inject's argument is used.
     */
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragmentParam) {
    }

    @Override
    public void inject(WelcomeFragment injectedFragment) {
      injectWelcomeFragment(injectedFragment);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // The fragment gets its own fresh DispatchingAndroidInjector with the same single
      // WelcomeFragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      WelcomeFragment_MembersInjector.injectEventSender(instance, getEventSender());
      return instance;
    }
  }

  /**
   * One class serves providers by id. Id 0, the only id created in this component, returns a new
   * WelcomeFragmentSubcomponentFactory on each get, and any other id throws an AssertionError.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // welcomeFragmentSubcomponentFactory
        case 0:  {
          return (T) new WelcomeFragmentSubcomponentFactory();
        }
        default: throw new AssertionError(id);
      }
    }
  }
}
