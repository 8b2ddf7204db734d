package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.OnBoardingResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetOnBoardingDataUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils) {
    fun getOnBoardingData(): Observable<DataHolder<OnBoardingResponse>> {
        // Merging the cached and network sources means up to two emissions, in whatever order they
        // complete.
        return Observable.merge(
            abstractApiUtils.getOnboardingData(forceCache = true),
            abstractApiUtils.getOnboardingData()
        )
    }
}
