/*
 * Builds ProfileViewModel instances from six providers: three profile/session use cases,
 * preferences, a recent-search clearer and a Context. get() pulls one value from each provider and
 * passes them in fixed order to newInstance, which calls the constructor. No instance is cached,
 * so every get() yields a new view model, and the providers decide whether its dependencies are
 * shared.
 */
package com.zaldedex.trtdinle.presentation.profile;

import android.content.Context;

import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.LogOutUseCase;
import com.zaldedex.trtdinle.core.interactor.UploadProfilePictureUseCase;
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each provider field is held so that get() fetches its dependency only when a view model is
   * built.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  private final Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers and calls none of them, so a failing dependency
   * surfaces at get(), not here.
   */
  public ProfileViewModel_Factory(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
      Provider<Context> contextProvider) {
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.uploadProfilePictureUseCaseProvider = uploadProfilePictureUseCaseProvider;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
    this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The argument order must match newInstance and the ProfileViewModel constructor: log-out,
    // profile, upload, preferences, clear-searches, context. Swapping two providers of different
    // types would not compile, but the order still ties all three signatures together.
    return newInstance(logOutUseCaseProvider.get(), getProfileUseCaseProvider.get(), uploadProfilePictureUseCaseProvider.get(), appPreferencesGatewayProvider.get(), clearRecentSearchesUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where a Factory reference is needed.
   */
  public static ProfileViewModel_Factory create(
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(logOutUseCaseProvider, getProfileUseCaseProvider, uploadProfilePictureUseCaseProvider, appPreferencesGatewayProvider, clearRecentSearchesUseCaseProvider, contextProvider);
  }

  /**
   * Builds a view model from ready values without going through providers.
   */
  public static ProfileViewModel newInstance(LogOutUseCase logOutUseCase,
      GetProfileUseCase getProfileUseCase, UploadProfilePictureUseCase uploadProfilePictureUseCase,
      AppPreferencesGateway appPreferencesGateway,
      ClearRecentSearchesUseCase clearRecentSearchesUseCase, Context context) {
    return new ProfileViewModel(logOutUseCase, getProfileUseCase, uploadProfilePictureUseCase, appPreferencesGateway, clearRecentSearchesUseCase, context);
  }
}
