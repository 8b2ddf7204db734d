/*
 * Passes a caller-built social sign-up request unchanged to the API layer and returns its
 * Observable; this use case adds no checks and holds no state.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SocialRegisterRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class RegisterSocialUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils){
    /**
     * Any validation of the request has to happen before this call.
     */
    fun registerSocial(socialRegisterRequest: SocialRegisterRequest):Observable<DataHolder<RegisterResponse>> {
       return abstractApiUtils.registerSocial(socialRegisterRequest)
    }
}
