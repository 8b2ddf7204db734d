/*
 * Loads and shapes the data behind the home screen and publishes each request's progress through
 * LiveData of DataHolder. Each fetch is an Rx Observable that subscribeToLiveData turns into a
 * started holder followed by results or an error holder; each returned Disposable goes into
 * disposableBucket. fetchDashboardInternal turns the homepage response into UI models. Along the
 * way it drops empty sets, appends a "show more" genre item to sets that have a genre, and puts a
 * synthetic featured set first. The time of the last completed fetch gates refreshes, and the
 * profile and user-config calls also update analytics user ids, stored ids, downloads and the push
 * token.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.network.data.model.common.BaseError
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.DashboradUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageUIModel
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import javax.inject.Inject
import kotlin.math.min

/**
 * The homepage staleness window in minutes, the same value as the threshold in
 * fetchDashboardIfExpired.
 */
const val DASHBOARD_EXPIRE_MINUTES = 30

/**
 * Posts a started holder when subscribed, then each emitted holder; an error is printed and posted
 * as an error holder carrying only the exception message. postValue allows background threads, but
 * values posted before the main thread runs are merged into the last one.
 */
fun <T> Observable<DataHolder<T>>.subscribeToLiveData(mutable: MutableLiveData<DataHolder<T>>): Disposable {
    return doOnSubscribe {
        mutable.postValue(DataHolder.createStartedDataHolderForRemote())
    }.subscribe(
        {
            mutable.postValue(it)
        },
        {
            it.printStackTrace()
            mutable.postValue(
                DataHolder.createErrorDataHolderForRemote<T>(
                    BaseError().apply {
                        message = it.message
                    }
                )
            )
        })
}

/**
 * The same as observable.subscribeToLiveData(mutable), for callers that pass the Observable first.
 */
@JvmName("subscribeObservableToLiveData")
fun <T> subscribeToLiveData(observable: Observable<DataHolder<T>>, mutable: MutableLiveData<DataHolder<T>>): Disposable =
    observable.subscribeToLiveData(mutable)

