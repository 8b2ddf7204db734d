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
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no state of its own: the two API services, the callback sender and Gson are only forwarded
 * to the AbstractApiUtils constructor.
 */
class MockApiUtils(
    unauthorizedAPIService: UnauthorizedAPIService,
    authorizedAPIService: AuthorizedAPIService,
    customCallbackSender: CustomCallbackSender,
    gson: Gson
) : AbstractApiUtils(unauthorizedAPIService, authorizedAPIService, customCallbackSender, gson) {
    companion object {
        /**
         * Declared as a plain val of type Long rather than const, so Kotlin callers read it as
         * MockApiUtils.DELAY while Java callers go through the companion's getter.
         */
        val DELAY = 6L
    }

    /**
     * subscribeOn takes effect wherever it sits in the chain, so the upstream subscription and its
     * work run on an io thread. observeOn then delivers each emission downstream on an io thread
     * as well, so a subscriber that touches the UI must switch threads itself.
     */
    private fun <T> scheduleObsevable(observable: Observable<T>): Observable<T> {
        return observable
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    override fun getHomePage(forceCache: Boolean): Observable<DataHolder<HomepageResponse>> =
        TODO("not implemented")

    /**
     * limit arrives as a String and offset may be null because the override has to match the
     * superclass signature exactly. Neither value is parsed here.
     */
    override fun getDetail(
        path: String,
        limit: String,
        offset: String?,
        forceCache: Boolean
    ): Observable<DataHolder<Content>> = TODO("not implemented")

    override fun getGenreDetail(
        path: String,
        forceCache: Boolean
    ): Observable<DataHolder<GenreDetailResponse>> = TODO("not implemented")

    override fun search(
        text: String,
        limit: Int?
    ): Observable<DataHolder<SearchResponse>> = TODO("not implemented")

    override fun searchWithType(
        text: String,
        limit: String?,
        typeString: String
    ): Observable<DataHolder<SearchWithTypeResponse>> = TODO("not implemented")

    override fun getSearchMain(forceCache: Boolean): Observable<DataHolder<SearchMainResponse>> =
        TODO("not implemented")

    override fun getChannels(forceCache: Boolean): Observable<DataHolder<ChannelsResponse>> =
        TODO("not implemented")

    override fun getUserConfig(
        request: GetUserConfigRequest,
        forceCache: Boolean
    ): Observable<DataHolder<UserConfigResponse>> = TODO("not implemented")

    override fun getOnboardingData(forceCache: Boolean): Observable<DataHolder<OnBoardingResponse>> =
        TODO("not implemented")

    override fun addConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>> =
        TODO("not implemented")
    override fun deleteConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>> =
        TODO("Not yet implemented")
    override fun registerSocial(socialRegisterRequest: SocialRegisterRequest): Observable<DataHolder<RegisterResponse>> =
        TODO("not implemented")

    override fun postCurrentQueue(addPlayerQueueRequest: AddPlayerQueueRequest): Observable<DataHolder<Any>> =
        TODO("Not yet implemented")

    override fun postNowPlaying(nowPlayingRequest: NowPlayingRequest): Observable<DataHolder<Any>> =
        TODO("Not yet implemented")

    /**
     * The Void type argument, which subscribePush and updatePushToken also use, is fixed by the
     * overridden declaration and cannot change here without changing AbstractApiUtils.
     */
    override fun logout(logoutRequest: LogoutRequest): Observable<DataHolder<Void>> =
        TODO("Not yet implemented")

    override fun getProfile(forceCache: Boolean): Observable<DataHolder<ProfileResponse>> =
        TODO("Not yet implemented")

    override fun subscribePush(req: PushSubscribeRequest): Observable<DataHolder<Void>> =
        TODO("Not yet implemented")

    override fun addToFavorites(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>> =
        TODO("Not yet implemented")

    override fun registerSSO(ssoRegisterRequest: SSORegisterRequest): Observable<DataHolder<RegisterResponse>> =
        TODO("Not yet implemented")

    override fun login(ssoLoginRequest: SSOLoginRequest): Observable<DataHolder<RegisterResponse>> =
        TODO("Not yet implemented")

    override fun removeFavorite(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>> =
        TODO("Not yet implemented")

    override fun getRadioDetail(path: String, forceCache: Boolean): Observable<DataHolder<Channel>> =
        TODO("Not yet implemented")

    /**
     * The file, user name and token arrive as separate multipart pieces, as the overridden
     * declaration requires.
     */
    override fun uploadProfilePicture(
        file: MultipartBody.Part,
        userName: RequestBody,
        token: RequestBody
    ): Observable<DataHolder<UpdateThumbnailResponse>> =
        TODO("Not yet implemented")

    override fun getPresignUrl(id: String): Observable<DataHolder<PresignResponse>> =
        TODO("Not yet implemented")

    override fun getIpLocation(): Observable<DataHolder<IpLocationResponse>> =
        TODO("Not yet implemented")

    override fun updatePushToken(req: UpdatePushTokenRequest): Observable<DataHolder<Void>> =
        TODO("Not yet implemented")
}
