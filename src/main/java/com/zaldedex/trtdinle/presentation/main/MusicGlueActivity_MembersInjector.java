/*
 * Fills the single injected member of an existing MusicGlueActivity. injectMembers resolves the
 * Android injector provider once and hands it to BaseActivity_MembersInjector, which sets the
 * field declared on the base activity type. create() only wraps the provider, and nothing is
 * resolved until injectMembers runs.
 */
package com.zaldedex.trtdinle.presentation.main;

import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MusicGlueActivity_MembersInjector implements MembersInjector<MusicGlueActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MusicGlueActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MusicGlueActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MusicGlueActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MusicGlueActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
