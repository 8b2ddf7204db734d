/*
 * Registers a Dagger subcomponent for GenreDetailFragment and maps the fragment's class to that
 * subcomponent's injector factory. A DispatchingAndroidInjector looks the class up in this map to
 * inject the fragment's members.
 */
package com.zaldedex.trtdinle.presentation.genre.di;

import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GenreDetailFragmentModule_ProvideFragment.GenreDetailFragmentSubcomponent.class)
public abstract class GenreDetailFragmentModule_ProvideFragment {

    /**
     * This abstract module only declares bindings, so its constructor stays private.
     */
    private GenreDetailFragmentModule_ProvideFragment() {
    }

    /**
     * Binds the subcomponent factory into the injector map under GenreDetailFragment.class. Dagger
     * rejects the map if another binding uses the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(GenreDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GenreDetailFragmentSubcomponent.Factory factory);

    /**
     * One instance per injection; the inherited inject method sets the fragment's members.
     */
    @Subcomponent
    public interface GenreDetailFragmentSubcomponent
            extends AndroidInjector<GenreDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GenreDetailFragment>  {

        }
    }
}
