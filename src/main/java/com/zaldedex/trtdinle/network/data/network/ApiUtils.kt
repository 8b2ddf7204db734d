/*
 * Every method here has the same shape: build a call on one of two services (authorized or
 * unauthorized), give that call to customCallbackSender.sendRequest, and return the Observable of
 * DataHolder it produces. No method keeps state of its own. The services, sender and Gson go
 * straight to AbstractApiUtils, and the overrides read the services and sender back from it.
 * Arguments pass through unchanged, except in getUserConfig, which flattens its type list into one
 * string. Each method is tied to one fixed service, so moving a call to the other service changes
 * which service object builds it.
 */
package com.zaldedex.trtdinle.network.data.network

import com.google.gson.Gson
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

/**
 * The constructor parameters are not stored as properties here. They are passed up to
 * AbstractApiUtils, and the overrides below use its customCallbackSender, authorizedAPIService and
 * unauthorizedAPIService members.
 */
class ApiUtils(
    unauthorizedAPIService: UnauthorizedAPIService,
    authorizedAPIService: AuthorizedAPIService,
    customCallbackSender: CustomCallbackSender,
    gson: Gson
) : AbstractApiUtils(
    unauthorizedAPIService,
    authorizedAPIService,
    customCallbackSender,
    gson
) {
    /**
     * forceCache is forwarded as is to the service call, and this layer never reads it.
     */
    override fun getHomePage(forceCache: Boolean): Observable<DataHolder<HomepageResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getHomePage(forceCache))

    /**
     * limit and offset stay strings, and offset may be null. Both are passed on without parsing or
     * defaults at this level.
     */
    override fun getDetail(
        path: String,
        limit: String,
        offset: String?,
        forceCache: Boolean
    ): Observable<DataHolder<Content>> =
        customCallbackSender.sendRequest(authorizedAPIService.getDetail(path, limit, offset, forceCache))

    override fun getGenreDetail(path: String, forceCache: Boolean): Observable<DataHolder<GenreDetailResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getGenreDetail(path, forceCache))

    /**
     * Here limit is a nullable Int, while searchWithType takes it as a nullable String. Both are
     * forwarded unchanged.
     */
    override fun search(text: String, limit: Int?): Observable<DataHolder<SearchResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.search(text, limit))

    override fun searchWithType(text: String, limit: String?, typeString: String): Observable<DataHolder<SearchWithTypeResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.searchWithType(text, limit, typeString))

    /**
     * Named getSearchMain here, but it calls the service's searchMain.
     */
    override fun getSearchMain(forceCache: Boolean): Observable<DataHolder<SearchMainResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.searchMain(forceCache))

    override fun getChannels(forceCache: Boolean): Observable<DataHolder<ChannelsResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getChannels(forceCache))

    /**
     * The requested types are sent as one comma-separated string of their name values. For
     * example, two types named A and B become "A,B", and an empty list gives an empty string.
     * forceCache is forwarded alongside it.
     */
    override fun getUserConfig(
        request: GetUserConfigRequest,
        forceCache: Boolean
    ): Observable<DataHolder<UserConfigResponse>> = customCallbackSender.sendRequest(
        authorizedAPIService.getUserConfig(
            request.types.joinToString(",") { it.name },
            forceCache
        )
    )

    override fun getOnboardingData(forceCache: Boolean): Observable<DataHolder<OnBoardingResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getOnBoardingData(forceCache))

    /**
     * addConfig and deleteConfig take the same AddUserConfigRequest type and both go through the
     * unauthorized service.
     */
    override fun addConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.addConfig(addUserConfigRequest))

    override fun deleteConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.deleteConfig(addUserConfigRequest))

    /**
     * This maps to the service's addPlayerQueue call on the unauthorized service.
     */
    override fun postCurrentQueue(addPlayerQueueRequest: AddPlayerQueueRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.addPlayerQueue(addPlayerQueueRequest))

    /**
     * This also goes through the unauthorized service, unlike the favorites calls below.
     */
    override fun postNowPlaying(nowPlayingRequest: NowPlayingRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.postNowPlaying(nowPlayingRequest))

    override fun registerSocial(socialRegisterRequest: SocialRegisterRequest): Observable<DataHolder<RegisterResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.registerSocial(socialRegisterRequest))

    override fun getProfile(forceCache: Boolean): Observable<DataHolder<ProfileResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getProfile(forceCache))

    /**
     * The response type is Void, so no response model is expected. The call goes through the
     * unauthorized service.
     */
    override fun subscribePush(req: PushSubscribeRequest): Observable<DataHolder<Void>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.subscribePush(req))

    /**
     * addToFavorites and removeFavorite take the same request type and both use the authorized
     * service.
     */
    override fun addToFavorites(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(authorizedAPIService.addToFavorites(addToFavoritesRequest))

    override fun removeFavorite(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>> =
        customCallbackSender.sendRequest(authorizedAPIService.removeFavorite(addToFavoritesRequest))

    override fun getRadioDetail(path: String, forceCache: Boolean): Observable<DataHolder<Channel>> =
        customCallbackSender.sendRequest(authorizedAPIService.getRadioDetail(path, forceCache))

    /**
     * The three multipart pieces are handed on exactly as received, with no extra encoding here.
     */
    override fun uploadProfilePicture(
        file: MultipartBody.Part,
        userName: RequestBody,
        token: RequestBody
    ): Observable<DataHolder<UpdateThumbnailResponse>> = customCallbackSender.sendRequest(
        authorizedAPIService.uploadProfilePicture(file, userName, token)
    )

    override fun getPresignUrl(id: String): Observable<DataHolder<PresignResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getPresignUrl(id))

    override fun getIpLocation(): Observable<DataHolder<IpLocationResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.getIpLocation())

    override fun logout(logoutRequest: LogoutRequest): Observable<DataHolder<Void>> =
        customCallbackSender.sendRequest(authorizedAPIService.logout(logoutRequest))

    /**
     * registerSSO uses the unauthorized service, while login below calls loginSSO on the
     * authorized one.
     */
    override fun registerSSO(ssoRegisterRequest: SSORegisterRequest): Observable<DataHolder<RegisterResponse>> =
        customCallbackSender.sendRequest(unauthorizedAPIService.registerSSO(ssoRegisterRequest))

    override fun login(ssoLoginRequest: SSOLoginRequest): Observable<DataHolder<RegisterResponse>> =
        customCallbackSender.sendRequest(authorizedAPIService.loginSSO(ssoLoginRequest))

    /**
     * Like logout and subscribePush this returns Void, but it is sent through the authorized
     * service.
     */
    override fun updatePushToken(req: UpdatePushTokenRequest): Observable<DataHolder<Void>> =
        customCallbackSender.sendRequest(authorizedAPIService.updatePushToken(req))
}
