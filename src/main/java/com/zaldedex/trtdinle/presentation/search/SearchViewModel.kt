/*
 * Backs the search screen: it holds the query text, the latest search result and the recent-search
 * list in LiveData for the UI to observe. Each call to search disposes the Rx request still
 * running and starts a new one, so only the newest query can post a result. Recent searches are
 * collected from a coroutine flow for the whole life of viewModelScope, while saving, deleting and
 * clearing run on the IO dispatcher without waiting for a result.
 */
package com.zaldedex.trtdinle.presentation.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.SearchEvent
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.interactor.SearchUseCase
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase
import com.zaldedex.trtdinle.core.interactor.search.DeleteRecentSearchUseCase
import com.zaldedex.trtdinle.core.interactor.search.GetRecentSearchesUseCase
import com.zaldedex.trtdinle.core.interactor.search.InsertRecentSearchUseCase
import com.zaldedex.trtdinle.network.data.model.search.response.SearchResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    val insertRecentSearchUseCase: InsertRecentSearchUseCase,
    private val clearRecentSearchesUseCase: ClearRecentSearchesUseCase,
    private val deleteRecentSearchUseCase: DeleteRecentSearchUseCase,
    private val eventSender: EventSender
) : BaseViewModel() {

    /**
     * Holds the running search subscription; it is disposed before every new search, in
     * cancelLastSearch and in onCleared.
     */
    var lastSearc: Disposable? = null

    /**
     * Each result is paired with the query text that produced it, so observers can tell which
     * query it belongs to.
     */
    val searchResponse = MutableLiveData<Pair<String, DataHolder<SearchResponse>>>()
    val liveSearchText = MutableLiveData<String>()
    val recentSearches = MutableLiveData<List<BrowsablePlayable>>()

    init {
        viewModelScope.launch {
            // flowOn only moves the upstream work to Default; collection stays on viewModelScope's
            // dispatcher, which is why value is set directly rather than posted.
            getRecentSearchesUseCase.getRecentSearches().flowOn(Dispatchers.Default).collect {
                recentSearches.value = it
            }
        }
    }

    fun search(searchText: String?) {
        liveSearchText.postValue(searchText)
        lastSearc?.dispose()
        // Null or empty text still clears the previous search and updates liveSearchText, but it
        // posts nothing to searchResponse, so searchResponse keeps its last value.
        searchText?.takeIf { it.isNotEmpty() }?.let {
            // doOnSubscribe posts a started state before the request, and the flatMap result
            // selector pairs each response with its text.
            lastSearc = Observable.just(it)
                .doOnSubscribe { searchResponse.postValue(searchText to DataHolder.createStartedDataHolderForRemote()) }
                .flatMap(
                    { text -> searchUseCase.search(text, 8) },
                    BiFunction<String, DataHolder<SearchResponse>, Pair<String, DataHolder<SearchResponse>>> { text, response ->
                        text to response
                    })
                .subscribe({
                    // The analytics event is sent before the result is posted; for example, a
                    // successful response whose six lists are all null or empty is reported with
                    // result success false.
                    it.apply {
                        // A search result counts as successful only if any section has items
                        SearchEvent.search.createEvent()
                            .setSearchTerm(first)
                            .setSearchResultSuccess(second.isSuccess && (!second.data?.episode.isNullOrEmpty() || !second.data?.genre.isNullOrEmpty() || !second.data?.playlist.isNullOrEmpty() || !second.data?.show.isNullOrEmpty() || !second.data?.topresult.isNullOrEmpty() || !second.data?.song.isNullOrEmpty()))
                            .setSearchSuccess(false)
                            .send(eventSender)
                        searchResponse.postValue(it)
                    }
                }, {
                    // On error, an empty successful SearchResponse is posted instead of an error
                    // state.
                    searchResponse.postValue(
                        searchText to DataHolder.createSuccessDataHolderForRemote(
                            SearchResponse()
                        )
                    )
                })
        }
    }

    fun cancelLastSearch() {
        lastSearc?.dispose()
    }

    fun saveSearch(item: BrowsablePlayable?) {
        item?.let {
            viewModelScope.launch(Dispatchers.IO) {
                insertRecentSearchUseCase.invoke(it)
            }
        }
    }

    override fun onCleared() {
        // Rx subscriptions are not tied to viewModelScope, so this one has to be disposed by hand.
        lastSearc?.dispose()
        viewModelScope.cancel()
        super.onCleared()
    }

    fun deleteRecent(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteRecentSearchUseCase.invoke(id)
        }
    }

    fun clearAllRecentSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            clearRecentSearchesUseCase.invoke()
        }
    }
}
