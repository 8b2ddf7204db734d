/*
 * Adds or removes podcasts, playlists and genres in the user's config through the network use
 * cases, then reports the new state on a shared in-memory stream. Each method returns the network
 * Observable with a side effect attached: when an emitted DataHolder reports success, an
 * AddRemoveEntity with the id and new state is published to the data source. observeAddRemove
 * exposes that same source to listeners. Nothing is sent or published until the caller subscribes.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import io.reactivex.Observable
import javax.inject.Inject

@PerActivity
class AddRemoveUseCase @Inject constructor(private val addUserConfigUseCase: AddUserConfigUseCase, private val deleteUserConfigUseCase: DeleteUserConfigUseCase, private val addRemoveInMemoryDataSource: AddRemoveInMemoryDataSource){
    /**
     * Publishing runs inside doOnNext, so it happens once per successful emission and never for a
     * failed response; a listener sees IS_ADDED only after the server call succeeded.
     */
    fun addPodcast(contentId: Long): Observable<DataHolder<Any>> {
        return addUserConfigUseCase.addUserConfig(AddUserConfigRequest(UserConfigType.programs, listOf(contentId))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = contentId, addRemoveState = AddRemoveState.IS_ADDED))
            }
        }
    }

    fun addPlaylist(contentId: Long): Observable<DataHolder<Any>> {
        return addUserConfigUseCase.addUserConfig(AddUserConfigRequest(UserConfigType.playlists, listOf(contentId))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = contentId, addRemoveState = AddRemoveState.IS_ADDED))
            }
        }
    }

    /**
     * Genres are published under contentId too, so on the shared stream a genre event looks just
     * like a podcast or playlist event with the same numeric id.
     */
    fun addGenre(id: Long): Observable<DataHolder<Any>> {
        return addUserConfigUseCase.addUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(id))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = id, addRemoveState = AddRemoveState.IS_ADDED))
            }
        }
    }

    /**
     * Removal reuses AddUserConfigRequest with the same type and single-id list shape; only the
     * delete endpoint differs, and success publishes ISNOT_ADDED.
     */
    fun removePodcast(contentId: Long): Observable<DataHolder<Any>> {
        return deleteUserConfigUseCase.deleteUserConfig(AddUserConfigRequest(UserConfigType.programs, listOf(contentId))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = contentId, addRemoveState = AddRemoveState.ISNOT_ADDED))
            }
        }
    }

    fun removePlaylist(contentId: Long): Observable<DataHolder<Any>> {
        return deleteUserConfigUseCase.deleteUserConfig(AddUserConfigRequest(UserConfigType.playlists, listOf(contentId))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = contentId, addRemoveState = AddRemoveState.ISNOT_ADDED))
            }
        }
    }

    fun removeGenre(id: Long): Observable<DataHolder<Any>> {
        return deleteUserConfigUseCase.deleteUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(id))).doOnNext {
            if (it.isSuccess()){
                addRemoveInMemoryDataSource.publish(AddRemoveEntity(contentId = id, addRemoveState = AddRemoveState.ISNOT_ADDED))
            }
        }
    }

    /**
     * Passes contentId, null by default, straight to the in-memory source; this class adds no
     * filtering of its own.
     */
    fun observeAddRemove(contentId: Long? = null): Observable<AddRemoveEntity> {
        return addRemoveInMemoryDataSource.observeAddRemove(contentId)
    }
}
