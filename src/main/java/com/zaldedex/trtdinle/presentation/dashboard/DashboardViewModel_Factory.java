/*
 * Creates DashboardViewModel instances by constructor injection. The class holds nine providers,
 * and each get asks every one of them for a value, then passes the values by position to the
 * nine-argument constructor through newInstance. It keeps no state besides the providers, so two
 * get calls return two distinct view models. Whether the dependencies inside them are shared
 * depends on how the providers are scoped. newInstance lets callers that already hold the
 * dependencies build the view model without any providers.
 */
package com.zaldedex.trtdinle.presentation.dashboard;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.DashboradUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboradUseCase> dashboarUseCaseProvider;

  private final Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AppPreferencesGateway> prefsProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider;

  private final Provider<PushSubscribeUseCase> pushUseCaseProvider;

  /**
   * The providers are only stored here. A provider that cannot build its value fails only later,
   * when get is called.
   */
  public DashboardViewModel_Factory(Provider<DashboradUseCase> dashboarUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<AppPreferencesGateway> prefsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider, Provider<Context> contextProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<PushSubscribeUseCase> pushUseCaseProvider) {
    this.dashboarUseCaseProvider = dashboarUseCaseProvider;
    this.getUserConfigUseCaseProvider = getUserConfigUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.contextProvider = contextProvider;
    this.deleteDownlodedsUseCaseProvider = deleteDownlodedsUseCaseProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
  }

  @Override
  public DashboardViewModel get()  {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one of them throws, the providers after it are not called and no view model is made.
    return newInstance(dashboarUseCaseProvider.get(), getUserConfigUseCaseProvider.get(), getProfileUseCaseProvider.get(), analyticsProvider.get(), prefsProvider.get(), downloadUseCaseProvider.get(), contextProvider.get(), deleteDownlodedsUseCaseProvider.get(), pushUseCaseProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It takes the providers in the same order,
   * and that order must match the parameters of newInstance.
   */
  public static DashboardViewModel_Factory create(
      Provider<DashboradUseCase> dashboarUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<AppPreferencesGateway> prefsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider, Provider<Context> contextProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<PushSubscribeUseCase> pushUseCaseProvider) {
    return new DashboardViewModel_Factory(dashboarUseCaseProvider, getUserConfigUseCaseProvider, getProfileUseCaseProvider, analyticsProvider, prefsProvider, downloadUseCaseProvider, contextProvider, deleteDownlodedsUseCaseProvider, pushUseCaseProvider);
  }

  /**
   * The arguments are forwarded in exactly this order to the DashboardViewModel constructor, so
   * reordering the parameters here must be matched in the get call above.
   */
  public static DashboardViewModel newInstance(DashboradUseCase duc, GetUserConfigUseCase gucuc,
      GetProfileUseCase gpuc, FirebaseAnalytics analytics, AppPreferencesGateway prefs,
      DownloadUseCase downloadUseCase, Context context, DeleteDownlodedsUseCase dduc,
      PushSubscribeUseCase pushUseCase) {
    return new DashboardViewModel(duc, gucuc, gpuc, analytics, prefs, downloadUseCase, context, dduc, pushUseCase);
  }
}
