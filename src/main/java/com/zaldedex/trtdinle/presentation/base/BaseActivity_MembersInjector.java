/*
 * Dagger members injector for BaseActivity. The constructor and create both store a provider;
 * injectMembers takes a DispatchingAndroidInjector from it on each call and writes it into the
 * activity's androidInjector field through the static injectAndroidInjector.
 */
package com.zaldedex.trtdinle.presentation.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The provider is read only inside injectMembers, so the injector is taken at injection time,
   * not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static so that the injectors of subclasses (MainActivity, MusicGlueActivity and the other
   * activities) can set the inherited field.
   */
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
