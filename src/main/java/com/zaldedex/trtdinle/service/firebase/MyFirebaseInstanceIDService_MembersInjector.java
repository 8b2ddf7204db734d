/*
 * Fills the three dependency fields of a MyFirebaseInstanceIDService from providers held by this
 * injector. A caller builds the injector through create or the constructor, then calls
 * injectMembers once the service object exists. Each injectMembers call asks each provider for one
 * value, in the order push subscription use case, preferences gateway, profile use case. The
 * static setters write straight into package-visible fields of the service, so code that already
 * has the values, such as a component, can assign the same fields without holding providers.
 */
package com.zaldedex.trtdinle.service.firebase;

import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<PushSubscribeUseCase> pushSubscribeUseCaseProvider;

  private final Provider<AppPreferencesGateway> preferencesGatewayProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<PushSubscribeUseCase> pushSubscribeUseCaseProvider,
      Provider<AppPreferencesGateway> preferencesGatewayProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.pushSubscribeUseCaseProvider = pushSubscribeUseCaseProvider;
    this.preferencesGatewayProvider = preferencesGatewayProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<PushSubscribeUseCase> pushSubscribeUseCaseProvider,
      Provider<AppPreferencesGateway> preferencesGatewayProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(pushSubscribeUseCaseProvider, preferencesGatewayProvider, getProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Each call pulls values from the providers again; whether these are new objects or shared
    // ones is decided by the provider, not here.
    injectPushSubscribeUseCase(instance, pushSubscribeUseCaseProvider.get());
    injectPreferencesGateway(instance, preferencesGatewayProvider.get());
    injectGetProfileUseCase(instance, getProfileUseCaseProvider.get());
  }

  /**
   * Static, so a component holding ready values can set this field without building an injector.
   */
  public static void injectPushSubscribeUseCase(MyFirebaseInstanceIDService instance,
      PushSubscribeUseCase pushSubscribeUseCase) {
    instance.pushSubscribeUseCase = pushSubscribeUseCase;
  }

  public static void injectPreferencesGateway(MyFirebaseInstanceIDService instance,
      AppPreferencesGateway preferencesGateway) {
    instance.preferencesGateway = preferencesGateway;
  }

  public static void injectGetProfileUseCase(MyFirebaseInstanceIDService instance,
      GetProfileUseCase getProfileUseCase) {
    instance.getProfileUseCase = getProfileUseCase;
  }
}
