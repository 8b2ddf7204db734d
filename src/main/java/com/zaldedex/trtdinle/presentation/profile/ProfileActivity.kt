/*
 * Builds a profile screen that shows the user's picture and name, and links to settings, about,
 * appearance, rating, sharing and contact actions. Data comes from a ProfileViewModel through
 * LiveData that the activity subscribes to: the profile load fills the header, the logout result
 * resets the app to MainActivity, and the upload result refreshes the picture. Changing the photo
 * takes a fixed order: showEditPPhoto picks a bitmap, straightens camera shots, saves it, and
 * starts a square crop. onActivityResult then passes the cropped Uri to uploadPhoto, whose result
 * arrives through the upload subscription.
 */
package com.zaldedex.trtdinle.presentation.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.extensions.saveImage
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.main.MusicGlueActivity
import com.zaldedex.trtdinle.presentation.profile.di.clearComponent
import com.zaldedex.trtdinle.presentation.profile.di.inject
import com.zaldedex.trtdinle.presentation.sso.SSOUtil
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.service.music.MusicService
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.enums.EPickType
import kotlinx.android.synthetic.main.activity_profile.*
import java.io.File
import javax.inject.Inject

/**
 * Request code that start() uses, so the calling fragment can recognise this screen's result; it
 * gets RESULT_OK only after a successful photo upload.
 */
const val REQ_CODE_PROFILE_UPDATE = 4433

