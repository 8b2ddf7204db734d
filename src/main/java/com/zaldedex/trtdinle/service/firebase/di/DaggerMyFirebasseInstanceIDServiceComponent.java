/*
 * Wires a MyFirebaseInstanceIDService from a CoreComponent. factory().create checks both arguments
 * for null and builds the component. inject then constructs a PushSubscribeUseCase and a
 * GetProfileUseCase from the core component's abstractApiUtils and prefs, and hands them, plus
 * prefs itself as the preferences gateway, to the static setters of
 * MyFirebaseInstanceIDService_MembersInjector. Nothing is cached between calls, so every inject
 * call asks the core component again and builds new use case objects.
 */
package com.zaldedex.trtdinle.service.firebase.di;

import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.service.firebase.MyFirebaseInstanceIDService;
import com.zaldedex.trtdinle.service.firebase.MyFirebaseInstanceIDService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyFirebasseInstanceIDServiceComponent implements MyFirebasseInstanceIDServiceComponent {
  private final CoreComponent coreComponent;

  private DaggerMyFirebasseInstanceIDServiceComponent(CoreComponent coreComponent,
      MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    this.coreComponent = coreComponent;

  }

  public static MyFirebasseInstanceIDServiceComponent.Factory factory() {
    return new Factory();
  }

  private PushSubscribeUseCase getPushSubscribeUseCase() {
    // Both core values are wrapped in checkNotNull, so a null from abstractApiUtils or prefs
    // throws NullPointerException with the given message instead of building a use case around
    // null.
    return new PushSubscribeUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetProfileUseCase getGetProfileUseCase() {
    return new GetProfileUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MyFirebaseInstanceIDService service) {
    injectMyFirebaseInstanceIDService(service);
  }

  private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(
      MyFirebaseInstanceIDService instance) {
    MyFirebaseInstanceIDService_MembersInjector.injectPushSubscribeUseCase(instance, getPushSubscribeUseCase());
    MyFirebaseInstanceIDService_MembersInjector.injectPreferencesGateway(instance, Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    MyFirebaseInstanceIDService_MembersInjector.injectGetProfileUseCase(instance, getGetProfileUseCase());
    return instance;
  }

  private static final class Factory implements MyFirebasseInstanceIDServiceComponent.Factory {
    @Override
    public MyFirebasseInstanceIDServiceComponent create(
        MyFirebaseInstanceIDService service, CoreComponent coreComponent) {
      // Null arguments fail here, before any component exists, rather than later during inject.
      Preconditions.checkNotNull(service);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerMyFirebasseInstanceIDServiceComponent(coreComponent, service);
    }
  }
}
