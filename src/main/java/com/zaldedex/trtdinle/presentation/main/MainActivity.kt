/*
 * Runs the app's main screen: on create it checks remote config for a forced update, then either
 * fetches the user config or starts the sign-in intro, and it keeps the loading fragment up until
 * the home page loads. When the home page arrives it removes that fragment, reveals the bottom
 * navigation, wires the connectivity and player-metadata observers, and on a fresh start opens the
 * dashboard and routes any deep link. The user config response then decides between resuming the
 * last playback, showing the splash fragment or starting onboarding. If that response arrives
 * before the player service connects, onConnect resumes playback instead. Activity results either
 * refetch the config, show the splash or finish the activity.
 */
package com.zaldedex.trtdinle.presentation.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.extensions.setHeight
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.MultiListenerBottomSheetBehavior
import com.zaldedex.trtdinle.presentation.dashboard.DashboardViewModel
import com.zaldedex.trtdinle.presentation.interfaces.HasSlidingPanel
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.di.inject
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.presentation.splash.SplashFragment
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.widgets.bottomnavigator.CustomBottomNavigator
import javax.inject.Inject

/**
 * Serves as the HasSlidingPanel host by exposing the player panel's bottom-sheet behavior, and
 * reaches the player through members inherited from MusicGlueActivity.
 */
class MainActivity : MusicGlueActivity(), HasSlidingPanel {
    init {
        // Set in the initializer, before onCreate inflates any layout, so views inflated later can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject lateinit var ipLocationUseCase: IpLocationUseCase
    @Inject lateinit var prefs: AppPreferencesGateway

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The unsynchronized lazy builds the view model on first use, so that first access must happen
     * on one thread; every access shown here is from lifecycle or observer callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
    }

    internal val bottomNavHeight: Float by lazy {
        resources.getDimension(R.dimen.bottom_navigation_height)
    }

    internal val shortBottomNavHeight: Float by lazy {
        // The 20dp cut is converted to pixels and truncated before subtracting; for example, at
        // density 2.625 with a 147px height, 20 * 2.625 = 52.5 truncates to 52, giving 95.0.
        bottomNavHeight-(20*resources.displayMetrics.density).toInt()
    }

