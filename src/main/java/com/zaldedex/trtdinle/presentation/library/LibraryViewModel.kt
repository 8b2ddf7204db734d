/*
 * Holds the data for the library screens: a multi-section user-config response loaded on creation,
 * a downloads list mapped from the repository, and favorite and add/remove events passed on as
 * LiveData. The init block starts the two event subscriptions first and then loads the config.
 * Event subscriptions are stored in disposableBucket, while the config request is kept in its own
 * field so a reload can replace it.
 */
package com.zaldedex.trtdinle.presentation.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zaldedex.trtdinle.core.interactor.AddRemoveEntity
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LibraryViewModel @Inject constructor(
    private val getUserConfigUseCase: GetUserConfigUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val addRemoveUseCase: AddRemoveUseCase,
    private val repo: IDownloadsRepositoryGateway
) : BaseViewModel() {

    /**
     * Each repository emission becomes a success DataHolder whose UserConfigResponse has only
     * downloads filled in; a null entity list gives null downloads.
     */
    val liveDownloads: LiveData<DataHolder<UserConfigResponse>> = repo.getLiveDownlodedPodcsts().map {
        DataHolder.createSuccessDataHolderForRemote(
            UserConfigResponse(downloads = it?.map { entity ->  entity.toBrowsablePlayable()})
        )
    }

    val liveResponse = MutableLiveData<DataHolder<UserConfigResponse>>()
    /**
     * Holds the config request in flight; fillAll disposes it before starting a new one, so an
     * older request stops writing to liveResponse once a reload begins.
     */
    private var subscribeToLiveData: Disposable? = null
    val liveFavoriteState = MutableLiveData<FavoriteEntitiy>()
    val liveAddRemoveState = MutableLiveData<AddRemoveEntity>()


    init {
        observeFavorite()
        observeAddRemove()
        fillAll()
    }

    /**
     * Requests seven config sections in one call and sends the result into liveResponse; it can be
     * called again to reload.
     */
    fun fillAll() {
        subscribeToLiveData?.dispose()
        subscribeToLiveData =
            getUserConfigUseCase.getUserConfig(
                UserConfigType.stoppedMidway,
                UserConfigType.latestEpisodes,
                UserConfigType.playlists,
                UserConfigType.programs,
                UserConfigType.userGenre,
                UserConfigType.likedEpisodes,
                UserConfigType.likedSongs
            ).subscribeToLiveData(liveResponse)
    }


    private fun observeFavorite(){
        val disposable = favoriteUseCase.observeFavorite().subscribe{
            // postValue is used because the emission may arrive off the main thread, and several
            // quick posts may be merged into only the latest value.
            liveFavoriteState.postValue(it)
        }

        disposableBucket.add(disposable)
    }

    private fun observeAddRemove(){
        val  disposable = addRemoveUseCase.observeAddRemove().subscribe{
            liveAddRemoveState.postValue(it)
        }
        disposableBucket.add(disposable)
    }


}
