/*
 * Registers a factory for a PlayerFragment subcomponent in the class-keyed injector map, so a
 * dispatching Android injector can find PlayerFragment and build a subcomponent that injects it.
 */
package com.zaldedex.trtdinle.presentation.player.di;

import com.zaldedex.trtdinle.presentation.player.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayerFragmentModule_ProvideFragment.PlayerFragmentSubcomponent.class)
public abstract class PlayerFragmentModule_ProvideFragment {
    /**
     * The private constructor blocks instantiation, because the module only declares bindings.
     */
    private PlayerFragmentModule_ProvideFragment() {}

    /**
     * Adds the subcomponent factory under the PlayerFragment key; a second binding with the same
     * key in the same map would be rejected by Dagger when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
    }
}
