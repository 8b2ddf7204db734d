/*
 * Holds the search main result for SearchDashboardFragment. Each fetchSearchMain call gets the
 * stream from the use case and hands it to subscribeToLiveData, with liveResponse as the target.
 * That LiveData lives as long as the ViewModel does.
 */
package com.zaldedex.trtdinle.presentation.search

import androidx.lifecycle.MutableLiveData

import com.zaldedex.trtdinle.core.interactor.GetSearchMainUseCase
import com.zaldedex.trtdinle.network.data.model.search.SearchMainResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData

import javax.inject.Inject

class SearchDashboardViewModel @Inject constructor(
    private val getSearchMainUseCase: GetSearchMainUseCase
) : BaseViewModel() {
    val liveResponse = MutableLiveData<DataHolder<SearchMainResponse>>()

    fun fetchSearchMain() {
        getSearchMainUseCase.getSearchMain().subscribeToLiveData(liveResponse)
    }
}