class ProfileActivity : MusicGlueActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Unsynchronised lazy, so it must be first read on the main thread and only after inject() has
     * set viewModelFactory.
     */
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before anything in the
        // lifecycle can touch the view model.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)


        setSupportActionBar(toolbar)
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener { finish() }
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)
        toolbar.navigationIcon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(this, R.color.day_night_text)
            )
        }


        btLogout.setOnClickListener {
            viewModel.logOut()
        }
        // On a successful logout, the activity unregisters, sends the music service its close
        // action, and restarts MainActivity. CLEAR_TASK with NEW_TASK empties the back stack, so
        // Back cannot return to this logged-in screen.
        subscribe(viewModel.liveLogoutResponse, this) {
            if (it.isSuccess) {
                disconnectAndUnregister()
                Intent(this@ProfileActivity, MusicService::class.java).also { ii ->
                    ii.action = "action.force.close"
                    startService(ii)
                }

                val intent = (Intent(this, MainActivity::class.java)).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)

                finish()
            }
        }

        // The request starts before the observer is attached; LiveData still delivers the latest
        // value to an observer added later.
        viewModel.fillProfile()
        subscribe(viewModel.liveGetProfileResponse, this) {
            if (it.isSuccess){
                // A signature set to the current time gives every load a new cache key, so an
                // image updated behind the same URL is fetched again rather than served from
                // Glide's cache.
                GlideApp.with(icProfile)
                    .load(it.data?.imageUrl)
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(icProfile)
                tvName.text = it.data?.name
                // Screen readers hear the name with a spoken label in front of it.
                tvName.contentDescription = "kullanıcı adı ${it.data?.name}"
            }
        }
        tvVersion.text =  "0.1.86"

        tvSettings.setOnClickListener {
            SSOUtil.goEditProfile(this)
        }

        tvAbout.setOnClickListener{
            AboutActivity.start(this)
        }

        tvRateApp.setOnClickListener{
            val appPackageName: String = packageName
            // The market: scheme opens the store app. If no activity can handle it, the fallback
            // opens the same package page in a browser.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appPackageName"
                        )
                    )
                )
            }
        }

        tvShareApp.setOnClickListener{
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Melodika")
                putExtra(Intent.EXTRA_TEXT, "https://app.example/indir")
            }
            val shareIntent = Intent.createChooser(sendIntent, "Melodika uygulamasını paylaş")
            startActivity(shareIntent)
        }

        btEditProfilePic.setOnClickListener {
            showEditPPhoto()
        }

        // A started but not yet successful upload shows the loader; any other state hides it. Only
        // a success swaps in the new thumbnail and marks the result OK for the caller.
        subscribe(viewModel.liveUplaodResponse, this) {
            if (it.isStarted && !it.isSuccess)
                showLoading()
            else {
                val imageUrl = it.data?.thumbnail
                if (it.isSuccess) {
                    GlideApp.with(icProfile)
                        .load(imageUrl)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .apply(RequestOptions.circleCropTransform())
                        .into(icProfile)
                    setResult(Activity.RESULT_OK)
                }
                hideLoading()
            }
        }

        tvContactUs.setOnClickListener {
            // SENDTO with a mailto: Uri opens mail apps, and the chooser lets the user pick one.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.type = "text/html"

            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.data = Uri.parse("mailto:contact@support.example")
            startActivity(Intent.createChooser(emailIntent, "Email Gönder"))
        }

        tvAppearance.setOnClickListener {
            AppearanceActivity.start(this)
        }
    }

    /**
     * Nothing happens when this connection callback fires.
     */
    override fun onConnect() {

    }

    override fun onDestroy() {
        // Runs before super.onDestroy and pairs with inject() in onCreate.
        clearComponent()
        super.onDestroy()
    }

    /**
     * Opens the pick dialog for gallery or camera, with a maximum size of 216. A null result or a
     * result without a bitmap does nothing.
     */
    fun showEditPPhoto() {
        PickImageDialog.build(
            PickSetup()
                .setFlip(true)
                .setMaxSize(216)
                .setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                .setIconGravity(Gravity.LEFT)
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setSystemDialog(true)
        ).setOnPickResult { r ->
            r?.bitmap?.let {
                // Only camera shots go through EXIF correction; gallery bitmaps are used as they
                // are.
                val bm = when (r.pickType) {
                    EPickType.CAMERA -> fixRotation(r)
                    else -> it
                }

                // The image is written to a file first because the cropper takes a Uri. Both
                // bitmaps are recycled right after, so neither may be used again.
                val fileName = saveImage(bm, this, "Profile")
                r.bitmap.recycle()
                bm.recycle()
                // The file is exposed through the FileProvider authority "$packageName.share", so
                // that authority must match the manifest. The crop is locked to a 1:1 ratio, and
                // its outcome comes back in onActivityResult.
                CropImage.activity(
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.share",
                        File(fileName)
                    )
                )
                    .setAspectRatio(1, 1)
                    .setCropMenuCropButtonTitle("Kes")
                    .setFixAspectRatio(true)
                    .setFlipHorizontally(true)
                    .start(this)
            }
        }.show(this)
    }

    /**
     * Reads the orientation tag from the picked file and rotates to match. For example, ROTATE_180
     * returns a copy turned 180 degrees, while NORMAL, UNDEFINED and any other value, such as the
     * flip variants, return the bitmap unchanged. The result must carry a path, or the !! throws.
     */
    private fun fixRotation(it: PickResult): Bitmap {
        val exif = ExifInterface(it.path!!)
        return when (exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(
                it.bitmap,
                90
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(
                it.bitmap,
                180
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(
                it.bitmap,
                270
            )
            ExifInterface.ORIENTATION_NORMAL -> it.bitmap
            ExifInterface.ORIENTATION_UNDEFINED -> it.bitmap
            else -> it.bitmap
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The crop result is read before resultCode is checked. An upload starts only on
                // RESULT_OK, so a cancelled crop does nothing.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri: Uri = result.uri
                    viewModel.uploadPhoto(resultUri)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        /**
         * Starts the screen for a result on behalf of a fragment, so the fragment's
         * onActivityResult sees REQ_CODE_PROFILE_UPDATE.
         */
        fun start(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(fragment.context, ProfileActivity::class.java),
                REQ_CODE_PROFILE_UPDATE
            )
        }
    }
}
