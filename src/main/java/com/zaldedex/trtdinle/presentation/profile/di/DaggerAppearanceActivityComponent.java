/*
 * Builds an AppearanceActivity component from a CoreComponent and injects the activity's
 * preferences field, taking the value from the core component's prefs() on each inject call.
 * Callers get the factory through factory() and call create, then inject.
 */
package com.zaldedex.trtdinle.presentation.profile.di;

import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.profile.AppearanceActivity;
import com.zaldedex.trtdinle.presentation.profile.AppearanceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAppearanceActivityComponent implements AppearanceActivityComponent {
  /**
   * The core component is the only source of dependencies here.
   */
  private final CoreComponent coreComponent;

  private DaggerAppearanceActivityComponent(CoreComponent coreComponentParam,
      AppearanceActivity appearanceActivityParam) {
    this.coreComponent = coreComponentParam;
  }

  /**
   * A new stateless factory is returned on each call.
   */
  public static AppearanceActivityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(AppearanceActivity appearanceActivity) {
    injectAppearanceActivity(appearanceActivity);
  }

  private AppearanceActivity injectAppearanceActivity(AppearanceActivity instance) {
    // prefs() is read at inject time, not at construction; if it returns null, checkNotNull throws
    // a NullPointerException with the given message instead of storing null.
    AppearanceActivity_MembersInjector.injectAppPreferencesGateway(instance, Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Factory implements AppearanceActivityComponent.Factory {
    @Override
    public AppearanceActivityComponent create(AppearanceActivity appearanceActivityParam,
        CoreComponent coreComponentParam) {
      // Both arguments are checked first, so a null activity or core component fails here rather
      // than later inside inject.
      Preconditions.checkNotNull(appearanceActivityParam);
      Preconditions.checkNotNull(coreComponentParam);
      return new DaggerAppearanceActivityComponent(coreComponentParam, appearanceActivityParam);
    }
  }
}
