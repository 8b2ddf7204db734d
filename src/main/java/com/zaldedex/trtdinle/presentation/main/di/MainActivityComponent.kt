/*
 * Dagger component scoped @PerActivity and built per MainActivity through its Factory. The Factory
 * binds the activity instance and takes CoreComponent as a dependency, so bindings that
 * CoreComponent exposes can be used in this graph. AndroidInjectionModule collects the injectors
 * contributed by the listed modules (such as MainActivityFragmentsModule) into the
 * DispatchingAndroidInjector that BaseActivity receives. inject(MainActivity) fills the activity.
 * inject(CustomBottomNavigator) fills the bottom navigator from the same graph, so both share the
 * activity-scoped objects.
 */
package com.zaldedex.trtdinle.presentation.main.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.ViewModelModule
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.dashboard.di.DashboardFragmentModule
import com.zaldedex.trtdinle.presentation.genre.di.GenreDetailFragmentModule
import com.zaldedex.trtdinle.presentation.library.di.LibraryFragmentModule
import com.zaldedex.trtdinle.presentation.listDetail.di.ListDetailModule
import com.zaldedex.trtdinle.presentation.listDetail.di.PodcastDetailModule
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.playSpeed.di.PlaySpeedFragmentModule
import com.zaldedex.trtdinle.presentation.player.di.PlayerFragmentModule
import com.zaldedex.trtdinle.presentation.radio.di.RadioDetailFragmentModule
import com.zaldedex.trtdinle.presentation.radio.di.RadioFragmentModule
import com.zaldedex.trtdinle.presentation.search.di.SearchDashboardFragmentModule
import com.zaldedex.trtdinle.presentation.search.di.SearchFragmentModule
import com.zaldedex.trtdinle.presentation.search.di.SearchShowAllFragmentModule
import com.zaldedex.trtdinle.presentation.share.di.ShareFragmentModule
import com.zaldedex.trtdinle.presentation.sleepTimer.di.SleepTimerFragmentModule
import com.zaldedex.trtdinle.presentation.threedot.di.ThreeDotFragmentModule
import com.zaldedex.trtdinle.presentation.widgets.bottomnavigator.CustomBottomNavigator
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * The main screen's graph: every fragment the main activity hosts, and their view models.
 */
@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidInjectionModule::class,
        MainActivityModule::class,
        MainActivityFragmentsModule::class,
        ViewModelModule::class,
        PlayerFragmentModule::class,
        DashboardFragmentModule::class,
        ListDetailModule::class,
        PodcastDetailModule::class,
        SearchFragmentModule::class,
        SearchDashboardFragmentModule::class,
        SearchShowAllFragmentModule::class,
        RadioFragmentModule::class,
        RadioDetailFragmentModule::class,
        GenreDetailFragmentModule::class,
        LibraryFragmentModule::class,
        ThreeDotFragmentModule::class,
        ShareFragmentModule::class,
        PlaySpeedFragmentModule::class,
        SleepTimerFragmentModule::class
    ]
)
interface MainActivityComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance instance: MainActivity,
            component: CoreComponent
        ): MainActivityComponent
    }

    fun inject(instance: MainActivity)

    /**
     * The bottom navigator is a view, which dagger.android does not inject, so it has its own
     * inject method on the component.
     */
    fun inject(instance: CustomBottomNavigator)
}
