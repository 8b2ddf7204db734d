/*
 * Loads onboarding data and saves the user's chosen genres, and each result reaches the UI as a
 * DataHolder in its own LiveData. fethOnboardingData routes the onboarding request to
 * liveOnBoardingResponse. postUserGenres sends the genre ids as a userGenre config and requests
 * the user config only after that call succeeds. The add result, not the fetched config, is what
 * reaches liveAddUserConfigResponse.
 */
package com.zaldedex.trtdinle.presentation.onboarding

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.OnBoardingResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

@SuppressLint("CheckResult")
class OnBoardingViewModel @Inject constructor(
    private val getOnBoardingDataUseCase: GetOnBoardingDataUseCase,
    private val addUserConfigUseCase: AddUserConfigUseCase,
    private val getUserConfigUseCase: GetUserConfigUseCase
) : BaseViewModel() {
    /**
     * Receives the outcome of the genre save, not the user config fetched after it.
     */
    val liveAddUserConfigResponse = MutableLiveData<DataHolder<Any>>()
    val liveOnBoardingResponse = MutableLiveData<DataHolder<OnBoardingResponse>>()

    fun fethOnboardingData() {
        subscribeToLiveData(
            getOnBoardingDataUseCase.getOnBoardingData(),
            liveOnBoardingResponse
        )
    }

    /**
     * The ids are stored under the userGenre config type, exactly as given.
     */
    fun postUserGenres(map: List<Long>) {
        val request = AddUserConfigRequest(
            UserConfigType.userGenre,
            map
        )
        // flatMap with a result selector pairs each add response with its follow-up response and
        // keeps only the add response. The config fetch still runs, but its result is dropped
        // here.
        val observable =
            addUserConfigUseCase.addUserConfig(request).flatMap(
                Function<DataHolder<Any>, ObservableSource<out DataHolder<UserConfigResponse>>> { addUserConfigResponse ->
                    if (addUserConfigResponse.isSuccess) {
                        // Runs only after a successful add and asks for the genre, now playing,
                        // player queue and profile configs in one call.
                        getUserConfigUseCase.getUserConfig(
                            UserConfigType.userGenre,
                            UserConfigType.nowPlaying,
                            UserConfigType.playerQueue,
                            UserConfigType.profile
                        )
                    } else {
                        // A failed add is passed on as it is, so the failure reaches
                        // liveAddUserConfigResponse and the stream completes.
                        @Suppress("UNCHECKED_CAST")
                        Observable.just(addUserConfigResponse as DataHolder<UserConfigResponse>)
                    }
                },
                BiFunction<DataHolder<Any>, DataHolder<UserConfigResponse>, DataHolder<Any>> { resp1, _ ->
                    resp1
                })
        // Posts the combined stream's result into liveAddUserConfigResponse.
        subscribeToLiveData(
            observable,
            liveAddUserConfigResponse
        )
    }
}
