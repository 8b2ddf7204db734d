/*
 * Forwards email-and-password sign-up and sign-in to the API layer, each packing its arguments
 * into a request object; both calls yield the same response type.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SSOLoginRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.SSORegisterRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class RegisterOrLoginSSOUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils){
    fun registerSSO(name:String, password:String, email:String): Observable<DataHolder<RegisterResponse>> {
        return abstractApiUtils.registerSSO(SSORegisterRequest(name = name,email = email, password = password))
    }

    /**
     * Sign-in goes through the API layer's login call, not an SSO-named one, and sends no name.
     */
    fun loginSSO(password:String, email:String): Observable<DataHolder<RegisterResponse>> {
        return abstractApiUtils.login(SSOLoginRequest(email = email,password = password))
    }
}