    internal val activityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory)[MainActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // below reads them.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The location lookup is started without using its result here.
        ipLocationUseCase.getIpLocation().subscribe()

        viewModel.deleteOldDownloads()
        viewModel.retryErrorDownloads()

        // force update control
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task->
            if (task.isSuccessful) {
                val link: String = Firebase.remoteConfig.getString("android_store_link")
                val version = Firebase.remoteConfig.getString("android_force_update_version_codee")
                // Any failed fetch, blank version, empty link or version not above 98 falls
                // through to continueRegularStaff, so startup goes on; a non-numeric version
                // becomes 0 through toIntOrNull. For example, "120" shows the update dialog and
                // "98" does not.
                if (version.isNotBlank()) {
                    if (link.isNotEmpty()) {
                        if (98 < (version.toIntOrNull() ?: 0)) {
                            showForceUpdateDialog(link)
                        } else {
                            continueRegularStaff()
                        }
                    } else {
                        continueRegularStaff()
                    }
                } else {
                    continueRegularStaff()
                }
            } else {
                continueRegularStaff()
            }
        }

        // Both views stay hidden until the home page loads or player metadata arrives.
        slidingPanelLayout.visibility = View.INVISIBLE
        bottomNavigation.visibility = View.INVISIBLE

        viewModel.liveHomePage.subscribe(this) {
            if (it.isSuccess && it.data != null) {
                // make sure the loading fragment is removed
                val loadingFragment = supportFragmentManager.findFragmentById(android.R.id.content)
                if (loadingFragment != null) {
                    supportFragmentManager.beginTransaction().remove(loadingFragment).commit()
                }

                bottomNavigation.visibility = View.VISIBLE

                //init no internet view
                val value = activityViewModel.connectivityLiveData.value
                if (value != null && value.isConnected)
                    setNoInternetUi(true)
                else
                    setNoInternetUi(false)


                activityViewModel.connectivityLiveData.subscribe(this) {
                    if (it.isConnected) {
                        setNoInternetUi(true)
                        // Only the live updates change the navigation height: connected restores
                        // the full height and offline uses the shorter one.
                        bottomNavigation.setHeight(bottomNavHeight.toInt())
                    } else {
                        setNoInternetUi(false)
                        bottomNavigation.setHeight(shortBottomNavHeight.toInt())
                    }
                }

                // Show the player panel once player metadata arrives
                observeMetadata().observe(this, androidx.lifecycle.Observer {
                    slidingPanelLayout.visibility = View.VISIBLE
                })

                // Navigation and deep-link handling run only on a fresh start, so a recreated
                // activity keeps the fragments it restored.
                if (savedInstanceState == null) {
                    navigateToDashboard()
                    handleIntent(intent)
                }
            }
        }

        viewModel.liveUserGenreResponse.observe(
            this,
            Observer { userGenreResponse ->
                if (userGenreResponse.isSuccess) {
                    // Playback is resumed only when nothing is playing yet; otherwise the current
                    // playback is left alone.
                    if (currentMetaData == null) {
                        playContinuation(userGenreResponse)
                    }

                    // A null or empty genre list starts onboarding, and one or more genres show
                    // the splash.
                    userGenreResponse.data?.userGenre.let {
                        when {
                            (it?.size ?: 0) >= 1 -> {
                                showSplash()
                            }
                            else -> OnboardingActivity.startForResult(
                                this,
                                userGenreResponse.data?.userGenre
                            )
                        }
                    }
                } else if (!userGenreResponse.isStarted) {
                    showSplash()
                }
            }
        )

        activityViewModel.geoRestrictionLiveData.subscribe(this) {
            // True means the requested content cannot be played at the user's location, and a
            // one-button alert is shown.
            if (it) {
                AlertDialog.Builder(this)
                    .setMessage("Bu eser bulunduğunuz lokasyonda oynatılamamaktır.")
                    .setPositiveButton("Tamam") { dialog, id ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }

        showLoading()
    }

    /**
     * True hides the offline banner and shows navigation labels; false shows the banner and leaves
     * icons only.
     */
    internal fun setNoInternetUi(isConnected: Boolean) {
        if (isConnected) {
            // hide no internet view
            tvNoInternet.visibility = View.GONE
            // show title and icons
            bottomNavigation?.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        } else {
            // show no internet view
            tvNoInternet.visibility = View.VISIBLE
            // show icons only
            bottomNavigation?.labelVisibilityMode =
                LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
        }
    }

    private fun showForceUpdateDialog(link: String) {
        MaterialAlertDialogBuilder(
            this,
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setCancelable(false)
            .setIcon(R.drawable.ic_logo_profile)
            .setTitle("Uygulama Güncelleme")
            .setMessage("Uygulamayı kullanabilmek için güncellemeniz gerekmektedir.")
            .setPositiveButton("Tamam") { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                finish()
            }
            .setOnCancelListener { finish() }
            .show()
    }

    private fun continueRegularStaff() {
        // With a stored token the user config is fetched; without one the sign-in intro starts,
        // and its result comes back through onActivityResult.
        if (prefs.token != null) {
            viewModel.fetchUserConfig()
        } else {
            SSOActivityIntro.startForResult(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // The new intent is routed here, before super runs, so links that arrive while the
        // activity is alive still open a detail screen.
        if (intent != null)
            handleIntent(intent)
        super.onNewIntent(intent)
    }

    internal fun handleIntent(intent: Intent) {
        val action = intent.action
        var data: Uri? = intent.data

        // When the intent has no data URI, a "link" string extra is tried instead, which lets
        // links carried in extras be routed the same way.
        if (data == null) {
            data = intent.extras?.getString("link")?.toUri()
        }
        // Only VIEW and MAIN actions are routed; any other action, or a missing URI, does nothing.
        if (action == Intent.ACTION_VIEW || action == Intent.ACTION_MAIN) {
            if (data != null) {
                // These traces go to standard output rather than to a tagged log.
                println("Intent Uri is $data")
                val path = data.path
                println("Path is $path")
                val firstSegment = data.pathSegments.firstOrNull()
                println("First path segment is $firstSegment")
                val id = data.getQueryParameter("id")
                println("Query id is $id")

                // The first path segment chooses the screen, and the whole path is passed as the
                // item's path. For example, /show/abc?id=42 opens PodcastDetailFragment with path
                // "/show/abc" and selectedPlayableId "42". Unknown segments are ignored.
                when (firstSegment) {
                    "show" -> {
                        supportFragmentManager.run {
                            beginTransaction()
                                .run {
                                    // Each detail screen goes onto the back stack, so back returns
                                    // to the screen that was showing before the link opened.
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragmentContainer,
                                        PodcastDetailFragment.newInstance(
                                            browsable = BrowsableEpisode(
                                                path, null, null, -1L, Type.show, "", false, false, null, -1L
                                            ),
                                            selectContentSet = null,
                                            selectedPlayableId = id
                                        )
                                    )
                                    commitAllowingStateLoss()
                                }
                        }
                    }
                    "channel" -> {
                        supportFragmentManager.run {
                            beginTransaction()
                                .run {
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragmentContainer,
                                        RadioDetailFragment.newInstance(
                                            radio = Radio(
                                                -1L, "", "", null, null, null, null, null, null,
                                                Type.channel, false, null, null, null, path, null, null
                                            ),
                                            selectContentSet = null
                                        )
                                    )
                                    commit()
                                }
                        }
                    }
                    "playlist" -> {
                        supportFragmentManager.run {
                            beginTransaction()
                                .run {
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragmentContainer,
                                        ListDetailFragment.newInstance(
                                            browsable = BrowsablePlayList(
                                                path, null, null, "", -1L, Type.playlist, false, false, null
                                            ),
                                            selectContentSet = null,
                                            selectedPlayableId = id
                                        )
                                    )
                                    commitAllowingStateLoss()
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the player service connects; if the config response was already successful but
     * nothing is playing, playback resumes here rather than in the config observer.
     */
    override fun onConnect() {
        // After service connected
        if (currentMetaData == null) {
            viewModel.liveUserGenreResponse.value?.takeIf { it.isSuccess }?.let { dataHolder ->
                playContinuation(dataHolder)
            }
        }
    }

    /**
     * Takes the first now-playing entry as the item to resume. The queue is the mapped player
     * queue when it is non-empty, otherwise the item itself if it is a radio, otherwise empty. For
     * example, a radio with an empty player queue gives the queue [radio], and a position of 42
     * seeks to 42000 ms.
     */
    private fun playContinuation(userGenreResponse: DataHolder<UserConfigResponse>) {
        val lastPlayable = userGenreResponse.data?.nowPlaying
            ?.getOrNull(0)
            ?.toPlayableBrowsable()
            ?.toPlayable()

        val lastMediaId = lastPlayable?.getMediaId()

        val lastPlayableList =
            if (lastPlayable?.isRadio() == true) listOf(lastPlayable)
            else emptyList()

        // mapNotNull drops entries whose conversion to a playable returns null, and an all-null
        // result falls back like an empty queue.
        val queue = userGenreResponse.data?.playerQueue?.mapNotNull { it.toPlayableBrowsable().toPlayable() }
            ?.takeIf { it.isNotEmpty() }
            ?: lastPlayableList

        if (lastMediaId != null) {
            // The non-null assertions hold here because a non-null media id means nowPlaying had a
            // first entry.
            val initialSeekTimeMs = userGenreResponse.data!!.nowPlaying!![0].position * 1000
            playFromMediaIdWithList(lastMediaId, queue, null, initialSeekTimeMs.toLong(), false)
        }

    }

    /**
     * Delegates to the custom navigator, which chooses the dashboard page.
     */
    internal fun navigateToDashboard() {
        bottomNavigation.navigateToDashboard()
    }

    fun navigateTo(page: BottomNavigationPage) {
        bottomNavigation.navigate(page)
    }

    private fun showSplash() {
        // Replaces whatever fills android.R.id.content, which is the same container the home page
        // observer clears.
        val progressFragment = SplashFragment.newInstance()
        supportFragmentManager.run {
            beginTransaction()
                .run {
                    replace(android.R.id.content, progressFragment)
                    // Committed with state loss allowed, because it can be called from callbacks
                    // that may run after the state has been saved.
                    commitAllowingStateLoss()
                }
        }
    }

    override val slidingPanel: MultiListenerBottomSheetBehavior<*>
        get() {
            // The layout must attach a MultiListenerBottomSheetBehavior to the panel, or this cast
            // throws a ClassCastException.
            return (
                BottomSheetBehavior.from(slidingPanelLayout) as MultiListenerBottomSheetBehavior<*>
            )
        }

    override fun onBackPressed() {
        // Back first collapses an expanded player panel and only otherwise falls through to normal
        // back handling.
        if (slidingPanel.state == BottomSheetBehavior.STATE_EXPANDED) {
            slidingPanel.state = BottomSheetBehavior.STATE_COLLAPSED
        } else
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1461) {
            // A null intent or a missing or false IS_SUCCESS extra finishes the activity; only a
            // true value fetches the user config.
            if (data?.getBooleanExtra("IS_SUCCESS",false) == true) {
                viewModel.fetchUserConfig()
            } else {
                finish()
            }
        } else  if (requestCode == 2121) {
            // RESULT_OK shows the splash and RESULT_CANCELED finishes; any other result code for
            // this request does nothing.
            when (resultCode) {
                RESULT_OK -> {
                    showSplash()
                }
                RESULT_CANCELED -> {
                    finish()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showThreeDot(options: ThreeDotOptions) {
        // Shown without a tag, so nothing here looks up an open instance or stops a second one
        // from being shown.
        ThreeDotFragment.newInstance(options).show(supportFragmentManager, null)
    }

    /**
     * These getters call findViewById on every access and return nothing usable before
     * setContentView has run.
     */
    private val bottomNavigation: CustomBottomNavigator
        get() = findViewById(R.id.bottomNavigation)
    private val slidingPanelLayout: FrameLayout
        get() = findViewById(R.id.slidingPanel)
    private val tvNoInternet: MaterialTextView
        get() = findViewById(R.id.tvNoInternet)
}