class DashboardViewModel @Inject constructor(
    private val dashboarUseCase: DashboradUseCase,
    private val getUserConfigUseCase: GetUserConfigUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val analytics: FirebaseAnalytics,
    private val prefs: AppPreferencesGateway,
    private val downloadUseCase: DownloadUseCase,
    @ApplicationContext
    private val context: Context,
    private val deleteDownlodedsUseCase: DeleteDownlodedsUseCase,
    private val pushUseCase: PushSubscribeUseCase
) : BaseViewModel() {
    // Filled by fillDashboardForce; the fragment observes it to set the profile image and push
    // token.
    val liveProfileResponse = MutableLiveData<DataHolder<ProfileResponse>>()
    // Filled by fetchUserConfig with the combined user-config response.
    val liveUserGenreResponse = MutableLiveData<DataHolder<UserConfigResponse>>()
    // Carries the shaped homepage; its data is null only when the mapped holder carries none.
    val liveHomePage = MutableLiveData<DataHolder<HomePageUIModel?>>()
    // Set at construction, so a resume within 30 minutes of creating the view model triggers no
    // fetch. It is updated only when a homepage fetch completes.
    private var lastDashboardFetchTime: Long = System.currentTimeMillis()


    // The data argument plays no part here; the call only resumes downloads with the application
    // context.
    fun fillDashboardWithData(data: HomepageResponse?) {
        downloadUseCase.resumeDownloads(context)
    }
    // Fetches the homepage without checking staleness, then loads the profile. doOnNext sets the
    // analytics user id from each successful holder, or clears it on failure, before the holder
    // reaches liveProfileResponse.
    fun fillDashboardForce() {
        fetchDashboardInternal()
        var profile = getProfileUseCase.getProfile()
            .doOnNext {
                if (it.isSuccess) {
                    analytics.setUserId(it.data?.profileId)
                } else {
                    analytics.setUserId(null)
                }
            }
        disposableBucket.add(profile.subscribeToLiveData(liveProfileResponse))
    }

    fun fetchDashboardIfExpired() {
        val currentTime = System.currentTimeMillis()
        // Integer division truncates to whole minutes. For example, 29 min 59 s gives 29 and
        // returns early, while 30 min 0 s gives 30 and fetches.
        val timeDifference = (currentTime - lastDashboardFetchTime) / (1000 * 60) // Convert to minutes

        if (timeDifference < 30) {
            return
        } else {
            fetchDashboardInternal()
        }
    }

    // Builds and subscribes the homepage pipeline.
    private fun fetchDashboardInternal() {
        val observable = dashboarUseCase.getHomePage()
            .doOnComplete{
                lastDashboardFetchTime = System.currentTimeMillis()
            }
            .map {
                it.mapTo {
                    // Sets with null or empty contents are dropped, and contents whose mapping
                    // yields null are skipped.
                    val homepageSetUIModel = it.homepage_set?.mapNotNull { homePageSet ->
                        if (homePageSet.contents.isNullOrEmpty()) {
                            return@mapNotNull null
                        }
                        val model = HomePageSetUIModel(
                            background = homePageSet.background,
                            contents = DataBindingAdapter.wrapItemList(homePageSet.contents.mapNotNull { content ->
                                if (homePageSet.type == Type.featured_set) {
                                    content.mapToBrowsable(
                                        homePageSet.type,
                                    )
                                } else {
                                    content.mapToBrowsable(
                                        content.type,
                                    )
                                }

                            }) { wrapped, _ ->
                                object :
                                    BaseVMWrapped<Browsable>(wrapped) {
                                    // Identity is plain equality of the wrapped item. Contents
                                    // always compare equal, so a list diff never rebinds an item
                                    // whose identity is unchanged.
                                    override fun areItemsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                        return item == other.item
                                    }


                                    override fun areContentsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                        return true
                                    }
                                }
                            },
                            id = homePageSet.id,
                            liked = homePageSet.isLiked,
                            layout = homePageSet.layout,
                            orderNo = homePageSet.orderNo,
                            path = homePageSet.path,
                            show = homePageSet.show,
                            thumbnail = homePageSet.thumbnail,
                            title = homePageSet.title,
                            type = homePageSet.type.toString(),
                            genre = homePageSet.genres?.firstOrNull(),
                        )
                        // For sets with a genre, a trailing genre item previews the first three
                        // contents.
                        if (model.genre != null) {
                            // Clamped to the list size. With 2 contents this holds indices 0 and
                            // 1, so getOrNull(2) later returns null and getTitle yields no image.
                            val first3Contents = model.contents?.subList(0, min(3, model.contents!!.size))
                            // A separate copy, so adding the trailing item leaves the original
                            // list and first3Contents unchanged.
                            val listt = model.contents?.toMutableList()
                            model.genre?.toGenreBrowsable()?.let { genreBrowsable ->
                                // Trailing genre item that previews the images of the first three contents
                                var lastItem =
                                    object : BaseVMWrapped<Browsable>(genreBrowsable.copy(isShowMore = true)) {
                                    override fun getText2(): String? {
                                        return (first3Contents?.getOrNull(1))?.item?.imageUrl
                                    }

                                    override fun getText1(): String? {
                                        return (first3Contents?.getOrNull(0))?.item?.imageUrl
                                    }


                                    override fun getTitle(): String? {
                                        return (first3Contents?.getOrNull(2))?.item?.imageUrl
                                    }

                                    override fun areItemsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                        return item.id == other.item?.id
                                    }

                                    override fun areContentsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                        return true
                                    }

                                }
                                listt?.add(lastItem)
                            }
                            // If toGenreBrowsable gives null, the set keeps an unchanged copy of
                            // its contents.
                            model.copy(
                                contents = listt
                            )
                        } else model

                    }
                    val ui = HomePageUIModel(it.channels, it.featured, homepageSetUIModel)
                    // A synthetic set with id -1 built from the response's featured items. Each
                    // item uses its cover image, falling back to the featured image, and is mapped
                    // with Type.NONE; items that map to null are dropped.
                    val fake = HomePageSetUIModel(
                        contents = it.featured?.map {
                            val coverImage = it.coverImage ?: it.featuredImage
                            val copied = it.copy(coverImage = coverImage)
                            copied.mapToBrowsable(
                                Type.NONE,
                            )
                        }?.filterNotNull()?.map {
                            object :
                                BaseVMWrapped<Browsable>(it) {
                                override fun areItemsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                    return item.id == other.item?.id
                                }

                                override fun areContentsTheSame(other: BaseVMWrapped<Browsable?>): Boolean {
                                    return true
                                }
                            }
                        },
                        id = -1,
                        layout = "",
                        orderNo = 0,
                        path = null,
                        show = null,
                        thumbnail = null,
                        title = "Öne Çıkanlar",
                        type = Type.NONE.toString(),
                        background = null
                    )

                    // The synthetic set goes in at index 0 only when real sets exist; a null or
                    // empty homepage_set stays as it is. It is inserted even when its own contents
                    // are null.
                    ui.copy(
                        homepage_set = ui.homepage_set?.toMutableList()?.apply {
                            if (!isNullOrEmpty()) {
                                add(0,fake)
                            }
                        }
                    )
                }
            }
        // Adding the subscription to disposableBucket keeps its Disposable with the view model.
        var disposable = observable.subscribeToLiveData(liveHomePage)
        disposableBucket.add(disposable)
    }

    // Requests four config kinds at once. On success the profile id is stored, possibly wiping
    // downloads, and set as the Crashlytics and analytics user id.
    fun fetchUserConfig() {
        val userConfig = getUserConfigUseCase.getUserConfig(
            UserConfigType.userGenre,
            UserConfigType.nowPlaying,
            UserConfigType.playerQueue,
            UserConfigType.profile,
        )
            .doOnNext {
                if (it.isSuccess) {
                    saveUserId(it.data?.profile?.profileId)
                    it.data?.profile?.profileId?.let { id -> FirebaseCrashlytics.getInstance().setUserId(id) }
                    analytics.setUserId(it.data?.profile?.profileId)
                }
            }
        disposableBucket.add(userConfig.subscribeToLiveData(liveUserGenreResponse))
    }

    // When the profile id differs from the last logged-in one, including when none was stored
    // before, every download is deleted before the new id is saved. A null id changes nothing.
    private fun saveUserId(profileId: String?) {
        profileId?.let {
            val lastLogedinId = prefs.lastLogedinUserId
            if (lastLogedinId != it) {
                deleteDownlodedsUseCase.deleteAllDownloads()
            }
            prefs.lastLogedinUserId = it
            prefs.userId = it
        }

    }

    fun deleteOldDownloads() {
        deleteDownlodedsUseCase.deleteOldDownloads()

    }

    // Results and errors are both ignored; only the subscription is kept.
    fun retryErrorDownloads() {
        disposableBucket.add(
            downloadUseCase.retryErrorDownloads(context)
                .subscribe({
                }, {
                })
        )
    }

    // Fetches the messaging token asynchronously. A failed task ends silently, and otherwise the
    // token is sent with the given name.
    fun savePushToken(name: String) {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val token = task.result
                pushUseCase.updatePushToken(token, name)
                    ?.subscribe({
                    }, {
                    })?.let {
                        // updatePushToken may return null, so only a real subscription is added to
                        // the bucket.
                        disposableBucket.add(
                            it
                        )
                    }
            })
    }
}
