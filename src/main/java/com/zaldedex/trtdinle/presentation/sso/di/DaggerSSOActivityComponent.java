/*
 * Dagger component that injects one SSOActivity using dependencies exposed by CoreComponent.
 * factory().create() checks that both arguments are non-null but stores only the CoreComponent;
 * the activity argument is accepted and then dropped. inject() sets the base activity's android
 * injector, then prefs and analytics read from CoreComponent, and fails fast if either accessor
 * returns null.
 */
package com.zaldedex.trtdinle.presentation.sso.di;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.sso.SSOActivity;
import com.zaldedex.trtdinle.presentation.sso.SSOActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSSOActivityComponent implements SSOActivityComponent {
  private final CoreComponent coreComponent;

  private DaggerSSOActivityComponent(CoreComponent coreComponent, SSOActivity sSOActivityParam) {
    this.coreComponent = coreComponent;
  }

  public static SSOActivityComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new DispatchingAndroidInjector with two empty maps on every call, so no sub-injector
   * is bound for any class or class name.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @Override
  public void inject(SSOActivity sSOActivity) {
    injectSSOActivity(sSOActivity);
  }

  private SSOActivity injectSSOActivity(SSOActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // checkNotNull turns a null from CoreComponent into a NullPointerException with this message
    // before the field is assigned.
    SSOActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    SSOActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Factory implements SSOActivityComponent.Factory {
    @Override
    public SSOActivityComponent create(SSOActivity sSOActivity, CoreComponent coreComponent) {
      // Both arguments are checked even though the activity is not kept, so a null activity still
      // fails here.
      Preconditions.checkNotNull(sSOActivity);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerSSOActivityComponent(coreComponent, sSOActivity);
    }
  }
}
