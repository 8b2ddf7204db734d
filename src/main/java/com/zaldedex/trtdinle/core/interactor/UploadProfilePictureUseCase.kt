/*
 * Builds the authentication part of a profile-picture upload: it reads the stored token from
 * preferences, wraps it as a plain-text request body and passes it with the caller's file and
 * user-name parts to the API helper, returning that helper's Observable unchanged.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.network.data.model.profile.UpdateThumbnailResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadProfilePictureUseCase @Inject constructor (private val abstractApiUtils: AbstractApiUtils, private val appPreferencesGateway: AppPreferencesGateway) {

    fun uploadProfilePicture(file: MultipartBody.Part, userName: RequestBody): Observable<DataHolder<UpdateThumbnailResponse>> {
        val token = appPreferencesGateway.token
        val body = RequestBody.create(MediaType.parse("text/plain"), token)
        return abstractApiUtils.uploadProfilePicture(file, userName, body)
    }
}
