/*
 * Wires App from a CoreComponent. factory().create rejects a null core and stores it, and
 * inject(App) then fills App's four fields. EventSender and SavePlayDurationAnalyticsUseCase are
 * built with new on every inject call from values the core exposes. The preferences gateway is
 * passed through from core.prefs(), and every value taken from the core is null-checked before
 * use.
 */
package com.zaldedex.trtdinle.app;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase;
import com.zaldedex.trtdinle.injection.CoreComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final CoreComponent coreComponent;

  private DaggerAppComponent(CoreComponent coreComponent) {

    this.coreComponent = coreComponent;
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Both maps are empty, so the returned injector has no injector factories registered for any
   * class or key.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private EventSender getEventSender() {
    return new EventSender(Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private SavePlayDurationAnalyticsUseCase getSavePlayDurationAnalyticsUseCase() {
    return new SavePlayDurationAnalyticsUseCase(Preconditions.checkNotNull(coreComponent.playDurationAnalyticsPreferencesGateway(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Same field order as App_MembersInjector.injectMembers. Each call builds new EventSender and
   * use case objects, so injecting the same App twice replaces those fields with fresh instances.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectEventSender(instance, getEventSender());
    App_MembersInjector.injectSavePlayDurationAnalyticsUseCase(instance, getSavePlayDurationAnalyticsUseCase());
    App_MembersInjector.injectAppPreferencesGateway(instance, Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(CoreComponent coreComponent) {
      // A null core fails here, at creation time, rather than later when inject first reads from
      // it.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerAppComponent(coreComponent);
    }
  }
}
