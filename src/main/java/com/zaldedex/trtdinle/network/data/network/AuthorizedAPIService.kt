/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of a Retrofit
 * Response, so HTTP error statuses arrive as Response values rather than as stream errors until
 * CustomCallbackSender.sendRequest converts them into DataHolder results. Most paths are relative
 * and resolve against the base URL the Retrofit instance is built with, while the sign-on, profile
 * edit and IP location calls use full URLs. Every forceManualCache parameter defaults to false, so
 * callers send it as a header only when they pass a value.
 */
package com.zaldedex.trtdinle.network.data.network

import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse
import com.zaldedex.trtdinle.network.data.model.homepage.Channel
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.network.data.model.ipLocation.IpLocationResponse
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.model.profile.UpdateThumbnailResponse
import com.zaldedex.trtdinle.network.data.model.push.UpdatePushTokenRequest
import com.zaldedex.trtdinle.network.data.model.radio.ChannelsResponse
import com.zaldedex.trtdinle.network.data.model.search.SearchMainResponse
import com.zaldedex.trtdinle.network.data.model.search.response.SearchResponse
import com.zaldedex.trtdinle.network.data.model.search.response.SearchWithTypeResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.AddToFavoritesRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.LogoutRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.OnBoardingResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SSOLoginRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.SocialRegisterRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.presign.PresignResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation; a full URL in an annotation replaces the base URL for
 * that call only.
 */
interface AuthorizedAPIService {

    /**
     * Login and social registration both answer with RegisterResponse, and the consumer query is
     * fixed inside the URL rather than passed as a parameter.
     */
    @POST("https://sso.example/api/user/login?consumer=dinle")
    fun loginSSO(@Body ssoLoginRequest: SSOLoginRequest): Observable<Response<RegisterResponse>>

    @POST("https://sso.example/api/user/registersocial?consumer=dinle")
    fun registerSocial(@Body request: SocialRegisterRequest): Observable<Response<RegisterResponse>>

    /**
     * Multipart form: the file part carries its own name and headers from the MultipartBody.Part,
     * while name and token go as named text parts the caller builds as RequestBody.
     */
    @POST("https://sso-frontend.example/api/user/editwiththumb")
    @Multipart
    fun uploadProfilePicture(
        @Part file: MultipartBody.Part, @Part("name") userName: RequestBody,
        @Part("token") token: RequestBody
    ): Observable<Response<UpdateThumbnailResponse>>

    /**
     * With a Void body, success can be judged only from the HTTP status in the Response.
     */
    @POST("https://sso.example/api/user/logout?consumer=dinle")
    fun logout(@Body logoutRequest: LogoutRequest): Observable<Response<Void>>

    /**
     * Retrofit sends the Boolean header as the text true or false, so the default still adds the
     * header with false.
     */
    @GET("onboarding")
    fun getOnBoardingData(
        @Header("forceManualCache") forceCache : Boolean = false) : Observable<Response<OnBoardingResponse>>

    @GET("user/profile")
    fun getProfile(
        @Header("forceManualCache") forceCache : Boolean = false) : Observable<Response<ProfileResponse>>

    /**
     * types is a single comma-separated string, for example two type names joined by a comma, not
     * repeated query parameters.
     */
    @GET("user/config")
    fun getUserConfig(
        @Query("types") typesCommaSeparated: String,
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<UserConfigResponse>>

    /**
     * addConfig and deleteConfig take the same request type, and the body is typed as Any, so no
     * specific model is produced.
     */
    @POST("addConfig")
    fun addToFavorites(
        @Body addToFavoritesRequest: AddToFavoritesRequest
    ): Observable<Response<Any>>

    @POST("deleteConfig")
    fun removeFavorite(
        @Body addToFavoritesRequest: AddToFavoritesRequest
    ): Observable<Response<Any>>

    @GET("channels")
    fun getChannels(
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<ChannelsResponse>>

    @GET("homepage")
    fun getHomePage(
        @Header("forceManualCache") forceCache : Boolean = false) : Observable<Response<HomepageResponse>>

    @GET("searchmain")
    fun searchMain(
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<SearchMainResponse>>

    /**
     * With encoded set to true, Retrofit inserts searchText as given without percent-encoding it,
     * so spaces or slashes must already be encoded; a null limit drops the query parameter.
     */
    @GET("search_v2/{searchText}")
    fun search(
        @Path(
            value = "searchText", encoded = true
        ) searchText: String, @Query("limit") limit: Int?
    ): Observable<Response<SearchResponse>>

    /**
     * As in search, a null limit leaves the parameter out.
     */
    @GET("search_v2/{searchText}")
    fun searchWithType(
        @Path(
            value = "searchText", encoded = true
        ) searchText: String,
        @Query("limit") limit: String?,
        @Query("type") typeString: String
    ): Observable<Response<SearchWithTypeResponse>>

    /**
     * Three methods share the detail endpoint and differ in the model the body is parsed into;
     * here limit is required, while a null offset is left out.
     */
    @GET("detail")
    fun getDetail(
        @Query("path") path: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String?,
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<Content>>

    @GET("detail")
    fun getRadioDetail(
        @Query("path") path: String,
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<Channel>>

    @GET("detail")
    fun getGenreDetail(
        @Query("path") path: String,
        @Header("forceManualCache") forceCache : Boolean = false
    ): Observable<Response<GenreDetailResponse>>

    /**
     * Full URL, so this call ignores the base URL.
     */
    @GET("https://iplocation-api.example/iplocation/detail")
    fun getIpLocation(): Observable<Response<IpLocationResponse>>

    @GET("signurl")
    fun getPresignUrl(@Query("id") id: String): Observable<Response<PresignResponse>>

    /**
     * Goes to the same edit host as the profile picture upload, not to the base URL.
     */
    @POST("https://sso-frontend.example/api/user/edit")
    fun updatePushToken(@Body updatePushTokenRequest: UpdatePushTokenRequest): Observable<Response<Void>>
}
