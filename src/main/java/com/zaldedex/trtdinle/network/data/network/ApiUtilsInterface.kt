/*
 * Declares the set of backend calls that ApiUtils overrides. Each returns an RxJava Observable of
 * DataHolder wrapping a response model. Void marks calls whose response carries no model, and Any
 * is used for config, queue, player-state and favorite updates whose response is untyped. Default
 * argument values are declared only here, because Kotlin overrides inherit them and cannot restate
 * them. As a result, a call made through the interface or through an implementation gets the same
 * defaults. forceCache defaults to false wherever it appears.
 */
package com.zaldedex.trtdinle.network.data.network

import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse
import com.zaldedex.trtdinle.network.data.model.homepage.Channel
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.network.data.model.ipLocation.IpLocationResponse
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.model.profile.UpdateThumbnailResponse
import com.zaldedex.trtdinle.network.data.model.push.PushSubscribeRequest
import com.zaldedex.trtdinle.network.data.model.push.UpdatePushTokenRequest
import com.zaldedex.trtdinle.network.data.model.radio.ChannelsResponse
import com.zaldedex.trtdinle.network.data.model.search.SearchMainResponse
import com.zaldedex.trtdinle.network.data.model.search.response.SearchResponse
import com.zaldedex.trtdinle.network.data.model.search.response.SearchWithTypeResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.AddPlayerQueueRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddToFavoritesRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.GetUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.LogoutRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.NowPlayingRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.OnBoardingResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SSOLoginRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.SSORegisterRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.SocialRegisterRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.presign.PresignResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ApiUtilsInterface {

    fun getHomePage(forceCache: Boolean = false): Observable<DataHolder<HomepageResponse>>

    /**
     * Only path and limit are required, so getDetail(path, limit) is a valid call. offset then
     * defaults to null and forceCache to false.
     */
    fun getDetail(
        path: String,
        limit: String,
        offset: String? = null,
        forceCache: Boolean = false
    ): Observable<DataHolder<Content>>

    fun getGenreDetail(path: String, forceCache: Boolean = false): Observable<DataHolder<GenreDetailResponse>>

    /**
     * limit defaults to null.
     */
    fun search(text: String, limit: Int? = null): Observable<DataHolder<SearchResponse>>

    /**
     * The defaulted limit comes before the required typeString. A caller that leaves out limit
     * must therefore pass typeString by name, for example searchWithType(text, typeString = t).
     */
    fun searchWithType(text: String, limit: String? = null, typeString: String): Observable<DataHolder<SearchWithTypeResponse>>

    fun getSearchMain(forceCache: Boolean = false): Observable<DataHolder<SearchMainResponse>>

    fun getChannels(forceCache: Boolean = false): Observable<DataHolder<ChannelsResponse>>

    /**
     * Callers supply the wanted types inside a GetUserConfigRequest, and the implementation
     * decides how they are encoded on the wire.
     */
    fun getUserConfig(
        request: GetUserConfigRequest,
        forceCache: Boolean = false
    ): Observable<DataHolder<UserConfigResponse>>

    fun getOnboardingData(forceCache: Boolean = false): Observable<DataHolder<OnBoardingResponse>>

    /**
     * addConfig and deleteConfig share one request type, so the same request object can describe
     * either adding or removing a config entry.
     */
    fun addConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>>

    fun deleteConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>>

    fun postCurrentQueue(addPlayerQueueRequest: AddPlayerQueueRequest): Observable<DataHolder<Any>>

    fun postNowPlaying(nowPlayingRequest: NowPlayingRequest): Observable<DataHolder<Any>>

    fun registerSocial(socialRegisterRequest: SocialRegisterRequest): Observable<DataHolder<RegisterResponse>>

    fun getProfile(forceCache: Boolean = false): Observable<DataHolder<ProfileResponse>>

    /**
     * The Void result means callers should not expect a response model, only the DataHolder
     * wrapper.
     */
    fun subscribePush(req: PushSubscribeRequest): Observable<DataHolder<Void>>

    fun addToFavorites(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>>

    fun removeFavorite(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>>

    fun getRadioDetail(path: String, forceCache: Boolean = false): Observable<DataHolder<Channel>>

    /**
     * The arguments are already-built OkHttp multipart pieces, so the caller must encode the image
     * file, user name and token.
     */
    fun uploadProfilePicture(
        file: MultipartBody.Part,
        userName: RequestBody,
        token: RequestBody
    ): Observable<DataHolder<UpdateThumbnailResponse>>

    fun getPresignUrl(id: String): Observable<DataHolder<PresignResponse>>

    fun getIpLocation(): Observable<DataHolder<IpLocationResponse>>

    fun logout(logoutRequest: LogoutRequest): Observable<DataHolder<Void>>

    fun registerSSO(ssoRegisterRequest: SSORegisterRequest): Observable<DataHolder<RegisterResponse>>

    /**
     * This takes an SSOLoginRequest and returns the same RegisterResponse type as both register
     * calls.
     */
    fun login(ssoLoginRequest: SSOLoginRequest): Observable<DataHolder<RegisterResponse>>

    fun updatePushToken(req: UpdatePushTokenRequest): Observable<DataHolder<Void>>

}
