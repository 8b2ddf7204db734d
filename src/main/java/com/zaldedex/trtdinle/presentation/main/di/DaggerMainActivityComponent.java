/*
 * Connects MainActivity, 26 fragment classes and 17 ViewModel classes to the objects a
 * CoreComponent exposes. The activity and each fragment receive a DispatchingAndroidInjector,
 * built from a class-keyed map of fragment subcomponent factories, and an AppViewModelFactory,
 * built from a class-keyed map of ViewModel providers. Providers are created on first use and kept
 * in volatile fields. One SwitchingProvider class picks what to build from an integer id.
 * FavoriteUseCase, AddRemoveUseCase and IpLocationUseCase are memoized per component. Every other
 * use case, EventSender and ViewModel is built anew on each request from CoreComponent accessors
 * that are checked for null.
 */
package com.zaldedex.trtdinle.presentation.main.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.DashboradUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;
import com.zaldedex.trtdinle.core.interactor.GenreDetailUseCase;
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase;
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase;
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.GetRadioDetailUseCase;
import com.zaldedex.trtdinle.core.interactor.GetSearchMainUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase;
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase;
import com.zaldedex.trtdinle.core.interactor.SearchUseCase;
import com.zaldedex.trtdinle.core.interactor.SearchWithTypeUseCase;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase;
import com.zaldedex.trtdinle.core.interactor.search.DeleteRecentSearchUseCase;
import com.zaldedex.trtdinle.core.interactor.search.GetRecentSearchesUseCase;
import com.zaldedex.trtdinle.core.interactor.search.InsertRecentSearchUseCase;
import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource;
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource;
import com.zaldedex.trtdinle.data.repository.IpLocationInMemoryRepository;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.AppViewModelFactory;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment;
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.dashboard.DashboardViewModel;
import com.zaldedex.trtdinle.presentation.dashboard.di.DashboardFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.dashboard.di.DashboardFragmentModule_ProvideSplashFragment;
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment;
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.genre.GenreDetailViewModel;
import com.zaldedex.trtdinle.presentation.genre.di.GenreDetailFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment;
import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.library.LibraryFragment;
import com.zaldedex.trtdinle.presentation.library.LibraryFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment;
import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.library.LibraryViewModel;
import com.zaldedex.trtdinle.presentation.library.di.LibraryFragmentModule_ProvideChildFragment;
import com.zaldedex.trtdinle.presentation.library.di.LibraryFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.library.di.LibraryFragmentModule_ProvideParentFragment;
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment;
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailViewModel;
import com.zaldedex.trtdinle.presentation.listDetail.di.ListDetailModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.listDetail.di.PodcastDetailModule_ProvideChaptersFragment;
import com.zaldedex.trtdinle.presentation.listDetail.di.PodcastDetailModule_ProvideDescriptionFragment;
import com.zaldedex.trtdinle.presentation.listDetail.di.PodcastDetailModule_ProvidePodcastDetailFragment;
import com.zaldedex.trtdinle.presentation.listDetail.di.PodcastDetailModule_ProvideSimilarsFragment;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.ChaptersFragment;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.ChaptersFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.DescriptionFragment;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.DescriptionFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailViewModel;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.SimilarsFragment;
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.SimilarsFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.main.MainActivity;
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel;
import com.zaldedex.trtdinle.presentation.main.MainActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.onboarding.OnBoardingViewModel;
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment;
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedViewModel;
import com.zaldedex.trtdinle.presentation.playSpeed.di.PlaySpeedFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.player.PlayerFragment;
import com.zaldedex.trtdinle.presentation.player.PlayerFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.player.PlayerViewModel;
import com.zaldedex.trtdinle.presentation.player.di.PlayerFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.player.miniPlayer.MiniPlayerFragment;
import com.zaldedex.trtdinle.presentation.radio.RadioFragment;
import com.zaldedex.trtdinle.presentation.radio.RadioFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.radio.RadioViewModel;
import com.zaldedex.trtdinle.presentation.radio.detail.EpgDayFragment;
import com.zaldedex.trtdinle.presentation.radio.detail.EpgDescriptionFragment;
import com.zaldedex.trtdinle.presentation.radio.detail.EpgListFragment;
import com.zaldedex.trtdinle.presentation.radio.detail.EpgListFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment;
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel;
import com.zaldedex.trtdinle.presentation.radio.di.RadioDetailFragmentModule_ProvideEpgDayFragment;
import com.zaldedex.trtdinle.presentation.radio.di.RadioDetailFragmentModule_ProvideEpgDescriptionFragment;
import com.zaldedex.trtdinle.presentation.radio.di.RadioDetailFragmentModule_ProvideEpgListFragment;
import com.zaldedex.trtdinle.presentation.radio.di.RadioDetailFragmentModule_ProvideRadioDetailFragment;
import com.zaldedex.trtdinle.presentation.radio.di.RadioFragmentModule_ProvideRadioFragment;
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment;
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.search.SearchDashboardViewModel;
import com.zaldedex.trtdinle.presentation.search.SearchFragment;
import com.zaldedex.trtdinle.presentation.search.SearchFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.search.SearchViewModel;
import com.zaldedex.trtdinle.presentation.search.di.SearchDashboardFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.search.di.SearchFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.search.di.SearchFragmentModule_ProvideResultFragment;
import com.zaldedex.trtdinle.presentation.search.di.SearchShowAllFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.search.result.ResultFragment;
import com.zaldedex.trtdinle.presentation.search.result.ResultFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllFragment;
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllViewModel;
import com.zaldedex.trtdinle.presentation.share.ShareFragment;
import com.zaldedex.trtdinle.presentation.share.ShareFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.share.ShareViewModel;
import com.zaldedex.trtdinle.presentation.share.di.ShareFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment;
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerViewModel;
import com.zaldedex.trtdinle.presentation.sleepTimer.di.SleepTimerFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.splash.SplashFragment;
import com.zaldedex.trtdinle.presentation.splash.SplashFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel_Factory;
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel_MembersInjector;
import com.zaldedex.trtdinle.presentation.threedot.di.ThreeDotFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.widgets.bottomnavigator.CustomBottomNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The two maps hold raw Provider casts, so unchecked and rawtypes warnings are suppressed. Each
 * cast widens a typed SwitchingProvider to the map's value type. Correctness rests on each id in
 * SwitchingProvider.get returning the type declared by the field that holds that id.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainActivityComponent implements MainActivityComponent {
  // Each volatile provider field starts null and is filled on first use by its get...Provider
  // method with a SwitchingProvider carrying a fixed id. Because the field is volatile, a provider
  // written by one thread is visible to others. The getters take no lock, so two racing threads
  // may each create a provider. Either result works, because a SwitchingProvider holds only its id
  // and the enclosing component.
  private volatile Provider<PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent.Factory> chaptersFragmentSubcomponentFactoryProvider;
  private volatile Provider<DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;
  // The ViewModel provider fields use the same lazy pattern. The provider object is reused, but
  // each get() on it builds a new ViewModel, since none of ids 26 to 42 keeps its result.
  private volatile Provider<DashboardViewModel> dashboardViewModelProvider;
  private volatile Provider<PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent.Factory> descriptionFragmentSubcomponentFactoryProvider;
  private volatile Provider<RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent.Factory> epgDayFragmentSubcomponentFactoryProvider;
  private volatile Provider<RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent.Factory> epgDescriptionFragmentSubcomponentFactoryProvider;
  private volatile Provider<RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent.Factory> epgListFragmentSubcomponentFactoryProvider;
  private volatile Provider<GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent.Factory> genreDetailFragmentSubcomponentFactoryProvider;
  private volatile Provider<GenreDetailViewModel> genreDetailViewModelProvider;
  private volatile Provider<LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent.Factory> libraryChildFragmentSubcomponentFactoryProvider;
  private volatile Provider<LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;
  private volatile Provider<LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent.Factory> libraryParentFragmentSubcomponentFactoryProvider;
  private volatile Provider<LibraryViewModel> libraryViewModelProvider;
  private volatile Provider<ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;
  private volatile Provider<ListDetailViewModel> listDetailViewModelProvider;
  private volatile Provider<MainActivityViewModel> mainActivityViewModelProvider;
  // Holds the provider with id 0, the mini player fragment's subcomponent factory. The mini player
  // is the first entry in both fragment injector maps.
  private volatile Provider<MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent.Factory> miniPlayerFragmentSubcomponentFactoryProvider;
  private volatile Provider<OnBoardingViewModel> onBoardingViewModelProvider;
  private volatile Provider<PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent.Factory> playSpeedFragmentSubcomponentFactoryProvider;
  private volatile Provider<PlaySpeedViewModel> playSpeedViewModelProvider;
  private volatile Provider<PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;
  private volatile Provider<PlayerViewModel> playerViewModelProvider;
  private volatile Provider<PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent.Factory> podcastDetailFragmentSubcomponentFactoryProvider;
  private volatile Provider<PodcastDetailViewModel> podcastDetailViewModelProvider;
  private volatile Provider<RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent.Factory> radioDetailFragmentSubcomponentFactoryProvider;
  private volatile Provider<RadioDetailViewModel> radioDetailViewModelProvider;
  private volatile Provider<RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent.Factory> radioFragmentSubcomponentFactoryProvider;
  private volatile Provider<RadioViewModel> radioViewModelProvider;
  private volatile Provider<SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent.Factory> resultFragmentSubcomponentFactoryProvider;
  private volatile Provider<SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent.Factory> searchDashboardFragmentSubcomponentFactoryProvider;
  private volatile Provider<SearchDashboardViewModel> searchDashboardViewModelProvider;
  private volatile Provider<SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
  private volatile Provider<SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.Factory> searchShowAllFragmentSubcomponentFactoryProvider;
  private volatile Provider<SearchShowAllViewModel> searchShowAllViewModelProvider;
  private volatile Provider<SearchViewModel> searchViewModelProvider;
  private volatile Provider<ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent.Factory> shareFragmentSubcomponentFactoryProvider;
  private volatile Provider<ShareViewModel> shareViewModelProvider;
  private volatile Provider<PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent.Factory> similarsFragmentSubcomponentFactoryProvider;
  private volatile Provider<SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent.Factory> sleepTimerFragmentSubcomponentFactoryProvider;
  private volatile Provider<SleepTimerViewModel> sleepTimerViewModelProvider;
  private volatile Provider<DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;
  private volatile Provider<ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent.Factory> threeDotFragmentSubcomponentFactoryProvider;
  private volatile Provider<ThreeDotViewModel> threeDotViewModelProvider;
  // These three fields start as a MemoizedSentinel and are replaced by the real use case on first
  // request, after which each holds one instance for the life of this component. Each field's own
  // sentinel is also the object its getter locks on while building.
  private volatile Object favoriteUseCase = new MemoizedSentinel();
  private volatile Object addRemoveUseCase = new MemoizedSentinel();
  private volatile Object ipLocationUseCase = new MemoizedSentinel();
  // Every external dependency comes from here: context, API utils, prefs, music prefs, Firebase
  // analytics, the download manager helper, the downloads repository and recent searches. Each
  // accessor result goes through Preconditions.checkNotNull, so a null fails at once with a
  // NullPointerException carrying the fixed message, rather than later inside a ViewModel.
  private final CoreComponent coreComponent;

  // The activity argument is accepted but not stored, and nothing in this component reads it. The
  // activity to populate is passed again to inject(MainActivity).
  private DaggerMainActivityComponent(CoreComponent coreComponent, MainActivity activity) {
    this.coreComponent = coreComponent;
  }

  // Entry point for building this component. Callers use factory().create(activity,
  // coreComponent), which null-checks both arguments before calling the private constructor. Each
  // call returns a new Factory, which holds no state.
  public static MainActivityComponent.Factory factory() {
    return new DaggerMainActivityComponent.Factory();
  }

  // Every get...Provider method below follows this pattern. It copies the volatile field into a
  // local, creates a SwitchingProvider when the local is null, stores it, and returns the local.
  // The field is thus read once on the fast path and never returned as a stale null.
  private Provider<MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent.Factory> getMiniPlayerFragmentSubcomponentFactoryProvider() {
    Provider<MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent.Factory> local = this.miniPlayerFragmentSubcomponentFactoryProvider;
    if (local == null) {
      // Id 0 must match case 0 in SwitchingProvider.get, which returns a new
      // MiniPlayerFragmentSubcomponentFactory. If the two drift apart, the wrong type is handed
      // out through an unchecked cast, and the failure shows up as a ClassCastException far from
      // here.
      local = new SwitchingProvider<>(0);
      this.miniPlayerFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 1. SwitchingProvider returns a new PlayerFragmentSubcomponentFactory on each get, so every
  // player fragment injection starts from a fresh factory.
  private Provider<PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent.Factory> getPlayerFragmentSubcomponentFactoryProvider() {
    Provider<PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent.Factory> local = this.playerFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      this.playerFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 2 backs DashboardFragment's entry in the injector maps. Its subcomponent injects the
  // dispatcher, analytics and a ViewModel factory.
  private Provider<DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent.Factory> getDashboardFragmentSubcomponentFactoryProvider() {
    Provider<DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent.Factory> local = this.dashboardFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      this.dashboardFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 3. The splash fragment's subcomponent type is declared on the dashboard fragment module, as
  // the generic type shows, even though it serves SplashFragment.
  private Provider<DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory> getSplashFragmentSubcomponentFactoryProvider() {
    Provider<DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory> local = this.splashFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      this.splashFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 4, for ListDetailFragment. Its subcomponent adds a DownloadUseCase and an EventSender to
  // the common injection steps.
  private Provider<ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent.Factory> getListDetailFragmentSubcomponentFactoryProvider() {
    Provider<ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent.Factory> local = this.listDetailFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      this.listDetailFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Ids 5 through 8 cover the four podcast detail fragments, in this order: the detail fragment
  // itself, chapters, description and similars.
  private Provider<PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent.Factory> getPodcastDetailFragmentSubcomponentFactoryProvider() {
    Provider<PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent.Factory> local = this.podcastDetailFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      this.podcastDetailFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 6, for ChaptersFragment. This is the only podcast fragment that also receives a
  // DownloadUseCase.
  private Provider<PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent.Factory> getChaptersFragmentSubcomponentFactoryProvider() {
    Provider<PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent.Factory> local = this.chaptersFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      this.chaptersFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 7, for DescriptionFragment.
  private Provider<PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent.Factory> getDescriptionFragmentSubcomponentFactoryProvider() {
    Provider<PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent.Factory> local = this.descriptionFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      this.descriptionFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 8, for SimilarsFragment, the last of the podcast detail group.
  private Provider<PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent.Factory> getSimilarsFragmentSubcomponentFactoryProvider() {
    Provider<PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent.Factory> local = this.similarsFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      this.similarsFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 9 yields a SearchFragmentSubcomponentFactory. The subcomponent it creates builds its own
  // injector map, dispatcher, ViewModel map and ViewModel factory instead of calling this
  // component's helpers.
  private Provider<SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent.Factory> getSearchFragmentSubcomponentFactoryProvider() {
    Provider<SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent.Factory> local = this.searchFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      this.searchFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 10, for ResultFragment. Its subcomponent type is declared on the search fragment module.
  private Provider<SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent.Factory> getResultFragmentSubcomponentFactoryProvider() {
    Provider<SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent.Factory> local = this.resultFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(10);
      this.resultFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 11, for SearchDashboardFragment.
  private Provider<SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent.Factory> getSearchDashboardFragmentSubcomponentFactoryProvider() {
    Provider<SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent.Factory> local = this.searchDashboardFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(11);
      this.searchDashboardFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 12. The search subcomponent's own injector map also points SearchShowAllFragment at this
  // provider. Show-all fragments reached through either map are therefore injected by the
  // top-level SearchShowAllFragmentSubcomponentImpl.
  private Provider<SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.Factory> getSearchShowAllFragmentSubcomponentFactoryProvider() {
    Provider<SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.Factory> local = this.searchShowAllFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(12);
      this.searchShowAllFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Ids 13 to 17 cover the radio screens: the radio list, radio detail, and the EPG list, day and
  // description fragments.
  private Provider<RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent.Factory> getRadioFragmentSubcomponentFactoryProvider() {
    Provider<RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent.Factory> local = this.radioFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(13);
      this.radioFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 14, for RadioDetailFragment.
  private Provider<RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent.Factory> getRadioDetailFragmentSubcomponentFactoryProvider() {
    Provider<RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent.Factory> local = this.radioDetailFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(14);
      this.radioDetailFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 15, for EpgListFragment. It is the only EPG fragment given a ViewModel factory.
  private Provider<RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent.Factory> getEpgListFragmentSubcomponentFactoryProvider() {
    Provider<RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent.Factory> local = this.epgListFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(15);
      this.epgListFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 16, for EpgDayFragment.
  private Provider<RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent.Factory> getEpgDayFragmentSubcomponentFactoryProvider() {
    Provider<RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent.Factory> local = this.epgDayFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(16);
      this.epgDayFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 17, for EpgDescriptionFragment.
  private Provider<RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent.Factory> getEpgDescriptionFragmentSubcomponentFactoryProvider() {
    Provider<RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent.Factory> local = this.epgDescriptionFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(17);
      this.epgDescriptionFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 18, for GenreDetailFragment.
  private Provider<GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent.Factory> getGenreDetailFragmentSubcomponentFactoryProvider() {
    Provider<GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent.Factory> local = this.genreDetailFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(18);
      this.genreDetailFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Ids 19 to 21 cover the library screens: the library fragment, its child and its parent. Only
  // the child also receives a DownloadUseCase.
  private Provider<LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent.Factory> getLibraryFragmentSubcomponentFactoryProvider() {
    Provider<LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent.Factory> local = this.libraryFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(19);
      this.libraryFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  private Provider<LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent.Factory> getLibraryChildFragmentSubcomponentFactoryProvider() {
    Provider<LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent.Factory> local = this.libraryChildFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(20);
      this.libraryChildFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  private Provider<LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent.Factory> getLibraryParentFragmentSubcomponentFactoryProvider() {
    Provider<LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent.Factory> local = this.libraryParentFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(21);
      this.libraryParentFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Ids 22 to 25 cover the three-dot, share, play speed and sleep timer fragments. Their own
  // member injectors set the android injector, instead of DaggerFragment_MembersInjector, and none
  // of them goes through BaseFragment_MembersInjector.
  private Provider<ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent.Factory> getThreeDotFragmentSubcomponentFactoryProvider() {
    Provider<ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent.Factory> local = this.threeDotFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(22);
      this.threeDotFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 23, for ShareFragment.
  private Provider<ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent.Factory> getShareFragmentSubcomponentFactoryProvider() {
    Provider<ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent.Factory> local = this.shareFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(23);
      this.shareFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 24, for PlaySpeedFragment.
  private Provider<PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent.Factory> getPlaySpeedFragmentSubcomponentFactoryProvider() {
    Provider<PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent.Factory> local = this.playSpeedFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(24);
      this.playSpeedFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Id 25, for SleepTimerFragment, the last fragment id. The next id, 26, starts the ViewModel
  // range.
  private Provider<SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent.Factory> getSleepTimerFragmentSubcomponentFactoryProvider() {
    Provider<SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent.Factory> local = this.sleepTimerFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(25);
      this.sleepTimerFragmentSubcomponentFactoryProvider = local;
    }
    return local;
  }

  // Builds a new immutable map on every call, from each of the 26 fragment classes to its
  // subcomponent factory provider. Keys are exact classes. The expected size of 26 is only a
  // capacity hint. Guava's builder rejects duplicate keys at build(), so listing a fragment class
  // twice fails with IllegalArgumentException. The providers inside are the cached fields, so
  // repeated calls differ only in the map object, and one call sets all 26 provider fields.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(MiniPlayerFragment.class, (Provider) getMiniPlayerFragmentSubcomponentFactoryProvider()).put(PlayerFragment.class, (Provider) getPlayerFragmentSubcomponentFactoryProvider()).put(DashboardFragment.class, (Provider) getDashboardFragmentSubcomponentFactoryProvider()).put(SplashFragment.class, (Provider) getSplashFragmentSubcomponentFactoryProvider()).put(ListDetailFragment.class, (Provider) getListDetailFragmentSubcomponentFactoryProvider()).put(PodcastDetailFragment.class, (Provider) getPodcastDetailFragmentSubcomponentFactoryProvider()).put(ChaptersFragment.class, (Provider) getChaptersFragmentSubcomponentFactoryProvider()).put(DescriptionFragment.class, (Provider) getDescriptionFragmentSubcomponentFactoryProvider()).put(SimilarsFragment.class, (Provider) getSimilarsFragmentSubcomponentFactoryProvider()).put(SearchFragment.class, (Provider) getSearchFragmentSubcomponentFactoryProvider()).put(ResultFragment.class, (Provider) getResultFragmentSubcomponentFactoryProvider()).put(SearchDashboardFragment.class, (Provider) getSearchDashboardFragmentSubcomponentFactoryProvider()).put(SearchShowAllFragment.class, (Provider) getSearchShowAllFragmentSubcomponentFactoryProvider()).put(RadioFragment.class, (Provider) getRadioFragmentSubcomponentFactoryProvider()).put(RadioDetailFragment.class, (Provider) getRadioDetailFragmentSubcomponentFactoryProvider()).put(EpgListFragment.class, (Provider) getEpgListFragmentSubcomponentFactoryProvider()).put(EpgDayFragment.class, (Provider) getEpgDayFragmentSubcomponentFactoryProvider()).put(EpgDescriptionFragment.class, (Provider) getEpgDescriptionFragmentSubcomponentFactoryProvider()).put(GenreDetailFragment.class, (Provider) getGenreDetailFragmentSubcomponentFactoryProvider()).put(LibraryFragment.class, (Provider) getLibraryFragmentSubcomponentFactoryProvider()).put(LibraryChildFragment.class, (Provider) getLibraryChildFragmentSubcomponentFactoryProvider()).put(LibraryParentFragment.class, (Provider) getLibraryParentFragmentSubcomponentFactoryProvider()).put(ThreeDotFragment.class, (Provider) getThreeDotFragmentSubcomponentFactoryProvider()).put(ShareFragment.class, (Provider) getShareFragmentSubcomponentFactoryProvider()).put(PlaySpeedFragment.class, (Provider) getPlaySpeedFragmentSubcomponentFactoryProvider()).put(SleepTimerFragment.class, (Provider) getSleepTimerFragmentSubcomponentFactoryProvider()).build();
  }

  // Wraps the class-keyed map, plus an empty second map, in a DispatchingAndroidInjector.
  // Injecting a fragment looks up its runtime class in the first map, then calls create and inject
  // on the subcomponent factory found there. A fragment class missing from the map has no injector
  // here. A new dispatcher is built per call, so the activity and each fragment hold separate
  // dispatchers over the same providers.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Needs only the context from CoreComponent. SwitchingProvider id 26 calls this each time its
  // provider is asked, so each request yields a new MainActivityViewModel.
  private MainActivityViewModel getMainActivityViewModel() {
    return new MainActivityViewModel(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  // Id 26 starts the ViewModel range, 26 to 42. SwitchingProvider answers these ids by calling the
  // matching get...ViewModel method, except id 40, which calls a no-argument constructor.
  private Provider<MainActivityViewModel> getMainActivityViewModelProvider() {
    Provider<MainActivityViewModel> local = this.mainActivityViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(26);
      this.mainActivityViewModelProvider = local;
    }
    return local;
  }

  // This and the other small use case getters build a new instance over abstractApiUtils on every
  // call. Callers never share these objects; only the three memoized use cases are shared.
  private GetOnBoardingDataUseCase getGetOnBoardingDataUseCase() {
    return new GetOnBoardingDataUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // A new AddUserConfigUseCase per call. The onboarding ViewModel, FavoriteUseCase and
  // AddRemoveUseCase each hold their own.
  private AddUserConfigUseCase getAddUserConfigUseCase() {
    return new AddUserConfigUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // A new GetUserConfigUseCase per call, used by onboarding, dashboard, library and three-dot
  // ViewModels.
  private GetUserConfigUseCase getGetUserConfigUseCase() {
    return new GetUserConfigUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds three fresh use cases in constructor order: onboarding data, add user config, get user
  // config. An OnBoardingViewModel therefore shares no use case object with any other ViewModel.
  private OnBoardingViewModel getOnBoardingViewModel() {
    return new OnBoardingViewModel(getGetOnBoardingDataUseCase(), getAddUserConfigUseCase(), getGetUserConfigUseCase());
  }

  // Id 27, for OnBoardingViewModel.
  private Provider<OnBoardingViewModel> getOnBoardingViewModelProvider() {
    Provider<OnBoardingViewModel> local = this.onBoardingViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(27);
      this.onBoardingViewModelProvider = local;
    }
    return local;
  }

  // A new EventSender per call, wrapping whatever firebaseAnalytics returns. EventSender objects
  // are never reused between ViewModels or fragments here.
  private EventSender getEventSender() {
    return new EventSender(Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  // A new DeleteUserConfigUseCase per call. Only FavoriteUseCase and AddRemoveUseCase consume it,
  // each when first built.
  private DeleteUserConfigUseCase getDeleteUserConfigUseCase() {
    return new DeleteUserConfigUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Double-checked memoization. The unlocked read skips locking once a FavoriteUseCase is stored.
  // Otherwise the method locks on the sentinel object, reads the field again, and builds the use
  // case only if the sentinel is still there.
  private FavoriteUseCase getFavoriteUseCase() {
    Object local = favoriteUseCase;
    if (local instanceof MemoizedSentinel) {
      // Each memoized field locks on its own sentinel rather than on the component. Threads
      // requesting FavoriteUseCase and AddRemoveUseCase for the first time at the same moment
      // therefore do not wait on each other.
      synchronized (local) {
        // Reading the field again inside the lock catches a thread that stored the use case while
        // this one waited. So a second FavoriteUseCase is never built after the first is stored.
        local = favoriteUseCase;
        if (local instanceof MemoizedSentinel) {
          // The new instance owns a new FavoriteInMemoryDataSource. Because the use case is
          // memoized, PlayerViewModel, ListDetailViewModel, PodcastDetailViewModel,
          // LibraryViewModel and ThreeDotViewModel all work on the same in-memory favorites within
          // this component.
          local = new FavoriteUseCase(getAddUserConfigUseCase(), getDeleteUserConfigUseCase(), new FavoriteInMemoryDataSource());
          // DoubleCheck.reentrantCheck returns the value to store. It first checks that a call
          // made while the use case was being built did not already store a different instance,
          // and throws if it did, so two favorites instances cannot both be kept.
          favoriteUseCase = DoubleCheck.reentrantCheck(favoriteUseCase, local);
        }
      }
    }
    // Once a call succeeds, the field holds a FavoriteUseCase, so this cast sees the sentinel only
    // if the lock path was skipped, and that path is skipped only when the field is no longer a
    // sentinel.
    return (FavoriteUseCase) local;
  }

  // Combines a new EventSender, the value of musicPrefs, and the memoized FavoriteUseCase. The
  // player screen and the library therefore see the same favorites state.
  private PlayerViewModel getPlayerViewModel() {
    return new PlayerViewModel(getEventSender(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"), getFavoriteUseCase());
  }

  // Id 28, for PlayerViewModel.
  private Provider<PlayerViewModel> getPlayerViewModelProvider() {
    Provider<PlayerViewModel> local = this.playerViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(28);
      this.playerViewModelProvider = local;
    }
    return local;
  }

  // A new dashboard use case over the API utils per call. Only DashboardViewModel consumes it.
  private DashboradUseCase getDashboradUseCase() {
    return new DashboradUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Needs both API utils and prefs. Each accessor is null-checked separately with the same
  // message, so the stack trace, not the message, shows which one returned null.
  private GetProfileUseCase getGetProfileUseCase() {
    return new GetProfileUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  // Wraps the download manager helper, built fresh for each ViewModel or fragment that asks:
  // dashboard, three-dot, library child, chapters and list detail.
  private DownloadUseCase getDownloadUseCase() {
    return new DownloadUseCase(Preconditions.checkNotNull(coreComponent.downloadManagerHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  // Takes the context and the download manager helper, in that order.
  private DeleteDownlodedsUseCase getDeleteDownlodedsUseCase() {
    return new DeleteDownlodedsUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.downloadManagerHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  // Takes API utils and prefs, in the same order as GetProfileUseCase.
  private PushSubscribeUseCase getPushSubscribeUseCase() {
    return new PushSubscribeUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  // The widest constructor here, with nine arguments. It builds five fresh use cases and passes
  // the raw Firebase analytics object, not an EventSender, along with prefs and context. Each call
  // constructs all of them anew, so two DashboardViewModels share no use case.
  private DashboardViewModel getDashboardViewModel() {
    return new DashboardViewModel(getDashboradUseCase(), getGetUserConfigUseCase(), getGetProfileUseCase(), Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"), getDownloadUseCase(), Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), getDeleteDownlodedsUseCase(), getPushSubscribeUseCase());
  }

  // Id 29, for DashboardViewModel.
  private Provider<DashboardViewModel> getDashboardViewModelProvider() {
    Provider<DashboardViewModel> local = this.dashboardViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(29);
      this.dashboardViewModelProvider = local;
    }
    return local;
  }

  // A new DetailUseCase per call. The list detail, podcast detail and three-dot ViewModels each
  // get their own.
  private DetailUseCase getDetailUseCase() {
    return new DetailUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Same double-checked pattern as getFavoriteUseCase, with its own sentinel as lock. The stored
  // AddRemoveUseCase, and its AddRemoveInMemoryDataSource, are shared by the list detail, podcast
  // detail, genre detail, library and three-dot ViewModels.
  private AddRemoveUseCase getAddRemoveUseCase() {
    Object local = addRemoveUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addRemoveUseCase;
        if (local instanceof MemoizedSentinel) {
          // getAddUserConfigUseCase and getDeleteUserConfigUseCase return new objects on each
          // call. So AddRemoveUseCase and FavoriteUseCase hold distinct user config use cases,
          // even though both are memoized.
          local = new AddRemoveUseCase(getAddUserConfigUseCase(), getDeleteUserConfigUseCase(), new AddRemoveInMemoryDataSource());
          addRemoveUseCase = DoubleCheck.reentrantCheck(addRemoveUseCase, local);
        }
      }
    }
    return (AddRemoveUseCase) local;
  }

  // Memoized in the same way. MainActivity and every ListDetailViewModel from this component
  // receive this one IpLocationUseCase, and with it one IpLocationInMemoryRepository.
  private IpLocationUseCase getIpLocationUseCase() {
    Object local = ipLocationUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ipLocationUseCase;
        if (local instanceof MemoizedSentinel) {
          // abstractApiUtils is null-checked inside the lock. A null accessor therefore throws
          // before the field is written, the sentinel stays in place, and a later call tries the
          // construction again.
          local = new IpLocationUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), new IpLocationInMemoryRepository());
          ipLocationUseCase = DoubleCheck.reentrantCheck(ipLocationUseCase, local);
        }
      }
    }
    return (IpLocationUseCase) local;
  }

  // Mixes a fresh DetailUseCase, EventSender and DeleteDownlodedsUseCase with the three memoized
  // use cases. Two list detail screens thus share favorites, add/remove and IP location state, but
  // not their detail loaders.
  private ListDetailViewModel getListDetailViewModel() {
    return new ListDetailViewModel(getDetailUseCase(), getFavoriteUseCase(), getAddRemoveUseCase(), getEventSender(), getDeleteDownlodedsUseCase(), getIpLocationUseCase());
  }

  // Id 30, for ListDetailViewModel.
  private Provider<ListDetailViewModel> getListDetailViewModelProvider() {
    Provider<ListDetailViewModel> local = this.listDetailViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(30);
      this.listDetailViewModelProvider = local;
    }
    return local;
  }

  // Same inputs as ListDetailViewModel in the same order, minus IpLocationUseCase.
  private PodcastDetailViewModel getPodcastDetailViewModel() {
    return new PodcastDetailViewModel(getDetailUseCase(), getFavoriteUseCase(), getAddRemoveUseCase(), getEventSender(), getDeleteDownlodedsUseCase());
  }

  // Id 31, for PodcastDetailViewModel.
  private Provider<PodcastDetailViewModel> getPodcastDetailViewModelProvider() {
    Provider<PodcastDetailViewModel> local = this.podcastDetailViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(31);
      this.podcastDetailViewModelProvider = local;
    }
    return local;
  }

  // A new search use case over the API utils per call, used only by SearchViewModel.
  private SearchUseCase getSearchUseCase() {
    return new SearchUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each of the four recent-search use cases wraps the value of recentSearches from CoreComponent.
  // Any state they share lives in that object, not in the use cases.
  private GetRecentSearchesUseCase getGetRecentSearchesUseCase() {
    return new GetRecentSearchesUseCase(Preconditions.checkNotNull(coreComponent.recentSearches(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsertRecentSearchUseCase getInsertRecentSearchUseCase() {
    return new InsertRecentSearchUseCase(Preconditions.checkNotNull(coreComponent.recentSearches(), "Cannot return null from a non-@Nullable component method"));
  }

  private ClearRecentSearchesUseCase getClearRecentSearchesUseCase() {
    return new ClearRecentSearchesUseCase(Preconditions.checkNotNull(coreComponent.recentSearches(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteRecentSearchUseCase getDeleteRecentSearchUseCase() {
    return new DeleteRecentSearchUseCase(Preconditions.checkNotNull(coreComponent.recentSearches(), "Cannot return null from a non-@Nullable component method"));
  }

  // Six arguments in this order: the API search use case; the get, insert, clear and delete
  // recent-search use cases; and a new EventSender.
  private SearchViewModel getSearchViewModel() {
    return new SearchViewModel(getSearchUseCase(), getGetRecentSearchesUseCase(), getInsertRecentSearchUseCase(), getClearRecentSearchesUseCase(), getDeleteRecentSearchUseCase(), getEventSender());
  }

  // Id 32, for SearchViewModel.
  private Provider<SearchViewModel> getSearchViewModelProvider() {
    Provider<SearchViewModel> local = this.searchViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(32);
      this.searchViewModelProvider = local;
    }
    return local;
  }

  // The only dependency of SearchDashboardViewModel, built over the API utils.
  private GetSearchMainUseCase getGetSearchMainUseCase() {
    return new GetSearchMainUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchDashboardViewModel getSearchDashboardViewModel() {
    // One fresh use case per ViewModel, so search dashboard instances share nothing built here.
    return new SearchDashboardViewModel(getGetSearchMainUseCase());
  }

  // Id 33, for SearchDashboardViewModel.
  private Provider<SearchDashboardViewModel> getSearchDashboardViewModelProvider() {
    Provider<SearchDashboardViewModel> local = this.searchDashboardViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(33);
      this.searchDashboardViewModelProvider = local;
    }
    return local;
  }

  // The only dependency of SearchShowAllViewModel.
  private SearchWithTypeUseCase getSearchWithTypeUseCase() {
    return new SearchWithTypeUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchShowAllViewModel getSearchShowAllViewModel() {
    return new SearchShowAllViewModel(getSearchWithTypeUseCase());
  }

  // Id 34, for SearchShowAllViewModel.
  private Provider<SearchShowAllViewModel> getSearchShowAllViewModelProvider() {
    Provider<SearchShowAllViewModel> local = this.searchShowAllViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(34);
      this.searchShowAllViewModelProvider = local;
    }
    return local;
  }

  // The only dependency of RadioViewModel.
  private GetChannelsUseCase getGetChannelsUseCase() {
    return new GetChannelsUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private RadioViewModel getRadioViewModel() {
    return new RadioViewModel(getGetChannelsUseCase());
  }

  // Id 35, for RadioViewModel.
  private Provider<RadioViewModel> getRadioViewModelProvider() {
    Provider<RadioViewModel> local = this.radioViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(35);
      this.radioViewModelProvider = local;
    }
    return local;
  }

  // The only dependency of RadioDetailViewModel.
  private GetRadioDetailUseCase getGetRadioDetailUseCase() {
    return new GetRadioDetailUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  private RadioDetailViewModel getRadioDetailViewModel() {
    return new RadioDetailViewModel(getGetRadioDetailUseCase());
  }

  // Id 36, for RadioDetailViewModel.
  private Provider<RadioDetailViewModel> getRadioDetailViewModelProvider() {
    Provider<RadioDetailViewModel> local = this.radioDetailViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(36);
      this.radioDetailViewModelProvider = local;
    }
    return local;
  }

  // A new genre detail use case per call.
  private GenreDetailUseCase getGenreDetailUseCase() {
    return new GenreDetailUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  // Uses the memoized AddRemoveUseCase, so genre screens and library screens in this component see
  // the same add/remove state.
  private GenreDetailViewModel getGenreDetailViewModel() {
    return new GenreDetailViewModel(getEventSender(), getGenreDetailUseCase(), getAddRemoveUseCase());
  }

  // Id 37, for GenreDetailViewModel.
  private Provider<GenreDetailViewModel> getGenreDetailViewModelProvider() {
    Provider<GenreDetailViewModel> local = this.genreDetailViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(37);
      this.genreDetailViewModelProvider = local;
    }
    return local;
  }

  // Reads downloadsRepository straight from CoreComponent. Alongside it come a new
  // GetUserConfigUseCase and the memoized favorites and add/remove use cases.
  private LibraryViewModel getLibraryViewModel() {
    return new LibraryViewModel(getGetUserConfigUseCase(), getFavoriteUseCase(), getAddRemoveUseCase(), Preconditions.checkNotNull(coreComponent.downloadsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Id 38, for LibraryViewModel.
  private Provider<LibraryViewModel> getLibraryViewModelProvider() {
    Provider<LibraryViewModel> local = this.libraryViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(38);
      this.libraryViewModelProvider = local;
    }
    return local;
  }

  // Two-step construction. ThreeDotViewModel_Factory.newInstance passes seven constructor
  // arguments, then injectThreeDotViewModel sets two members. Trace for id 39:
  // SwitchingProvider.get calls this method. It builds EventSender, DownloadUseCase,
  // DetailUseCase, GetUserConfigUseCase and DeleteDownlodedsUseCase anew, then assigns the
  // memoized favorites and add/remove use cases.
  private ThreeDotViewModel getThreeDotViewModel() {
    return injectThreeDotViewModel(ThreeDotViewModel_Factory.newInstance(getEventSender(), Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), getDownloadUseCase(), Preconditions.checkNotNull(coreComponent.downloadsRepository(), "Cannot return null from a non-@Nullable component method"), getDetailUseCase(), getGetUserConfigUseCase(), getDeleteDownlodedsUseCase()));
  }

  // Id 39, for ThreeDotViewModel.
  private Provider<ThreeDotViewModel> getThreeDotViewModelProvider() {
    Provider<ThreeDotViewModel> local = this.threeDotViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(39);
      this.threeDotViewModelProvider = local;
    }
    return local;
  }

  // Id 40 has no matching get...ViewModel method. SwitchingProvider calls ShareViewModel's
  // no-argument constructor directly.
  private Provider<ShareViewModel> getShareViewModelProvider() {
    Provider<ShareViewModel> local = this.shareViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(40);
      this.shareViewModelProvider = local;
    }
    return local;
  }

  // Needs only the value of musicPrefs, the same accessor PlayerViewModel and PlayerFragment read.
  private PlaySpeedViewModel getPlaySpeedViewModel() {
    return new PlaySpeedViewModel(Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
  }

  // Id 41, for PlaySpeedViewModel.
  private Provider<PlaySpeedViewModel> getPlaySpeedViewModelProvider() {
    Provider<PlaySpeedViewModel> local = this.playSpeedViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(41);
      this.playSpeedViewModelProvider = local;
    }
    return local;
  }

  // Takes context and prefs. PlayerFragment, SleepTimerFragment and SleepTimerViewModel each
  // receive a separate instance, built per call.
  private SleepTimerUseCase getSleepTimerUseCase() {
    return new SleepTimerUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  // Pairs a fresh SleepTimerUseCase with a new EventSender.
  private SleepTimerViewModel getSleepTimerViewModel() {
    return new SleepTimerViewModel(getSleepTimerUseCase(), getEventSender());
  }

  // Id 42, the highest id assigned. Any id above it would reach the AssertionError default.
  private Provider<SleepTimerViewModel> getSleepTimerViewModelProvider() {
    Provider<SleepTimerViewModel> local = this.sleepTimerViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(42);
      this.sleepTimerViewModelProvider = local;
    }
    return local;
  }

  // Maps each of the 17 ViewModel classes to its cached provider, which AppViewModelFactory
  // receives. A new map is built per call, but its values are the same provider fields, so one
  // call sets all 17. A repeated key would make build() throw IllegalArgumentException.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(MainActivityViewModel.class, (Provider) getMainActivityViewModelProvider()).put(OnBoardingViewModel.class, (Provider) getOnBoardingViewModelProvider()).put(PlayerViewModel.class, (Provider) getPlayerViewModelProvider()).put(DashboardViewModel.class, (Provider) getDashboardViewModelProvider()).put(ListDetailViewModel.class, (Provider) getListDetailViewModelProvider()).put(PodcastDetailViewModel.class, (Provider) getPodcastDetailViewModelProvider()).put(SearchViewModel.class, (Provider) getSearchViewModelProvider()).put(SearchDashboardViewModel.class, (Provider) getSearchDashboardViewModelProvider()).put(SearchShowAllViewModel.class, (Provider) getSearchShowAllViewModelProvider()).put(RadioViewModel.class, (Provider) getRadioViewModelProvider()).put(RadioDetailViewModel.class, (Provider) getRadioDetailViewModelProvider()).put(GenreDetailViewModel.class, (Provider) getGenreDetailViewModelProvider()).put(LibraryViewModel.class, (Provider) getLibraryViewModelProvider()).put(ThreeDotViewModel.class, (Provider) getThreeDotViewModelProvider()).put(ShareViewModel.class, (Provider) getShareViewModelProvider()).put(PlaySpeedViewModel.class, (Provider) getPlaySpeedViewModelProvider()).put(SleepTimerViewModel.class, (Provider) getSleepTimerViewModelProvider()).build();
  }

  // A new AppViewModelFactory per call. The activity and each fragment get their own factory
  // object, all backed by the same ViewModel providers.
  private AppViewModelFactory getAppViewModelFactory() {
    return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // The public injection point for the activity. It delegates to the private method that fills the
  // members and returns the instance.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // Sets the two use cases that ThreeDotViewModel takes as members rather than constructor
  // arguments. Both are the memoized instances, so every three-dot screen shares them with the
  // other ViewModels.
  private ThreeDotViewModel injectThreeDotViewModel(ThreeDotViewModel instance) {
    ThreeDotViewModel_MembersInjector.injectFavoriteUseCase(instance, getFavoriteUseCase());
    ThreeDotViewModel_MembersInjector.injectAddRemoveUseCase(instance, getAddRemoveUseCase());
    return instance;
  }

  // Sets four members in order: the fragment dispatcher, the ViewModel factory, prefs and the
  // memoized IpLocationUseCase. Building the dispatcher calls all 26 fragment provider getters,
  // and building the factory calls all 17 ViewModel provider getters. After this method, every
  // provider field is therefore set.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
    MainActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectIpLocationUseCase(instance, getIpLocationUseCase());
    return instance;
  }

  // Injects nothing. The bottom navigator gets no members from this component, so calling this has
  // no effect beyond satisfying the interface.
  @Override
  public void inject(CustomBottomNavigator customBottomNavigator) {
  }

  // One Provider class serves every binding in this component by id, instead of one class per
  // binding. It is an inner class so the ViewModel ids can call the enclosing component's private
  // getters.
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Fixed at construction. The values in use are 0 to 42, each passed by exactly one
     * get...Provider method.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * No branch keeps its result, so each call returns a new object for every id. Any reuse comes
     * from the fields holding this provider, not from its results. The cast to T is unchecked and
     * depends on the id matching the declared type of the field that holds it.
     */
    @Override
    public T get() {
      switch (id) {
        // Ids 0 to 25 return fragment subcomponent factories, in the same order as the injector
        // map entries.
        case 0:
        return (T) new MiniPlayerFragmentSubcomponentFactory();

        case 1:
        return (T) new PlayerFragmentSubcomponentFactory();

        case 2:
        return (T) new DashboardFragmentSubcomponentFactory();

        case 3:
        return (T) new SplashFragmentSubcomponentFactory();

        case 4:
        return (T) new ListDetailFragmentSubcomponentFactory();

        case 5:
        return (T) new PodcastDetailFragmentSubcomponentFactory();

        case 6:
        return (T) new ChaptersFragmentSubcomponentFactory();

        case 7:
        return (T) new DescriptionFragmentSubcomponentFactory();

        case 8:
        return (T) new SimilarsFragmentSubcomponentFactory();

        case 9:
        return (T) new SearchFragmentSubcomponentFactory();

        case 10:
        return (T) new ResultFragmentSubcomponentFactory();

        case 11:
        return (T) new SearchDashboardFragmentSubcomponentFactory();

        case 12:
        return (T) new SearchShowAllFragmentSubcomponentFactory();

        case 13:
        return (T) new RadioFragmentSubcomponentFactory();

        case 14:
        return (T) new RadioDetailFragmentSubcomponentFactory();

        case 15:
        return (T) new EpgListFragmentSubcomponentFactory();

        case 16:
        return (T) new EpgDayFragmentSubcomponentFactory();

        case 17:
        return (T) new EpgDescriptionFragmentSubcomponentFactory();

        case 18:
        return (T) new GenreDetailFragmentSubcomponentFactory();

        case 19:
        return (T) new LibraryFragmentSubcomponentFactory();

        case 20:
        return (T) new LibraryChildFragmentSubcomponentFactory();

        case 21:
        return (T) new LibraryParentFragmentSubcomponentFactory();

        case 22:
        return (T) new ThreeDotFragmentSubcomponentFactory();

        case 23:
        return (T) new ShareFragmentSubcomponentFactory();

        case 24:
        return (T) new PlaySpeedFragmentSubcomponentFactory();

        case 25:
        return (T) new SleepTimerFragmentSubcomponentFactory();

        // Ids 26 onward delegate to the enclosing component's ViewModel builders through the
        // qualified this.
        case 26:
        return (T) DaggerMainActivityComponent.this.getMainActivityViewModel();

        case 27:
        return (T) DaggerMainActivityComponent.this.getOnBoardingViewModel();

        case 28:
        return (T) DaggerMainActivityComponent.this.getPlayerViewModel();

        case 29:
        return (T) DaggerMainActivityComponent.this.getDashboardViewModel();

        case 30:
        return (T) DaggerMainActivityComponent.this.getListDetailViewModel();

        case 31:
        return (T) DaggerMainActivityComponent.this.getPodcastDetailViewModel();

        case 32:
        return (T) DaggerMainActivityComponent.this.getSearchViewModel();

        case 33:
        return (T) DaggerMainActivityComponent.this.getSearchDashboardViewModel();

        case 34:
        return (T) DaggerMainActivityComponent.this.getSearchShowAllViewModel();

        case 35:
        return (T) DaggerMainActivityComponent.this.getRadioViewModel();

        case 36:
        return (T) DaggerMainActivityComponent.this.getRadioDetailViewModel();

        case 37:
        return (T) DaggerMainActivityComponent.this.getGenreDetailViewModel();

        case 38:
        return (T) DaggerMainActivityComponent.this.getLibraryViewModel();

        case 39:
        return (T) DaggerMainActivityComponent.this.getThreeDotViewModel();

        // ShareViewModel is built with no dependencies at all.
        case 40:
        return (T) new ShareViewModel();

        case 41:
        return (T) DaggerMainActivityComponent.this.getPlaySpeedViewModel();

        case 42:
        return (T) DaggerMainActivityComponent.this.getSleepTimerViewModel();

        // The getters in this class pass no id outside 0 to 42. Reaching this line means a
        // provider id was added without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  // One subcomponent per injection of a sleep timer fragment. The constructor discards the
  // fragment, and inject fills its members from the enclosing component.
  private final class SleepTimerFragmentSubcomponentImpl implements SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent {
    private SleepTimerFragmentSubcomponentImpl(SleepTimerFragment instance) {
    }

    @Override
    public void inject(SleepTimerFragment fragment) {
      injectSleepTimerFragment(fragment);
    }

    /**
     * Gives the sleep timer fragment a dispatcher, a ViewModel factory, a new EventSender and a
     * new SleepTimerUseCase, all through its own member injector. No analytics object is set.
     */
    private SleepTimerFragment injectSleepTimerFragment(SleepTimerFragment instance) {
      SleepTimerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      SleepTimerFragment_MembersInjector.injectFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      SleepTimerFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      SleepTimerFragment_MembersInjector.injectSleepTimerUseCase(instance, DaggerMainActivityComponent.this.getSleepTimerUseCase());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 25. create rejects a null fragment with NullPointerException
  // before building the subcomponent, as every factory here does.
  private final class SleepTimerFragmentSubcomponentFactory implements SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent.Factory {
    @Override
    public SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent create(
        SleepTimerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SleepTimerFragmentSubcomponentImpl(instance);
    }
  }

  // Same shape as the sleep timer subcomponent, without the use case.
  private final class PlaySpeedFragmentSubcomponentImpl implements PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent {
    private PlaySpeedFragmentSubcomponentImpl(PlaySpeedFragment instance) {
    }

    @Override
    public void inject(PlaySpeedFragment fragment) {
      injectPlaySpeedFragment(fragment);
    }

    /**
     * Injects a dispatcher, a ViewModel factory and a new EventSender. No analytics object is set,
     * and the play speed settings come only through the ViewModel.
     */
    private PlaySpeedFragment injectPlaySpeedFragment(PlaySpeedFragment instance) {
      PlaySpeedFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      PlaySpeedFragment_MembersInjector.injectFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      PlaySpeedFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 24.
  private final class PlaySpeedFragmentSubcomponentFactory implements PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent.Factory {
    @Override
    public PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent create(
        PlaySpeedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlaySpeedFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for a single share fragment. It keeps no state of its own.
  private final class ShareFragmentSubcomponentImpl implements ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent {
    private ShareFragmentSubcomponentImpl(ShareFragment instance) {
    }

    @Override
    public void inject(ShareFragment fragment) {
      injectShareFragment(fragment);
    }

    /**
     * Injects both the raw Firebase analytics object and a new EventSender built over the same
     * accessor, in addition to the dispatcher and ViewModel factory.
     */
    private ShareFragment injectShareFragment(ShareFragment instance) {
      ShareFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      ShareFragment_MembersInjector.injectFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      ShareFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      ShareFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 23.
  private final class ShareFragmentSubcomponentFactory implements ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent.Factory {
    @Override
    public ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent create(
        ShareFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShareFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for a single three-dot fragment.
  private final class ThreeDotFragmentSubcomponentImpl implements ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent {
    private ThreeDotFragmentSubcomponentImpl(ThreeDotFragment instance) {
    }

    @Override
    public void inject(ThreeDotFragment fragment) {
      injectThreeDotFragment(fragment);
    }

    /**
     * Injects a dispatcher, a factory and analytics, but no EventSender. The ThreeDotViewModel it
     * gets through the factory carries its own.
     */
    private ThreeDotFragment injectThreeDotFragment(ThreeDotFragment instance) {
      ThreeDotFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      ThreeDotFragment_MembersInjector.injectFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      ThreeDotFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  // Produced by SwitchingProvider id 22.
  private final class ThreeDotFragmentSubcomponentFactory implements ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent.Factory {
    @Override
    public ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent create(
        ThreeDotFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ThreeDotFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for a library parent fragment, the first of the fragments injected in the common
  // three-step form.
  private final class LibraryParentFragmentSubcomponentImpl implements LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent {
    private LibraryParentFragmentSubcomponentImpl(LibraryParentFragment instance) {
    }

    @Override
    public void inject(LibraryParentFragment fragment) {
      injectLibraryParentFragment(fragment);
    }

    /**
     * Most fragments from here on are injected in the same steps. DaggerFragment_MembersInjector
     * sets the dispatcher, BaseFragment_MembersInjector sets analytics, and the fragment's own
     * injector sets what remains.
     */
    private LibraryParentFragment injectLibraryParentFragment(LibraryParentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      LibraryParentFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 21.
  private final class LibraryParentFragmentSubcomponentFactory implements LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent.Factory {
    @Override
    public LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent create(
        LibraryParentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LibraryParentFragmentSubcomponentImpl(instance);
    }
  }

  private final class LibraryChildFragmentSubcomponentImpl implements LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent {
    private LibraryChildFragmentSubcomponentImpl(LibraryChildFragment instance) {
    }

    @Override
    public void inject(LibraryChildFragment fragment) {
      injectLibraryChildFragment(fragment);
    }

    /**
     * Adds a fresh DownloadUseCase between the analytics step and the ViewModel factory.
     */
    private LibraryChildFragment injectLibraryChildFragment(LibraryChildFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      LibraryChildFragment_MembersInjector.injectDownloadUseCase(instance, DaggerMainActivityComponent.this.getDownloadUseCase());
      LibraryChildFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 20.
  private final class LibraryChildFragmentSubcomponentFactory implements LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent.Factory {
    @Override
    public LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent create(
        LibraryChildFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LibraryChildFragmentSubcomponentImpl(instance);
    }
  }

  private final class LibraryFragmentSubcomponentImpl implements LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent {
    private LibraryFragmentSubcomponentImpl(LibraryFragment instance) {
    }

    @Override
    public void inject(LibraryFragment fragment) {
      injectLibraryFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory, nothing more.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      LibraryFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 19.
  private final class LibraryFragmentSubcomponentFactory implements LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent.Factory {
    @Override
    public LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent create(
        LibraryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LibraryFragmentSubcomponentImpl(instance);
    }
  }

  private final class GenreDetailFragmentSubcomponentImpl implements GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent {
    private GenreDetailFragmentSubcomponentImpl(GenreDetailFragment instance) {
    }

    @Override
    public void inject(GenreDetailFragment fragment) {
      injectGenreDetailFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory. The genre ViewModel it builds shares the memoized
     * AddRemoveUseCase.
     */
    private GenreDetailFragment injectGenreDetailFragment(GenreDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      GenreDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 18.
  private final class GenreDetailFragmentSubcomponentFactory implements GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent.Factory {
    @Override
    public GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent create(
        GenreDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GenreDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class EpgDescriptionFragmentSubcomponentImpl implements RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent {
    private EpgDescriptionFragmentSubcomponentImpl(EpgDescriptionFragment instance) {
    }

    @Override
    public void inject(EpgDescriptionFragment fragment) {
      injectEpgDescriptionFragment(fragment);
    }

    /**
     * The EPG description and day fragments get only the dispatcher and analytics. No ViewModel
     * factory is set, so they obtain no ViewModel through this component.
     */
    private EpgDescriptionFragment injectEpgDescriptionFragment(EpgDescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  // Produced by SwitchingProvider id 17.
  private final class EpgDescriptionFragmentSubcomponentFactory implements RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent.Factory {
    @Override
    public RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent create(
        EpgDescriptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EpgDescriptionFragmentSubcomponentImpl(instance);
    }
  }

  private final class EpgDayFragmentSubcomponentImpl implements RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent {
    private EpgDayFragmentSubcomponentImpl(EpgDayFragment instance) {
    }

    @Override
    public void inject(EpgDayFragment fragment) {
      injectEpgDayFragment(fragment);
    }

    /**
     * Same two steps as the description fragment.
     */
    private EpgDayFragment injectEpgDayFragment(EpgDayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  // Produced by SwitchingProvider id 16.
  private final class EpgDayFragmentSubcomponentFactory implements RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent.Factory {
    @Override
    public RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent create(
        EpgDayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EpgDayFragmentSubcomponentImpl(instance);
    }
  }

  private final class EpgListFragmentSubcomponentImpl implements RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent {
    private EpgListFragmentSubcomponentImpl(EpgListFragment instance) {
    }

    @Override
    public void inject(EpgListFragment fragment) {
      injectEpgListFragment(fragment);
    }

    /**
     * Unlike its day and description siblings, the EPG list fragment also gets a ViewModel
     * factory.
     */
    private EpgListFragment injectEpgListFragment(EpgListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      EpgListFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 15.
  private final class EpgListFragmentSubcomponentFactory implements RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent.Factory {
    @Override
    public RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent create(
        EpgListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EpgListFragmentSubcomponentImpl(instance);
    }
  }

  private final class RadioDetailFragmentSubcomponentImpl implements RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent {
    private RadioDetailFragmentSubcomponentImpl(RadioDetailFragment instance) {
    }

    @Override
    public void inject(RadioDetailFragment fragment) {
      injectRadioDetailFragment(fragment);
    }

    /**
     * Radio detail adds a new EventSender after the ViewModel factory.
     */
    private RadioDetailFragment injectRadioDetailFragment(RadioDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      RadioDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      RadioDetailFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 14.
  private final class RadioDetailFragmentSubcomponentFactory implements RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent.Factory {
    @Override
    public RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent create(
        RadioDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RadioDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class RadioFragmentSubcomponentImpl implements RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent {
    private RadioFragmentSubcomponentImpl(RadioFragment instance) {
    }

    @Override
    public void inject(RadioFragment fragment) {
      injectRadioFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory.
     */
    private RadioFragment injectRadioFragment(RadioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      RadioFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 13.
  private final class RadioFragmentSubcomponentFactory implements RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent.Factory {
    @Override
    public RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent create(
        RadioFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RadioFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchShowAllFragmentSubcomponentImpl implements SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent {
    private SearchShowAllFragmentSubcomponentImpl(SearchShowAllFragment instance) {
    }

    @Override
    public void inject(SearchShowAllFragment fragment) {
      injectSearchShowAllFragment(fragment);
    }

    /**
     * Top-level show-all injection. Because both injector maps route SearchShowAllFragment to id
     * 12, this is the one used, and its dispatcher and factory come from the enclosing component.
     */
    private SearchShowAllFragment injectSearchShowAllFragment(SearchShowAllFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      SearchShowAllFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 12.
  private final class SearchShowAllFragmentSubcomponentFactory implements SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.Factory {
    @Override
    public SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent create(
        SearchShowAllFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchShowAllFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchDashboardFragmentSubcomponentImpl implements SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent {
    private SearchDashboardFragmentSubcomponentImpl(SearchDashboardFragment instance) {
    }

    @Override
    public void inject(SearchDashboardFragment fragment) {
      injectSearchDashboardFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory.
     */
    private SearchDashboardFragment injectSearchDashboardFragment(SearchDashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      SearchDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 11.
  private final class SearchDashboardFragmentSubcomponentFactory implements SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent.Factory {
    @Override
    public SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent create(
        SearchDashboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchDashboardFragmentSubcomponentImpl(instance);
    }
  }

  private final class ResultFragmentSubcomponentImpl implements SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent {
    private ResultFragmentSubcomponentImpl(ResultFragment instance) {
    }

    @Override
    public void inject(ResultFragment fragment) {
      injectResultFragment(fragment);
    }

    /**
     * Result fragments add a new EventSender after the ViewModel factory.
     */
    private ResultFragment injectResultFragment(ResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      ResultFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      ResultFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 10.
  private final class ResultFragmentSubcomponentFactory implements SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent create(
        ResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultFragmentSubcomponentImpl(instance);
    }
  }

  // The search fragment's subcomponent keeps its own copies of the map, dispatcher and factory
  // helpers. Their contents equal the top-level ones, because every entry reads the enclosing
  // component's provider fields.
  private final class SearchFragmentSubcomponentImpl implements SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment instance) {
    }

    /**
     * Same 26 entries, in the same order, as the top-level map. A fragment class added only to the
     * top-level map would be missing from the dispatcher given to SearchFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(MiniPlayerFragment.class, (Provider) DaggerMainActivityComponent.this.getMiniPlayerFragmentSubcomponentFactoryProvider()).put(PlayerFragment.class, (Provider) DaggerMainActivityComponent.this.getPlayerFragmentSubcomponentFactoryProvider()).put(DashboardFragment.class, (Provider) DaggerMainActivityComponent.this.getDashboardFragmentSubcomponentFactoryProvider()).put(SplashFragment.class, (Provider) DaggerMainActivityComponent.this.getSplashFragmentSubcomponentFactoryProvider()).put(ListDetailFragment.class, (Provider) DaggerMainActivityComponent.this.getListDetailFragmentSubcomponentFactoryProvider()).put(PodcastDetailFragment.class, (Provider) DaggerMainActivityComponent.this.getPodcastDetailFragmentSubcomponentFactoryProvider()).put(ChaptersFragment.class, (Provider) DaggerMainActivityComponent.this.getChaptersFragmentSubcomponentFactoryProvider()).put(DescriptionFragment.class, (Provider) DaggerMainActivityComponent.this.getDescriptionFragmentSubcomponentFactoryProvider()).put(SimilarsFragment.class, (Provider) DaggerMainActivityComponent.this.getSimilarsFragmentSubcomponentFactoryProvider()).put(SearchFragment.class, (Provider) DaggerMainActivityComponent.this.getSearchFragmentSubcomponentFactoryProvider()).put(ResultFragment.class, (Provider) DaggerMainActivityComponent.this.getResultFragmentSubcomponentFactoryProvider()).put(SearchDashboardFragment.class, (Provider) DaggerMainActivityComponent.this.getSearchDashboardFragmentSubcomponentFactoryProvider()).put(SearchShowAllFragment.class, (Provider) DaggerMainActivityComponent.this.getSearchShowAllFragmentSubcomponentFactoryProvider()).put(RadioFragment.class, (Provider) DaggerMainActivityComponent.this.getRadioFragmentSubcomponentFactoryProvider()).put(RadioDetailFragment.class, (Provider) DaggerMainActivityComponent.this.getRadioDetailFragmentSubcomponentFactoryProvider()).put(EpgListFragment.class, (Provider) DaggerMainActivityComponent.this.getEpgListFragmentSubcomponentFactoryProvider()).put(EpgDayFragment.class, (Provider) DaggerMainActivityComponent.this.getEpgDayFragmentSubcomponentFactoryProvider()).put(EpgDescriptionFragment.class, (Provider) DaggerMainActivityComponent.this.getEpgDescriptionFragmentSubcomponentFactoryProvider()).put(GenreDetailFragment.class, (Provider) DaggerMainActivityComponent.this.getGenreDetailFragmentSubcomponentFactoryProvider()).put(LibraryFragment.class, (Provider) DaggerMainActivityComponent.this.getLibraryFragmentSubcomponentFactoryProvider()).put(LibraryChildFragment.class, (Provider) DaggerMainActivityComponent.this.getLibraryChildFragmentSubcomponentFactoryProvider()).put(LibraryParentFragment.class, (Provider) DaggerMainActivityComponent.this.getLibraryParentFragmentSubcomponentFactoryProvider()).put(ThreeDotFragment.class, (Provider) DaggerMainActivityComponent.this.getThreeDotFragmentSubcomponentFactoryProvider()).put(ShareFragment.class, (Provider) DaggerMainActivityComponent.this.getShareFragmentSubcomponentFactoryProvider()).put(PlaySpeedFragment.class, (Provider) DaggerMainActivityComponent.this.getPlaySpeedFragmentSubcomponentFactoryProvider()).put(SleepTimerFragment.class, (Provider) DaggerMainActivityComponent.this.getSleepTimerFragmentSubcomponentFactoryProvider()).build();
    }

    /**
     * Dispatcher given to SearchFragment and used by the nested show-all subcomponent. It is built
     * anew per call, like the top-level one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same 17 entries as the top-level ViewModel map, read from the same provider fields. A
     * ViewModel added to only one map would be unknown to the other factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(MainActivityViewModel.class, (Provider) DaggerMainActivityComponent.this.getMainActivityViewModelProvider()).put(OnBoardingViewModel.class, (Provider) DaggerMainActivityComponent.this.getOnBoardingViewModelProvider()).put(PlayerViewModel.class, (Provider) DaggerMainActivityComponent.this.getPlayerViewModelProvider()).put(DashboardViewModel.class, (Provider) DaggerMainActivityComponent.this.getDashboardViewModelProvider()).put(ListDetailViewModel.class, (Provider) DaggerMainActivityComponent.this.getListDetailViewModelProvider()).put(PodcastDetailViewModel.class, (Provider) DaggerMainActivityComponent.this.getPodcastDetailViewModelProvider()).put(SearchViewModel.class, (Provider) DaggerMainActivityComponent.this.getSearchViewModelProvider()).put(SearchDashboardViewModel.class, (Provider) DaggerMainActivityComponent.this.getSearchDashboardViewModelProvider()).put(SearchShowAllViewModel.class, (Provider) DaggerMainActivityComponent.this.getSearchShowAllViewModelProvider()).put(RadioViewModel.class, (Provider) DaggerMainActivityComponent.this.getRadioViewModelProvider()).put(RadioDetailViewModel.class, (Provider) DaggerMainActivityComponent.this.getRadioDetailViewModelProvider()).put(GenreDetailViewModel.class, (Provider) DaggerMainActivityComponent.this.getGenreDetailViewModelProvider()).put(LibraryViewModel.class, (Provider) DaggerMainActivityComponent.this.getLibraryViewModelProvider()).put(ThreeDotViewModel.class, (Provider) DaggerMainActivityComponent.this.getThreeDotViewModelProvider()).put(ShareViewModel.class, (Provider) DaggerMainActivityComponent.this.getShareViewModelProvider()).put(PlaySpeedViewModel.class, (Provider) DaggerMainActivityComponent.this.getPlaySpeedViewModelProvider()).put(SleepTimerViewModel.class, (Provider) DaggerMainActivityComponent.this.getSleepTimerViewModelProvider()).build();
    }

    /**
     * A new factory per call, backed by this subcomponent's copy of the ViewModel map.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Delegates to the private method that uses this subcomponent's own helpers.
     */
    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Uses this subcomponent's dispatcher and factory. Analytics and the new EventSender still
     * come from the enclosing component.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      SearchFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      SearchFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }

    /**
     * Nested show-all subcomponent that takes its dispatcher and ViewModel factory from the
     * enclosing search subcomponent. The maps above route SearchShowAllFragment to the top-level
     * id 12 provider, so injection through those maps uses the top-level subcomponent instead.
     */
    private final class SearchShowAllFragmentSubcomponentImpl implements SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent {
      private SearchShowAllFragmentSubcomponentImpl(SearchShowAllFragment instance) {
      }

      @Override
      public void inject(SearchShowAllFragment fragment) {
        injectSearchShowAllFragment(fragment);
      }

      /**
       * Same steps as the top-level show-all injection. Only the source of the dispatcher and
       * factory differs.
       */
      private SearchShowAllFragment injectSearchShowAllFragment(SearchShowAllFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SearchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
        SearchShowAllFragment_MembersInjector.injectViewModelFactory(instance, SearchFragmentSubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the fragment, as every other factory here does.
     */
    private final class SearchShowAllFragmentSubcomponentFactory implements SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.Factory {
      @Override
      public SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent create(
          SearchShowAllFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchShowAllFragmentSubcomponentImpl(instance);
      }
    }
  }

  // Produced by SwitchingProvider id 9. Each search fragment gets its own subcomponent and,
  // through it, its own helper chain.
  private final class SearchFragmentSubcomponentFactory implements SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent create(
        SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(instance);
    }
  }

  // Subcomponent for a similars fragment.
  private final class SimilarsFragmentSubcomponentImpl implements PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent {
    private SimilarsFragmentSubcomponentImpl(SimilarsFragment instance) {
    }

    @Override
    public void inject(SimilarsFragment fragment) {
      injectSimilarsFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory.
     */
    private SimilarsFragment injectSimilarsFragment(SimilarsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      SimilarsFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 8.
  private final class SimilarsFragmentSubcomponentFactory implements PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent.Factory {
    @Override
    public PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent create(
        SimilarsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SimilarsFragmentSubcomponentImpl(instance);
    }
  }

  private final class DescriptionFragmentSubcomponentImpl implements PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent {
    private DescriptionFragmentSubcomponentImpl(DescriptionFragment instance) {
    }

    @Override
    public void inject(DescriptionFragment fragment) {
      injectDescriptionFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory.
     */
    private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      DescriptionFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 7.
  private final class DescriptionFragmentSubcomponentFactory implements PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent.Factory {
    @Override
    public PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent create(
        DescriptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DescriptionFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChaptersFragmentSubcomponentImpl implements PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent {
    private ChaptersFragmentSubcomponentImpl(ChaptersFragment instance) {
    }

    @Override
    public void inject(ChaptersFragment fragment) {
      injectChaptersFragment(fragment);
    }

    /**
     * Chapters adds a fresh DownloadUseCase after the ViewModel factory.
     */
    private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      ChaptersFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      ChaptersFragment_MembersInjector.injectDownloadUseCase(instance, DaggerMainActivityComponent.this.getDownloadUseCase());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 6.
  private final class ChaptersFragmentSubcomponentFactory implements PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent.Factory {
    @Override
    public PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent create(
        ChaptersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChaptersFragmentSubcomponentImpl(instance);
    }
  }

  private final class PodcastDetailFragmentSubcomponentImpl implements PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent {
    private PodcastDetailFragmentSubcomponentImpl(PodcastDetailFragment instance) {
    }

    @Override
    public void inject(PodcastDetailFragment fragment) {
      injectPodcastDetailFragment(fragment);
    }

    /**
     * Podcast detail adds a new EventSender after the ViewModel factory.
     */
    private PodcastDetailFragment injectPodcastDetailFragment(PodcastDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      PodcastDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      PodcastDetailFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 5.
  private final class PodcastDetailFragmentSubcomponentFactory implements PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent.Factory {
    @Override
    public PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent create(
        PodcastDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PodcastDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ListDetailFragmentSubcomponentImpl implements ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent {
    private ListDetailFragmentSubcomponentImpl(ListDetailFragment instance) {
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    /**
     * List detail gets both a fresh DownloadUseCase and a new EventSender after the ViewModel
     * factory, the most members of any fragment using the common steps.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      ListDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      ListDetailFragment_MembersInjector.injectDownloadUseCase(instance, DaggerMainActivityComponent.this.getDownloadUseCase());
      ListDetailFragment_MembersInjector.injectEventSender(instance, DaggerMainActivityComponent.this.getEventSender());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 4.
  private final class ListDetailFragmentSubcomponentFactory implements ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent.Factory {
    @Override
    public ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent create(
        ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class SplashFragmentSubcomponentImpl implements DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(SplashFragment instance) {
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      SplashFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 3.
  private final class SplashFragmentSubcomponentFactory implements DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory {
    @Override
    public DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(instance);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment instance) {
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    /**
     * Common steps plus a ViewModel factory. The dashboard ViewModel it leads to is the widest one
     * in this component.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 2.
  private final class DashboardFragmentSubcomponentFactory implements DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent create(
        DashboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardFragmentSubcomponentImpl(instance);
    }
  }

  private final class PlayerFragmentSubcomponentImpl implements PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent {
    private PlayerFragmentSubcomponentImpl(PlayerFragment instance) {
    }

    @Override
    public void inject(PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    /**
     * Besides the ViewModel factory, the player fragment receives the value of musicPrefs and its
     * own SleepTimerUseCase. PlayerViewModel, obtained through that factory, reads the same
     * musicPrefs accessor.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      PlayerFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainActivityComponent.this.getAppViewModelFactory());
      PlayerFragment_MembersInjector.injectMusicPrefs(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
      PlayerFragment_MembersInjector.injectSleepTimerUseCase(instance, DaggerMainActivityComponent.this.getSleepTimerUseCase());
      return instance;
    }
  }

  // Produced by SwitchingProvider id 1.
  private final class PlayerFragmentSubcomponentFactory implements PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent.Factory {
    @Override
    public PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent create(
        PlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerFragmentSubcomponentImpl(instance);
    }
  }

  // The mini player subcomponent sets only the dispatcher and analytics. No ViewModel factory is
  // injected.
  private final class MiniPlayerFragmentSubcomponentImpl implements MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent {
    private MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragment instance) {
    }

    @Override
    public void inject(MiniPlayerFragment fragment) {
      injectMiniPlayerFragment(fragment);
    }

    private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainActivityComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(DaggerMainActivityComponent.this.coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  // Produced by SwitchingProvider id 0.
  private final class MiniPlayerFragmentSubcomponentFactory implements MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent.Factory {
    @Override
    public MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent create(
        MiniPlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MiniPlayerFragmentSubcomponentImpl(instance);
    }
  }

  // Static, because it needs no component instance to exist yet. create null-checks the activity
  // before the component, so when both are null the activity is the one reported.
  private static final class Factory implements MainActivityComponent.Factory {
    @Override
    public MainActivityComponent create(MainActivity activity, CoreComponent component) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(component);
      // The argument order flips here: the constructor takes the component first and the activity
      // second, and then discards the activity.
      return new DaggerMainActivityComponent(component, activity);
    }
  }
}
