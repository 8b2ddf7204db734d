/*
 * Wires ProfileActivity and the EditPPhotoFragment it hosts. inject builds a dispatching Android
 * injector from a one-entry map whose key is EditPPhotoFragment, plus an AppViewModelFactory from
 * a map keyed by ProfileViewModel and EditPPhotoViewModel. The map values are SwitchingProviders,
 * created lazily and kept in volatile fields. They dispatch on an integer id to build the
 * subcomponent factory or a view model, and the fragment's subcomponent, an inner class, reuses
 * the same helper methods. Use cases, injectors, maps and view models are rebuilt on each call;
 * only the provider wrappers are kept.
 */
package com.zaldedex.trtdinle.presentation.profile.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase;
import com.zaldedex.trtdinle.core.interactor.LogOutUseCase;
import com.zaldedex.trtdinle.core.interactor.UploadProfilePictureUseCase;
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.presentation.AppViewModelFactory;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoFragment;
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoFragment_MembersInjector;
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoViewModel;
import com.zaldedex.trtdinle.presentation.editPhoto.di.EditPPhotoFragmentModule_ProvideFragment;
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity;
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity_MembersInjector;
import com.zaldedex.trtdinle.presentation.profile.ProfileViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerProfileActivityComponent implements ProfileActivityComponent {
  private final CoreComponent coreComponent;

  /**
   * Null until first asked for; see getProfileViewModelProvider.
   */
  private volatile Provider<ProfileViewModel> profileViewModelProvider;

  private volatile Provider<EditPPhotoViewModel> editPPhotoViewModelProvider;

  private volatile Provider<EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory> editPPhotoFragmentSubcomponentFactoryProvider;

  private DaggerProfileActivityComponent(CoreComponent coreComponentParam,
      ProfileActivity profileActivityParam) {
    this.coreComponent = coreComponentParam;
  }

  public static ProfileActivityComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Lazy creation without locking: threads that race may each build a SwitchingProvider and the
   * last write wins, but each holds only id 0 and behaves the same.
   */
  private Provider<EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory> getEditPPhotoFragmentSubcomponentFactoryProvider(
      ) {
    Object local = editPPhotoFragmentSubcomponentFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      editPPhotoFragmentSubcomponentFactoryProvider = (Provider<EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory>) local;
    }
    return (Provider<EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory>) local;
  }

  /**
   * One entry, so the injector can inject EditPPhotoFragment; other classes have no factory in
   * this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(EditPPhotoFragment.class, (Provider) getEditPPhotoFragmentSubcomponentFactoryProvider());
  }

  /**
   * A new dispatching injector is built on each call, with an empty map for string keys.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Each call builds a new use case from the core component's API utils and prefs, checked for
   * null.
   */
  private LogOutUseCase getLogOutUseCase() {
    return new LogOutUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetProfileUseCase getGetProfileUseCase() {
    return new GetProfileUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  private UploadProfilePictureUseCase getUploadProfilePictureUseCase() {
    return new UploadProfilePictureUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other use cases, this one needs only the recent-searches source.
   */
  private ClearRecentSearchesUseCase getClearRecentSearchesUseCase() {
    return new ClearRecentSearchesUseCase(Preconditions.checkNotNull(coreComponent.recentSearches(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The arguments follow ProfileViewModel's constructor order, the same order
   * ProfileViewModel_Factory uses; context() is null-checked like prefs().
   */
  private ProfileViewModel getProfileViewModel() {
    return new ProfileViewModel(getLogOutUseCase(), getGetProfileUseCase(), getUploadProfilePictureUseCase(), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"), getClearRecentSearchesUseCase(), Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same lazy pattern as the fragment-factory provider, with id 1.
   */
  private Provider<ProfileViewModel> getProfileViewModelProvider() {
    Object local = profileViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      profileViewModelProvider = (Provider<ProfileViewModel>) local;
    }
    return (Provider<ProfileViewModel>) local;
  }

  /**
   * Id 2, for EditPPhotoViewModel.
   */
  private Provider<EditPPhotoViewModel> getEditPPhotoViewModelProvider() {
    Object local = editPPhotoViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      editPPhotoViewModelProvider = (Provider<EditPPhotoViewModel>) local;
    }
    return (Provider<EditPPhotoViewModel>) local;
  }

  /**
   * The raw casts let typed providers serve as Provider<ViewModel> values; the view-model factory
   * looks up by class key.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ProfileViewModel.class, (Provider) getProfileViewModelProvider(), EditPPhotoViewModel.class, (Provider) getEditPPhotoViewModelProvider());
  }

  /**
   * A new factory wraps a new map on each call, but the providers inside are the cached
   * SwitchingProviders.
   */
  private AppViewModelFactory getAppViewModelFactory() {
    return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  /**
   * The Android injector is set before the view-model factory, matching
   * ProfileActivity_MembersInjector.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ProfileActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
    return instance;
  }

  /**
   * Builds one subcomponent per fragment instance and rejects a null fragment.
   */
  private final class EditPPhotoFragmentSubcomponentFactory implements EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory {
    @Override
    public EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent create(
        EditPPhotoFragment editPPhotoFragmentParam) {
      Preconditions.checkNotNull(editPPhotoFragmentParam);
      return new EditPPhotoFragmentSubcomponentImpl(editPPhotoFragmentParam);
    }
  }

  /**
   * As an inner class, it reads the outer component's helpers, so the fragment gets the same kinds
   * of objects as the activity, newly built.
   */
  private final class EditPPhotoFragmentSubcomponentImpl implements EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent {
    private EditPPhotoFragmentSubcomponentImpl(EditPPhotoFragment editPPhotoFragmentParam) {

    }

    @Override
    public void inject(EditPPhotoFragment editPPhotoFragment) {
      injectEditPPhotoFragment(editPPhotoFragment);
    }

    /**
     * The fragment gets its own dispatching injector and view-model factory; neither is shared
     * with the activity's instances.
     */
    private EditPPhotoFragment injectEditPPhotoFragment(EditPPhotoFragment instance) {
      EditPPhotoFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EditPPhotoFragment_MembersInjector.injectFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Both parameters are null-checked before the component is built.
   */
  private static final class Factory implements ProfileActivityComponent.Factory {
    @Override
    public ProfileActivityComponent create(ProfileActivity profileActivityParam,
        CoreComponent coreComponentParam) {
      Preconditions.checkNotNull(profileActivityParam);
      Preconditions.checkNotNull(coreComponentParam);
      return new DaggerProfileActivityComponent(coreComponentParam, profileActivityParam);
    }
  }

  /**
   * One class serves all three bindings; id picks which object get() builds.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 2 are the only ones this class assigns; case 0 returns a new subcomponent factory
      // on every get(), not a cached one.
      switch (id) {
        case 0: // com.zaldedex.trtdinle.presentation.editPhoto.di.EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.Factory 
        return (T) new EditPPhotoFragmentSubcomponentFactory();

        case 1: // com.zaldedex.trtdinle.presentation.profile.ProfileViewModel 
        return (T) getProfileViewModel();

        case 2: // com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoViewModel 
        return (T) new EditPPhotoViewModel();

        // Reached only if an id outside 0 to 2 is passed.
        default: throw new AssertionError(id);
      }
    }
  }
}
