/*
 * Drives a profile screen by loading the profile, logging out and uploading a new profile picture.
 * Each network result goes into its own LiveData through subscribeToLiveData, and every
 * subscription is added to disposableBucket. An upload turns the chosen image Uri into a square
 * 216 by 216 PNG, writes it to a cache file and sends it as a multipart request with the user's
 * name. The upload reads profileId and name from the last value of liveGetProfileResponse, so both
 * are null unless fillProfile has delivered data first.
 */
package com.zaldedex.trtdinle.presentation.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.core.interactor.LogOutUseCase
import com.zaldedex.trtdinle.core.interactor.UploadProfilePictureUseCase
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.model.profile.UpdateThumbnailResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileViewModel @Inject constructor(
    private val logOutUseCase: LogOutUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val uploadProfilePictureUseCase: UploadProfilePictureUseCase,
    val appPreferencesGateway: AppPreferencesGateway,
    val clearRecentSearchesUseCase: ClearRecentSearchesUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Each LiveData receives the DataHolder results of one operation for the screen to observe.
     */
    val liveUplaodResponse: MutableLiveData<DataHolder<UpdateThumbnailResponse>> = MutableLiveData()
    val liveGetProfileResponse: MutableLiveData<DataHolder<ProfileResponse>> = MutableLiveData()
    val liveLogoutResponse: MutableLiveData<DataHolder<Void>> = MutableLiveData()

    fun logOut() {
        // Safe calls mean that when logout() returns null nothing is subscribed and
        // liveLogoutResponse never changes.
        logOutUseCase.logout()
            ?.doOnNext { voidDataHolder ->
            if (voidDataHolder.isSuccess) {
                // These run only on success, in doOnNext, so the stored credentials are cleared
                // before the result travels further down the chain.
                appPreferencesGateway.token = null
                appPreferencesGateway.userId = null
                appPreferencesGateway.saveLastSuccessFirebaseToken(null)
                // reset -> remove all recent searches -->
                viewModelScope.launch(Dispatchers.IO) {
                    // Launched without waiting, so clearing may end after the logout result is
                    // posted, and it stops if viewModelScope is cancelled.
                    clearRecentSearchesUseCase.invoke()
                }
                // <-- reset
            }
        }
            ?.subscribeToLiveData(liveLogoutResponse)
            ?.let { disposableBucket.add(it) }
    }

    fun fillProfile() {
        getProfileUseCase.getProfile()
            .subscribeToLiveData(liveGetProfileResponse)
            .let { disposableBucket.add(it) }
    }

    fun uploadPhoto(bitmapUri: Uri) {
        // Both schedulers are io, so decoding, file writing and the upload call run off the main
        // thread.
        Observable.just(bitmapUri)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map {
                // use closes the input stream once decoding finishes, even when decoding throws.
                context.contentResolver.openInputStream(it).use { stream ->
                    BitmapFactory.decodeStream(stream)
                }

            }
            .map {
                // create square thumbnail
                val size = Math.min(it.width, it.height)
                // A centered square with the shorter side is cut out, so a 1200 by 800 image gives
                // an 800 by 800 crop.
                val squared = ThumbnailUtils.extractThumbnail(it, size, size, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

                // scale thumbnail
                val thumb = Bitmap.createScaledBitmap(squared, 216, 216, false)

                // Only the 216 by 216 thumbnail is passed on, after the intermediate bitmaps are
                // recycled.
                thumb.also { _ ->
                    squared.recycle()
                    it.recycle()
                }
            }
            .map {
                // compress scaled thumbnail to PNG bytes
                ByteArrayOutputStream().let { byteArrayOutputStream ->
                    it.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
                    // PNG is lossless, so Android ignores the quality value of 50; the thumbnail
                    // is recycled once its bytes are copied.
                    byteArrayOutputStream.toByteArray()
                        .also { _ ->
                            it.recycle()
                        }
                }
            }
            .map {
                // The file is named after profileId, and FileOutputStream truncates it, so each
                // upload overwrites the last one.
                File(context.cacheDir, liveGetProfileResponse.value?.data?.profileId?.toString()).also { newFile ->
                    newFile.createNewFile()
                    FileOutputStream(newFile).also { fos ->
                        fos.write(it)
                        fos.flush()
                        fos.close()
                    }
                }
            }
            .map {
                val file: File = it
                val requestBody: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
                MultipartBody.Part.createFormData("thumbnail", file.name, requestBody)
            }
            .flatMap {
                // The name goes along as a text/plain body, and the response fills
                // liveUplaodResponse.
                uploadProfilePictureUseCase.uploadProfilePicture(it, RequestBody.create(MediaType.parse("text/plain"),
                    liveGetProfileResponse.value?.data?.name))

            }
            .subscribeToLiveData(liveUplaodResponse)
            .let { disposableBucket.add(it) }
    }

}
