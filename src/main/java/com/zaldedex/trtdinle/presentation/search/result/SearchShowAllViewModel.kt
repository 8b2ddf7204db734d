/*
 * Loads the full result list for one search section. fetchAll maps the section's SearchType to the
 * type string that the search use case expects and passes the text with the fixed scope "all". The
 * result goes into liveRespones through subscribeToLiveData.
 */
package com.zaldedex.trtdinle.presentation.search.result

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.interactor.SearchWithTypeUseCase
import com.zaldedex.trtdinle.network.data.model.search.response.SearchWithTypeResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import javax.inject.Inject

class SearchShowAllViewModel @Inject constructor(
    private val searchWithTypeUseCase: SearchWithTypeUseCase
) : BaseViewModel() {

    val liveRespones = MutableLiveData<DataHolder<SearchWithTypeResponse>>()

    fun fetchAll(titleType: ResultFragment.TitleType, searchText: String) {
        // The when is an expression over the enum, so it must cover every SearchType; a new
        // constant will not compile until it gets a type string here.
        val searchWithType = when (titleType.type) {
            ResultFragment.SearchType.SONGS -> "song"
            ResultFragment.SearchType.TOP_PLAYLISTS -> "topresult_music"
            ResultFragment.SearchType.PLAYLISTS -> "playlist"
            ResultFragment.SearchType.GENRES -> "genre"
            ResultFragment.SearchType.SHOWS -> "show"
            ResultFragment.SearchType.TOP_PODCASTS -> "topresult_podcast"
            ResultFragment.SearchType.EPISODES -> "episode"
        }

        searchWithTypeUseCase.searchWithType(
            searchText, "all", searchWithType
        ).subscribeToLiveData(liveRespones)
    }
}
