/*
 * Registers a Dagger subcomponent for EditPPhotoFragment and puts its injector factory into a map
 * keyed by the fragment's class. A DispatchingAndroidInjector can then look up that class and
 * inject the fragment's members when the fragment asks to be injected.
 */
package com.zaldedex.trtdinle.presentation.editPhoto.di;

import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditPPhotoFragmentModule_ProvideFragment.EditPPhotoFragmentSubcomponent.class)
public abstract class EditPPhotoFragmentModule_ProvideFragment {

    /**
     * The private constructor keeps this abstract module, which only declares bindings, from being
     * instantiated.
     */
    private EditPPhotoFragmentModule_ProvideFragment() {
    }

    /**
     * Adds the subcomponent factory as the map value for EditPPhotoFragment.class. A second
     * binding under the same class key would make Dagger reject the map as having a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(EditPPhotoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditPPhotoFragmentSubcomponent.Factory factory);

    /**
     * Each injection creates one instance of this subcomponent, and its inherited inject method
     * fills the fragment's members.
     */
    @Subcomponent
    public interface EditPPhotoFragmentSubcomponent
            extends AndroidInjector<EditPPhotoFragment> {



        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditPPhotoFragment>  {

        }
    }
}
