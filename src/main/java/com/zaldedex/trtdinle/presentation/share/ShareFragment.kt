/*
 * Bottom sheet that shares one item to social apps, SMS, the clipboard or the system chooser; the
 * item is described by an image URL, title, subtitle and share link passed as arguments. Each
 * button runs its share action and then, if ThreeDotOptions were supplied, sends an analytics
 * share event tagged with that target. The app-specific paths first check that the target package
 * is installed and otherwise open its store page. The image paths download the cover with Glide,
 * render it into a card layout, save it, expose it through a FileProvider and hand the URI to the
 * app. Dagger must inject the fragment in onAttach before the view model or analytics are used.
 */
package com.zaldedex.trtdinle.presentation.share

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.analytics.model.ShareLocationType
import com.zaldedex.trtdinle.databinding.ShareFragmentBinding
import com.zaldedex.trtdinle.extensions.saveImage
import com.zaldedex.trtdinle.presentation.base.toast
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import com.zaldedex.trtdinle.presentation.utils.GlideApp

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import org.reactivestreams.Publisher

/**
 * Argument keys. newInstance and the lazy getters below spell the same strings as literals, so a
 * change here must be repeated there or the arguments read back as null.
 */
internal const val ARG_IMAGE_URL = "arg.image.url"
internal const val ARG_TITLE = "arg.title"
internal const val ARG_SUBTITLE = "arg.subtitle"
internal const val ARG_SHARE_URL = "arg.share.url"
const val ARG_OPTIONS = "arg.options"
const val MEDIA_TYPE_JPEG = "image/jpeg"

