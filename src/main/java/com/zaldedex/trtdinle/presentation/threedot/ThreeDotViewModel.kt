/*
 * Backs a three-dot options sheet for one content item. setThreeDotOptions must run first: it
 * stores the options and fills the visibility, label and enabled LiveData that the sheet observes.
 * Until then, the getters return null and the like and add toggles do nothing. The toggle,
 * download and delete methods each send an analytics event or start an Rx request. Each request
 * disables its button on subscribe and re-enables it on completion or error, and flips the
 * matching state only when the returned DataHolder reports success.
 */
package com.zaldedex.trtdinle.presentation.threedot

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.utils.ConnectivityLiveData
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

class ThreeDotViewModel @Inject constructor(
    private val eventSender: EventSender,
    @ApplicationContext private val context: Context,
    private val downloadUseCase: DownloadUseCase,
    @Singleton private val downloadsRepository: IDownloadsRepositoryGateway,
    private val detailUseCase: DetailUseCase,
    private val getUserConfigUseCase: GetUserConfigUseCase,
    private val deleteDownlodedsUseCase: DeleteDownlodedsUseCase
) : BaseViewModel() {

    /**
     * Connectivity updates are observed through the application context, so this object does not
     * hold an activity.
     */
    val connectivityLiveData = ConnectivityLiveData(context)

    @Inject
    @Singleton
    lateinit var addRemoveUseCase: AddRemoveUseCase

    @Inject
    @Singleton
    lateinit var favoriteUseCase: FavoriteUseCase

    /**
     * Stays null until setThreeDotOptions is called. Every option-dependent method null-checks it,
     * so calls made before then have no effect or return null.
     */
    private var options: ThreeDotOptions? = null

    //region State / Data fields
    val isFavorite = MutableLiveData<Boolean>()
    val isAdded = MutableLiveData<Boolean>()

    /**
     * Assigned only when the options carry a contentId, so observers must handle a null reference.
     * Playlists track the state of the whole content, and every other type tracks a single
     * playable.
     */
    var liveDownloadContentState: LiveData<DownloadState?>? = null

    val downloadVisibility = MutableLiveData<Boolean>()
    val downloadText = MutableLiveData<String>()

    val addRemoveVisibility = MutableLiveData<Boolean>()
    /**
     * Both labels are derived from isFavorite, so setting isFavorite is enough to update the
     * button text.
     */
    val likeText: LiveData<String> = Transformations.map(isFavorite) {
        if (it) "Beğenildi" else "Beğen"
    }

    val addToNextVisibility = MutableLiveData<Boolean>()
    val addRemoveText: LiveData<String> = Transformations.map(isAdded) {
        if (it) "Eklendi" else "Ekle"
    }

    /**
     * These three flags are private mutable values and are exposed through the accessor functions
     * further down.
     */
    private val liveLikeButtonEnabled = MutableLiveData<Boolean>()
    private val liveAddRemoveButtonEnabled = MutableLiveData<Boolean>()
    private val liveShareVisibility = MutableLiveData<Boolean>()

    val liveLikeButtonVisibility = MutableLiveData<Boolean>()

    val liveDownloadButtonIsEnabled = MutableLiveData<Boolean>()
    //endregion

    init {
        // The like button stays disabled until options arrive, because toggleFavorite needs a
        // contentId and realType to build its request.
        liveLikeButtonEnabled.value = false
        downloadText.value = "İndir"
        liveDownloadButtonIsEnabled.value = true
    }

    fun setThreeDotOptions(options: ThreeDotOptions) {
        this.options = options

        isFavorite.value = options.lastLikeState
        isAdded.value = options.lastAddedState

        liveLikeButtonEnabled.value = true
        liveAddRemoveButtonEnabled.value = true

        addRemoveVisibility.value = when (options.type) {
            ThreeDotOptions.ThreeDotType.Playlist -> true
            ThreeDotOptions.ThreeDotType.Podcast -> true
            else -> false
        }

        // Unlike the neighbouring assignments, these two use postValue, so observers receive them
        // on a later main-thread pass than the synchronous values set above.
        addToNextVisibility.postValue(options.playable != null)
        liveShareVisibility.postValue(options.shareUrl != null)

        // The elvis operator binds tighter than <=, so this reads (size ?: 0) <= 0. With no holder
        // items, the button shows only for Episode or when forceDownload is true. Otherwise it
        // shows for Playlist and Episode. For example, a Playlist with a null holderContent and no
        // forceDownload gets false, while the same Playlist holding 3 items gets true.
        downloadVisibility.value = if (options.holderContent?.items?.size ?: 0 <= 0) (options.type == ThreeDotOptions.ThreeDotType.Episode || options.forceDownload == true) else when (options.type) {
            ThreeDotOptions.ThreeDotType.Playlist -> true
            ThreeDotOptions.ThreeDotType.Episode -> true
            else -> false
        }

        options.contentId?.let {
            liveDownloadContentState = when (options.type) {
                ThreeDotOptions.ThreeDotType.Playlist -> {
                    downloadUseCase.getContentDownloadStateLive(it)
                }
                else -> {
                    downloadUseCase.getPlayableDownloadStateLive(it)
                }
            }
        }

        // Only songs and episodes can be liked, which is judged by realType rather than by the
        // sheet type.
        liveLikeButtonVisibility.value = options.realType == Type.song || options.realType == Type.episode
    }

    fun getTitle(): String? = options?.title
    fun getSubTitle(): String? = options?.subTitle
    /**
     * The Playlist and Podcast types decide both the header visibility here and the header text in
     * listHeaderText.
     */
    fun isListHeaderVisible(): Boolean = options?.type == ThreeDotOptions.ThreeDotType.Playlist || options?.type == ThreeDotOptions.ThreeDotType.Podcast
    fun imageUrl(): String? = options?.imageUrl

    fun listHeaderText(): String? = when (options?.type) {
        ThreeDotOptions.ThreeDotType.Playlist -> "Çalma Listesi"
        ThreeDotOptions.ThreeDotType.Podcast -> "Program"
        else -> null
    }

    fun likeButtonEnabled() = liveLikeButtonEnabled
    fun addRemoveButtonEnabled() = liveAddRemoveButtonEnabled

    fun addShareVisibility() = liveShareVisibility

    fun toggleFavorite() {
        // The button is disabled on subscribe and re-enabled on completion or failure, so a second
        // tap while a request runs is ignored.
        if (options?.contentId != null && liveLikeButtonEnabled.value == true) {
            var request: Observable<DataHolder<Any>>

            if (isFavorite.value == true) {
                createOptionsEvent(options ?: return, ContentEvent.remove_like.createEvent())?.send(eventSender)
                // realType must be set whenever contentId is, because the !! throws otherwise. The
                // current isFavorite value decides whether this deletes or sets the favorite.
                request = favoriteUseCase.deleteFavorite(options?.contentId!!, options!!.realType!!)
            } else {
                createOptionsEvent(options ?: return, ContentEvent.like.createEvent())?.send(eventSender)
                request = favoriteUseCase.setFavorite(options?.contentId!!, options!!.realType!!, options?.playable?.parentId)
            }

            // A response that arrives but is not a success leaves isFavorite unchanged, and the
            // button is still re-enabled by doOnComplete.
            request.doOnSubscribe {
                liveLikeButtonEnabled.postValue(false)
            }.doOnComplete {
                liveLikeButtonEnabled.postValue(true)
            }.subscribe({
                if (it.isSuccess()) {
                    // The flip reads the current value, so a null isFavorite stays null.
                    isFavorite.postValue(isFavorite.value?.let { fav -> !fav })
                }
            }, {
                liveLikeButtonEnabled.postValue(true)
            })
        }
    }

    /**
     * Podcasts use the podcast add and remove calls, and every other type is treated as a
     * playlist. An isAdded value of null counts as not added.
     */
    fun toggleAdded() {
        if (options?.contentId == null) return
        val contentId = options?.contentId!!

        if (liveAddRemoveButtonEnabled.value == true) {
            var request: Observable<DataHolder<Any>>

            if (isAdded.value != true) {
                if (options?.type == ThreeDotOptions.ThreeDotType.Podcast) {
                    createOptionsEvent(options ?: return, ContentEvent.add_to_library.createEvent())?.send(eventSender)
                    request = addRemoveUseCase.addPodcast(contentId)
                } else {
                    createOptionsEvent(options ?: return, ContentEvent.add_to_library.createEvent())?.send(eventSender)
                    request = addRemoveUseCase.addPlaylist(contentId)
                }
            } else {
                if (options?.type == ThreeDotOptions.ThreeDotType.Podcast) {
                    createOptionsEvent(options ?: return, ContentEvent.remove_from_library.createEvent())?.send(eventSender)
                    request = addRemoveUseCase.removePodcast(contentId)
                } else {
                    createOptionsEvent(options ?: return, ContentEvent.remove_from_library.createEvent())?.send(eventSender)
                    // removing a playlist also removes its downloaded content
                    request = addRemoveUseCase.removePlaylist(contentId).doOnNext {
                        // This runs inside the stream before the subscriber flips isAdded, and
                        // only for a successful removal. The deletion then toggles the download
                        // button through its own request.
                        if (it.isSuccess()) deleteDownloadedContent(contentId)
                    }
                }
            }

            request.doOnSubscribe {
                liveAddRemoveButtonEnabled.postValue(false)
            }.doOnComplete {
                liveAddRemoveButtonEnabled.postValue(true)
            }.subscribe({
                if (it.isSuccess()) {
                    isAdded.postValue(isAdded.value?.let { add -> !add })
                }
            }, {
                liveAddRemoveButtonEnabled.postValue(true)
            })
        }
    }

    /**
     * Does nothing but send the analytics event when content.items is null. A Playlist whose
     * isAdded is exactly false is first added to the library, then the listed user-config types
     * are fetched, and isAdded is flipped on a successful config response. Every other case starts
     * from a ready success holder, so the download begins at once.
     */
    fun startDownload(content: Content) {
        if (content.items != null) {
            val req = when (isAdded.value == false) {
                true -> {
                    when (options?.type == ThreeDotOptions.ThreeDotType.Playlist) {
                        true -> {
                            if (options?.type == ThreeDotOptions.ThreeDotType.Podcast) {
                                addRemoveUseCase.addPodcast(content.id)
                            } else {
                                addRemoveUseCase.addPlaylist(content.id)
                            }.doOnSubscribe {
                                liveAddRemoveButtonEnabled.postValue(false)
                                liveDownloadButtonIsEnabled.postValue(false)
                            }.flatMap {
                                // A failed add turns into an empty stream. The chain then
                                // completes without downloading, and the completion handler
                                // re-enables both buttons.
                                if (it.isSuccess()) getUserConfigUseCase.getUserConfig(
                                    UserConfigType.stoppedMidway,
                                    UserConfigType.latestEpisodes,
                                    UserConfigType.playlists,
                                    UserConfigType.programs,
                                    UserConfigType.userGenre,
                                    UserConfigType.likedEpisodes,
                                    UserConfigType.likedSongs
                                ) else Observable.empty()
                            }.doOnNext {
                                if (it.isSuccess()) {
                                    isAdded.postValue(isAdded.value?.let { add -> !add })
                                }
                            }
                        }
                        false -> Observable.just(DataHolder.createSuccessDataHolderForRemote<UserConfigResponse?>(null))
                    }
                }
                false -> Observable.just(DataHolder.createSuccessDataHolderForRemote<UserConfigResponse?>(null))
            }

            req.flatMap {
                if (it.isSuccess()) {
                    // The contentId is passed as the episode identifier only for the Episode type.
                    // Playlists pass null and rely on the content itself.
                    val download = downloadUseCase.startDownload(content, context, if (options?.type == ThreeDotOptions.ThreeDotType.Episode) options!!.contentId else null)
                    download
                } else {
                    Observable.empty()
                }
            }.subscribe({
                println("req = [" + it + "]")
            }, {
                it.printStackTrace()
                liveAddRemoveButtonEnabled.postValue(true)
                liveDownloadButtonIsEnabled.postValue(true)
            }, {
                liveAddRemoveButtonEnabled.postValue(true)
                liveDownloadButtonIsEnabled.postValue(true)
                println("DOWNLOAD REQ COMPLETED")
            })
        }

        // The download event is sent whenever options exist, including when content.items was null
        // and no download started.
        options?.let {
            createOptionsEvent(it, ContentEvent.download.createEvent())?.send(eventSender)
        }
    }

    /**
     * Only Playlist and Episode types with a non-null path are handled. The full detail is fetched
     * with "all", and the returned content is passed to startDownload. The detail fetch keeps the
     * download button disabled until it ends. The subscription is added to disposableBucket.
     */
    fun forceDownload(id: Long, type: ThreeDotOptions.ThreeDotType?, path: String?) {
        if (type != ThreeDotOptions.ThreeDotType.Playlist && type != ThreeDotOptions.ThreeDotType.Episode) return
        if (path == null) return

        val disposable = detailUseCase.getDetail(path, "all").doOnNext {
            if (it.isSuccess() && it.data != null) {
                startDownload(it.data!!)
            }
        }.doOnSubscribe {
            liveDownloadButtonIsEnabled.postValue(false)
        }.subscribe({}, { liveDownloadButtonIsEnabled.postValue(true) }, { liveDownloadButtonIsEnabled.postValue(true) })
        disposableBucket.add(disposable)

        options?.let {
            createOptionsEvent(it, ContentEvent.download.createEvent())?.send(eventSender)
        }
    }

    /**
     * Deleting by content and deleting by playable share the download button flag, so that button
     * stays disabled while either request is running.
     */
    fun deleteDownloadedContent(contentId: Long) {
        val disposable = deleteDownlodedsUseCase.deleteDownloadedContent(contentId)
                .doOnSubscribe {
                    liveDownloadButtonIsEnabled.postValue(false)
                }
                .doOnComplete {
                    liveDownloadButtonIsEnabled.postValue(true)
                }
                .subscribe({
                }, {
                    liveDownloadButtonIsEnabled.postValue(true)
                })
        disposableBucket.add(disposable)
    }

    /**
     * Same flow as deleteDownloadedContent, but it removes a single playable by its id.
     */
    fun deleteDownloadedPlayable(id: Long) {
        val disposable = deleteDownlodedsUseCase.deleteDownloadedPlayable(id)
                .doOnSubscribe {
                    liveDownloadButtonIsEnabled.postValue(false)
                }
                .doOnComplete {
                    liveDownloadButtonIsEnabled.postValue(true)
                }
                .subscribe({
                }, {
                    liveDownloadButtonIsEnabled.postValue(true)
                })
        disposableBucket.add(disposable)
    }
}
