/*
 * Loads the user profile by merging a cached request with a network request, so subscribers can
 * receive up to two results in whichever order they complete.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils,
    private val appPreferencesGateway: AppPreferencesGateway,
) {
    fun getProfile(): Observable<DataHolder<ProfileResponse>> {
        // An error from either source ends the merged stream at once.
        return Observable.merge(
            abstractApiUtils.getProfile(true),
            abstractApiUtils.getProfile()
        )
    }

}
