/*
 * Holds the radio shown on the detail screen in two LiveData values: liveRadio for the radio
 * itself, and liveRadioWithHolder for the load result with its status. Loads start through fill or
 * fillWithPath, and their subscriptions are kept in disposableBucket.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.interactor.GetRadioDetailUseCase
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import javax.inject.Inject

class RadioDetailViewModel @Inject constructor(
    private val getRadioDetailUseCase: GetRadioDetailUseCase
) : BaseViewModel() {

    val liveRadioWithHolder = MutableLiveData<DataHolder<Radio>>()
    val liveRadio = MutableLiveData<Radio?>()

    /**
     * A radio without a path is shown as given and never loaded, so liveRadioWithHolder gets no
     * value.
     */
    fun fill(radio: Radio) {
        liveRadio.value = radio
        if (radio.path != null) {
            fillWithPath(radio.path!!)
        }
    }

    fun fillWithPath(radioPath: String) {
        getRadioDetailUseCase.getRadioDetail(radioPath)
            .doOnNext {
                // Only successful results replace liveRadio; failures keep the radio passed to
                // fill, if any.
                if (it.isSuccess()) {
                    liveRadio.postValue(it.data)
                }
            }
            .subscribeToLiveData(liveRadioWithHolder)
            .also { disposableBucket.add(it) }
    }
}