class ShareFragment @Inject constructor() : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Returned from androidInjector() so dagger.android can inject fragments hosted inside this
     * sheet.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Builds ShareViewModel through the viewModels delegate; it is set only after onAttach
     * injects, so the view model must not be touched earlier.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var eventSender: EventSender

    private val viewModel: ShareViewModel by viewModels<ShareViewModel> {
        factory
    }

    private lateinit var binding: ShareFragmentBinding

    /**
     * Each argument is read on first access and then cached; all are null when the sheet was
     * created without arguments, and the share texts then contain the text null.
     */
    private val imageUrl by lazy { arguments?.getString("arg.image.url") }

    private val title by lazy { arguments?.getString("arg.title") }

    private val subTitle by lazy { arguments?.getString("arg.subtitle") }

    private val shareUrl by lazy { arguments?.getString("arg.share.url") }

    /**
     * Null turns off every analytics event below, since each click handler checks it before
     * building an event.
     */
    private val options: ThreeDotOptions? by lazy {
        arguments?.getParcelable<ThreeDotOptions>("arg.options")
    }

    /**
     * One callback manager shared by the Facebook share callback and onActivityResult, which
     * forwards activity results into it.
     */
    private val callbackManagerFacebook by lazy {
        CallbackManager.Factory.create()
    }

    companion object {
        /**
         * Packs every value into the argument bundle so it survives fragment recreation; options
         * is stored as a Parcelable.
         */
        fun newInstance(imageUrl: String?,
                        title: String?,
                        subTitle: String?,
                        shareUrl: String?,
                        options: ThreeDotOptions) =
                ShareFragment().apply {
                    arguments = bundleOf(
                            "arg.image.url" to imageUrl,
                            "arg.title" to title,
                            "arg.subtitle" to subTitle,
                            "arg.share.url" to shareUrl,
                            "arg.options" to options)
                }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflates through data binding and ties bound LiveData to the view lifecycle, so updates
        // stop once the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.share_fragment, container, false)
        binding.viewmodel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.btBack.setOnClickListener { dismiss() }

        // Every target button follows the same shape: run the share action, then build a share
        // event with the matching ShareLocationType; createOptionsEvent may return null, and then
        // nothing is sent.
        binding.btFacebook.setOnClickListener {
            shareOnFacebook()

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.facebook))?.send(eventSender, context = context)
            }
        }

        binding.btIstaStory.setOnClickListener {
            shareOnIgStory(it.context)

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.instagram_story))?.send(eventSender, context = context)
            }
        }

        binding.btInstagram.setOnClickListener {
            shareOnIgFeed(it.context)

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.instagram))?.send(eventSender, context = context)
            }
        }

        binding.btWhatsapp.setOnClickListener {
            shareViaWhatsApp(it.context)

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.whatsapp))?.send(eventSender, context = context)
            }
        }

        binding.btLink.setOnClickListener {
            (it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                // Copies only the link under a fixed label; setting primaryClip replaces whatever
                // the clipboard held before.
                primaryClip = ClipData.newPlainText("trtdinle", shareUrl)
            }
            toast("Kopyalandı", it.context)

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.copy))?.send(eventSender, context = context)
            }
        }

        binding.btSms.setOnClickListener {
            // Opens the default messaging app with an empty sms: recipient and the message
            // prefilled through the sms_body extra.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("sms:")
                putExtra("sms_body", "TRT Dinle'den $title. Dinlemek ister misin?\n$shareUrl")
                it.context.startActivity(this)
            }

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.sms))?.send(eventSender, context = context)
            }
        }

        binding.btTwitter.setOnClickListener {
            shareViewTwitter(it.context)

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.twitter))?.send(eventSender, context = context)
            }
        }

        binding.btOther.setOnClickListener {
            // Plain text share to any app, shown in a chooser titled with the item title, so the
            // user picks the target each time.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "TRT Dinle")
                putExtra(Intent.EXTRA_TEXT, "TRT Dinle'den $title. Dinlemek ister misin?\n$shareUrl")
            }.also { intent ->
                startActivity(Intent.createChooser(intent, title))
            }

            options?.let {
                createOptionsEvent(it, ContentEvent.share.createEvent().setShareLocation(ShareLocationType.more))?.send(eventSender, context = context)
            }
        }

        return binding.root
    }

    /**
     * getLaunchIntentForPackage serves only as the installed check. The real intent is ACTION_SEND
     * pinned to that package so no chooser appears, and a missing app opens its store listing over
     * https.
     */
    private fun shareViewTwitter(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.twitter.android")
        if (intent != null) {
            startActivity(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                `package` = "com.twitter.android"
                putExtra(Intent.EXTRA_TEXT, "TRT Dinle'den $title. Dinlemek ister misin?\n$shareUrl")
            })
        } else {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android")))
        }
    }

    /**
     * Same pattern as shareViewTwitter, for the messaging app package.
     */
    private fun shareViaWhatsApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.whatsapp")
        if (intent != null) {
            startActivity(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                `package` = "com.whatsapp"
                putExtra(Intent.EXTRA_TEXT, "TRT Dinle'den $title. Dinlemek ister misin?\n$shareUrl")
            })
        } else {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
        }
    }

    /**
     * Feed share runs on an io thread while a progress dialog is shown; inside run, show() and
     * dismiss() refer to that dialog, not to the sheet.
     */
    private fun shareOnIgFeed(context: Context) {
        val packageManager = activity?.packageManager
        val i = packageManager?.getLaunchIntentForPackage("com.instagram.android")
        if (i != null) {
            ProgressDialog.show(context, "Paylaşılıyor", "", true).run {
                // The emitted URL only starts the chain, because flatMap reads the captured
                // imageUrl. The steps run in order: download, draw the card, write the file, turn
                // the path into a content URI, start the app. A failure in any step skips the
                // rest.
                Observable.just(imageUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe { show() }
                        .flatMap { getDownloadImageObservable(context, imageUrl) }
                        .map { createShareBitmapForInsta(context, it) }
                        .map {
                            // The file name is the last path segment of the image URL, so a URL
                            // ending in /covers/a1.jpg gives a1.jpg; a URL with no path segments
                            // falls back to story.
                            val name = Uri.parse(imageUrl).lastPathSegment ?: "story"
                            it.saveImage(context, name)
                        }
                        .map { FileProvider.getUriForFile(context, context.packageName + ".share", File(it)) }
                        .doOnNext { uri ->
                            startActivity(Intent(Intent.ACTION_SEND).apply {
                                // The target reads the image from EXTRA_STREAM. Its URI authority
                                // is the package name plus .share, which must match a declared
                                // FileProvider or getUriForFile throws.
                                type = "image/*"
                                putExtra(Intent.EXTRA_STREAM, uri)
                                `package` = "com.instagram.android"
                            })
                        }
                        .subscribe(
                                {},
                                {
                                    // An error prints the trace and closes the progress dialog;
                                    // normal completion closes it as well.
                                    it.printStackTrace()
                                    dismiss()
                                },
                                { dismiss() }
                        )
            }
        } else {

            // Not installed: open the store page through the market: scheme instead of sharing.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("market://details?id=com.instagram.android")
            })
        }
    }

    /**
     * Story share: the same download, render, save and URI steps as the feed share, but the image
     * goes to the stories intent with the share link attached as content_url.
     */
    private fun shareOnIgStory(context: Context) {
        val igInstalled = context.packageManager?.getLaunchIntentForPackage("com.instagram.android")
        if (igInstalled != null) {
            ProgressDialog.show(context, "Paylaşılıyor", "", true).run {

                Observable.just(imageUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe { show() }
                        .flatMap { getDownloadImageObservable(context, imageUrl) }
                        .map { createShareBitmapForInsta(context, it) }
                        .map {
                            val name = Uri.parse(imageUrl).lastPathSegment ?: "story"
                            it.saveImage(context, name)
                        }
                        .map { FileProvider.getUriForFile(context, context.packageName + ".share", File(it)) }
                        .doOnNext { uri ->

                            val url = this@ShareFragment.shareUrl

                            // The image URI travels in an extra rather than the intent data, so
                            // read access is granted to the package explicitly below rather than
                            // through intent flags.
                            Intent("com.instagram.share.ADD_TO_STORY").apply {
                                type = "image/jpeg"
                                putExtra("interactive_asset_uri", uri)
                                putExtra("content_url", url)

                                // Captures the hosting activity once so the null check and the
                                // launch use the same reference; Intent has no activity property,
                                // so this resolves to the fragment's.
                                val activity = activity
                                activity?.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                // Launches only when some activity handles the stories action;
                                // otherwise the step ends without opening anything and the chain
                                // completes.
                                if (activity?.packageManager?.resolveActivity(this, 0) != null) {
                                    activity.startActivityForResult(this, 0)
                                }
                            }

                        }
                        .subscribe(
                                {},
                                {
                                    it.printStackTrace()
                                    dismiss()
                                },
                                { dismiss() }
                        )
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("market://details?id=com.instagram.android")
            })
        }
    }

    /**
     * Turns Glide's callback target into a one-item Observable: onResourceReady emits the bitmap
     * and completes, and a failed load signals an error with a RuntimeException.
     */
    private fun getDownloadImageObservable(context: Context, imageUrl: String?): Observable<Bitmap> =
            Observable.fromPublisher(Publisher<Bitmap> { subscriber ->
                GlideApp.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap>() {

                            // Left empty; the bitmap has already been emitted downstream when the
                            // load succeeds.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                subscriber.onError(RuntimeException())
                                subscriber.onComplete()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                subscriber.onNext(resource)
                                subscriber.onComplete()
                            }
                        })
            })
                    .doOnError {
                        // Only logs; the lambda's return value is ignored, so the error still
                        // reaches the error callback in the share chains.
                        it.printStackTrace()
                        Observable.empty<Any>()
                    }

    /**
     * Renders the share card off screen: inflates share_ig_layout with no parent, fills in the
     * title, subtitle and cover, and returns the drawn result as a bitmap.
     */
    private fun createShareBitmapForInsta(context: Context, it: Bitmap): Bitmap {
        val windowManager = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Create our view
        val shareView: View

        shareView = windowManager.inflate(R.layout.share_ig_layout, null)

        shareView.findViewById<TextView>(R.id.tvTitle).text = title
        shareView.findViewById<TextView>(R.id.tvSubTitle).text = subTitle
        shareView.findViewById<ImageView>(R.id.ivCover).setImageBitmap(it)
        // Transparent background, so the saved image shows only the card content.
        shareView.setBackgroundColor(0x00000000)

        // UNSPECIFIED specs let the layout take its natural size. drawToBitmap needs a view that
        // is measured and laid out, which is why layout follows measure at exactly the measured
        // size.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)

        //Create the bitmap
        return shareView.drawToBitmap()
    }

    /**
     * Shares only the link. Nothing happens when the link share dialog cannot be shown.
     */
    private fun shareOnFacebook() {
        val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .build()

        val dialog = ShareDialog(this)
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            dialog.registerCallback(callbackManagerFacebook, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result?) {
                }

                override fun onCancel() {
                }

                // On error, reopens the same content in the dialog's web mode.
                override fun onError(error: FacebookException?) {
                    dialog.show(content, ShareDialog.Mode.WEB)
                }

            })
            // Shown through the static helper with this fragment as host.
            ShareDialog.show(this, content)
        }
    }

    /**
     * Injection must run before super.onAttach so the lateinit fields and the factory are set
     * before any lifecycle code or child fragment needs them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Forwards every activity result to the Facebook callback manager so share callbacks can fire.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManagerFacebook.onActivityResult(requestCode, resultCode, data)
    }
}
