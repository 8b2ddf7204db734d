/*
 * Declares Retrofit POST endpoints that each emit the raw Retrofit Response, so a non-2xx reply
 * arrives as a normal emission and callers must check the status themselves. Relative paths
 * resolve against the Retrofit base URL.
 */
package com.zaldedex.trtdinle.network.data.network

import com.zaldedex.trtdinle.network.data.model.push.PushSubscribeRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddPlayerQueueRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.NowPlayingRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SSORegisterRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UnauthorizedAPIService {

    @POST("addConfig")
    fun addConfig(
        @Body addUserConfigRequest: AddUserConfigRequest
    ): Observable<Response<Any>>

    @POST("deleteConfig")
    fun deleteConfig(
        @Body addUserConfigRequest: AddUserConfigRequest
    ): Observable<Response<Any>>

    /**
     * Posts to the same addConfig path as addConfig and postNowPlaying and differs from them in
     * the request body type it sends.
     */
    @POST("addConfig")
    fun addPlayerQueue(
        @Body addPlayerQueueRequest: AddPlayerQueueRequest
    ): Observable<Response<Any>>

    @POST("addConfig")
    fun postNowPlaying(
        @Body nowPlayingRequest: NowPlayingRequest
    ): Observable<Response<Any>>

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL, so this call goes to a
     * separate SSO host whichever base URL is configured.
     */
    @POST("https://sso.example/api/user/register?consumer=app")
    fun registerSSO(
        @Body ssoRegisterRequest: SSORegisterRequest
    ): Observable<Response<RegisterResponse>>

    /**
     * With Void, Retrofit discards any response body, so only the status code and headers carry
     * information.
     */
    @POST("subscribe")
    fun subscribePush(@Body req: PushSubscribeRequest): Observable<Response<Void>>

}
