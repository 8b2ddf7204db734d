/*
 * Builds a fully injected GenreDetailFragment. get() constructs the fragment with its no-argument
 * constructor, then sets three members in a fixed order: the Android injector for the Dagger
 * fragment base, then the analytics instance for BaseFragment, then the view-model factory
 * declared on GenreDetailFragment itself. The field writes go through the static setters of the
 * matching members injectors. This path and GenreDetailFragment_MembersInjector.injectMembers
 * therefore assign the same values in the same order.
 */
package com.zaldedex.trtdinle.presentation.genre;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreDetailFragment_Factory
    implements Factory<GenreDetailFragment> {
    /**
     * Each provider is asked once per get() call. Whether it hands back a shared or a new object
     * depends on the binding behind it, not on this factory.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GenreDetailFragment_Factory(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<FirebaseAnalytics> analyticsProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Every call constructs a new fragment and fetches all three dependencies again, so two calls
     * give two distinct fragments. If a provider throws, the half-built fragment is discarded with
     * the exception.
     */
    @Override
    public GenreDetailFragment get() {
        GenreDetailFragment instance = newInstance();
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        GenreDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    public static GenreDetailFragment_Factory create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<FirebaseAnalytics> analyticsProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new GenreDetailFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
    }

    /**
     * Constructs the fragment without setting any of the three members that get() injects.
     */
    public static GenreDetailFragment newInstance() {
        return new GenreDetailFragment();
    }
}
