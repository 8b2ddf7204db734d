/*
 * Shows a bottom-sheet menu of actions for one piece of content, described by a ThreeDotOptions
 * object passed in through the fragment arguments. The fragment inflates a data-bound layout,
 * hands the options to ThreeDotViewModel, and then observes the view model's LiveData to set
 * icons, visibility and accessibility descriptions. Button clicks are passed on to the view model,
 * to the host activity as MediaProvider, or to other dialogs for sharing and the sleep timer.
 * Downloads are started or deleted through confirmation dialogs. Dagger field injection in
 * onAttach must run before onCreateView, because the view model factory is needed there.
 */
package com.zaldedex.trtdinle.presentation.threedot

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.databinding.ThreeDotFragmentBinding
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment
import com.zaldedex.trtdinle.presentation.utils.setVisibilityToGone
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bottom sheet that also acts as an injector for its children through androidInjector. It must be
 * built with newInstance so that its arguments hold the options.
 */
class ThreeDotFragment @Inject constructor(

) : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * The view model is created lazily with the injected factory and scoped to this fragment, so
     * factory must already be injected when it is first read.
     */
    private val viewModel by viewModels<ThreeDotViewModel> { factory }

    /**
     * The host activity must implement MediaProvider, or this cast throws. The non-synchronized
     * lazy is only read from main-thread callbacks.
     */
    private val mediaProvider by lazy(LazyThreadSafetyMode.NONE) { activity!! as MediaProvider }

    private val options by lazy(LazyThreadSafetyMode.NONE) {
        // The arguments are written only by newInstance. A fragment created any other way throws
        // here on the first read of options.
        arguments!!.get(ARG_THREEDOT_OPTIONS) as ThreeDotOptions
    }

    lateinit var binding: ThreeDotFragmentBinding

    companion object {
        private const val ARG_THREEDOT_OPTIONS = "arg.threedot.options"
        /**
         * Bundles the options under the private key, where the options lazy reads them.
         */
        fun newInstance(options: ThreeDotOptions) = ThreeDotFragment().apply {
            arguments = bundleOf(ARG_THREEDOT_OPTIONS to options)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container, because the bottom-sheet dialog places the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.three_dot_fragment, container, false)
        // Lets data-bound LiveData such as downloadText update the layout only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The options reach the view model before any observer below is attached.
        // liveDownloadContentState is read with a safe call, so if it is null no download observer
        // is registered.
        viewModel.setThreeDotOptions(options)

        // distinctUntilChanged drops emissions equal to the previous one, so a repeated state does
        // not rewrite the views.
        viewModel.liveDownloadContentState?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    when (it.state) {
                        // State values 2 and 0 share the in-progress layout. The label puts the
                        // percent sign first, so a percent of 45 is shown as "%45".
                        2,
                        0 -> {
                            binding.btDownload.visibility = View.GONE
                            binding.btDownloading.visibility = View.VISIBLE
                            binding.cpDownloadPercent.visibility = View.VISIBLE
                            binding.cpDownloadPercent.setProgressColor(R.color.blue)
                            viewModel.downloadText.value = "%${it.percent}"
                            binding.llDownload.contentDescription =
                                "${options.title} indiriliyor. yüzde ${it.percent} tamamlandı. iptal etmek için dokun"
                        }
                        // State value 4 shows a fixed progress of 4f in red together with the
                        // error label.
                        4 -> {
                            binding.btDownload.visibility = View.GONE
                            binding.btDownloading.visibility = View.VISIBLE
                            binding.cpDownloadPercent.visibility = View.VISIBLE
                            binding.cpDownloadPercent.setProgress(4f)
                            binding.cpDownloadPercent.setProgressColor(android.R.color.holo_red_light)
                            viewModel.downloadText.value = "Hata\nOluştu"
                            binding.llDownload.contentDescription =
                                "${options.title} indirilirken hata oluştur"

                        }
                        // State value 3 restores the download button with the completed icon and
                        // hides the progress views. State values not listed in this when leave the
                        // views as they were.
                        3 -> {
                            binding.btDownload.visibility = View.VISIBLE
                            binding.btDownloading.visibility = View.GONE
                            binding.cpDownloadPercent.visibility = View.GONE
                            binding.btDownload.setImageResource(R.drawable.ic_download_completed)
                            viewModel.downloadText.value = "İndirildi"
                            binding.llDownload.contentDescription =
                                "${options.title} indirildi. İndirilenlerden kaldırmak ve silmek için dokun"
                        }

                    }
                } else {
                    // A null state resets the sheet to the idle download button and label.
                    binding.btDownload.visibility = View.VISIBLE
                    binding.btDownload.setImageResource(R.drawable.ic_download)
                    binding.btDownloading.visibility = View.GONE
                    binding.cpDownloadPercent.visibility = View.GONE
                    viewModel.downloadText.value = "İndir"
                    binding.llDownload.contentDescription = "${options.title} indir."

                }
            })

        binding.btFavorite.setOnClickListener {
            viewModel.toggleFavorite()
        }

        binding.btAddRemove.setOnClickListener {
            viewModel.toggleAdded()

        }
        binding.llAddToNext.setOnClickListener {
            // With no playable, the click does nothing and the sheet stays open.
            // dismissAllowingStateLoss closes the sheet even after its state has been saved.
            options.playable?.let {
                mediaProvider.addToPlayNext(it)
                this.dismissAllowingStateLoss()
            }

        }

        binding.llSleepTimer.setVisibilityToGone(options.isOpenFromPlayer)
        binding.llSleepTimer.setOnClickListener {
            // The sleep timer is shown on the parent fragment manager, so it opens next to this
            // sheet rather than inside it.
            val sleepTimerFragment = SleepTimerFragment.newInstance(options)
            sleepTimerFragment.show(
                parentFragmentManager,
                null
            )
        }


        binding.btShare.setOnClickListener {
            // The share link is a fixed host followed by options.shareUrl. The whole options
            // object is passed along as well.
            ShareFragment.newInstance(
                options.imageUrl,
                options.title,
                options.subTitle,
                "https://www.soundwave.example${options.shareUrl}",
                options
            )
                .show(parentFragmentManager, "SHARE")
        }

        binding.btDownload.setOnClickListener {
            // A null download state means nothing is downloaded yet, so a click starts a download.
            // On a metered connection the user must confirm first. A non-null state turns the same
            // button into the delete action.
            if (viewModel.liveDownloadContentState?.value == null)
                if (viewModel.connectivityLiveData.value?.isMetered() == true) {
                    val alert =
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.ThemeOverlay_App_MaterialAlertDialog
                        )
                            .setCancelable(false)
                            .setTitle("Soundwave")
                            .setMessage("Bunu indirmek veri paketinizi tüketecektir. İndirmek istediğinize emin misiniz?")
                            .setPositiveButton("Tamam") { _, _ ->
                                startDownload()
                            }.setNegativeButton("Vazgeç") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setOnCancelListener {
                                it.dismiss()
                            }.show()
                    // The dialog's buttons only exist after show(), so the negative button is
                    // colored red here and not through the builder.
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(Color.RED)
                } else startDownload()
            else {
                options.contentId?.let {
                    showAlertAndDeleteDownload(it, options.type)
                }
            }
        }
        // Tapping the progress button goes to the same delete confirmation, which asks before an
        // in-progress download is removed.
        binding.btDownloading.setOnClickListener {
            options.contentId?.let {
                showAlertAndDeleteDownload(it, options.type)
            }
        }
        mediaProvider.observeMetadata()
            .subscribe(viewLifecycleOwner) {
                // Writes the flag that the addToNextVisibility observer below reads. The flag is
                // false while the current media type is radio.
                viewModel.addToNextVisibility.value = !it.type.isRadio()
            }

        viewModel.isFavorite.subscribe(viewLifecycleOwner) { isFavorite ->
            binding.btFavorite.setImageLevel(if (!isFavorite) 1 else 0)
            if (isFavorite) {
                (binding.btFavorite.parent as LinearLayout).contentDescription =
                    "${options.title} beğenildi, beğenilenlerden çıkarmak için dokun."
            } else {
                (binding.btFavorite.parent as LinearLayout).contentDescription =
                    "${options.title} beğenmek için dokun."
            }
        }


        viewModel.isAdded.subscribe(viewLifecycleOwner) { isAdded ->
            binding.btAddRemove.setImageLevel(if (!isAdded) 1 else 0)
            if (isAdded) {
                (binding.btAddRemove.parent as LinearLayout).contentDescription =
                    "${options.title} listene eklendi, listenden çıkarmak için dokun."
            } else {
                (binding.btAddRemove.parent as LinearLayout).contentDescription =
                    "${options.title} listene eklemek için dokun."
            }
        }

        // The view model flag is overridden with false when the current media is radio or is the
        // same item as options.playable. If both the playable and the current metadata are null,
        // both ids are null and compare equal, so false is passed.
        viewModel.addToNextVisibility.subscribe(viewLifecycleOwner) { isVisible ->
            if (mediaProvider.getCurrentMetaData()?.type?.isRadio() == true
                || options.playable?.id == mediaProvider.getCurrentMetaData()?.id
            ) {
                binding.llAddToNext.setVisibilityToGone(false)
            } else {
                binding.llAddToNext.setVisibilityToGone(isVisible)
            }
        }

        viewModel.likeButtonEnabled().subscribe(viewLifecycleOwner) {
            when (it) {
                // Switches between the level-list drawable and a fixed disabled icon, so the
                // levels set above only show a visible change while liking is enabled.
                true -> binding.btFavorite.setImageResource(R.drawable.favorite_level_list)
                false -> binding.btFavorite.setImageResource(R.drawable.ic_favorite_disabled)
            }
        }

        viewModel.addRemoveButtonEnabled().subscribe(viewLifecycleOwner) {
            when (it) {
                true -> binding.btAddRemove.setImageResource(R.drawable.add_remove_level_list)
                false -> binding.btAddRemove.setImageResource(R.drawable.ic_added_disabled)
            }
        }

        viewModel.liveDownloadButtonIsEnabled.subscribe(viewLifecycleOwner) {
            when (it) {
                // Only the alpha changes here. The click listener stays attached in both cases.
                true -> binding.btDownload.alpha = 1f
                false -> binding.btDownload.alpha = 0.5f
            }
        }

        // No-op observer; keeps the connectivity LiveData active
        viewModel.connectivityLiveData.subscribe(viewLifecycleOwner) {
        }

        // Reports the screen name to analytics each time the view is created.
        analytics.setCurrentScreen(requireActivity(), ScreenName.actionMore.screenName, null)
        return binding.root
    }

    /**
     * A null type returns before any dialog appears. On confirm, options.type decides the call:
     * Playlist deletes downloaded content, Episode deletes a downloaded playable, and any other
     * type does nothing.
     */
    private fun showAlertAndDeleteDownload(contentId: Long, type: ThreeDotOptions.ThreeDotType?) {
        if (type == null) return
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setCancelable(false)
            .setTitle("Soundwave")
            .setMessage("Devam edersen bu içeriği internet olmadan dinleyemeyeceksin.")
            .setPositiveButton("Tamam") { _, _ ->
                if (options.type == ThreeDotOptions.ThreeDotType.Playlist) {
                    viewModel.deleteDownloadedContent(contentId)
                } else if (options.type == ThreeDotOptions.ThreeDotType.Episode) {
                    viewModel.deleteDownloadedPlayable(contentId)
                }
            }.setNegativeButton("Vazgeç") { dialog, _ ->
                dialog.dismiss()
            }
            .setOnCancelListener {
                it.dismiss()
            }.show()
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.RED)
    }

    /**
     * holderContent takes priority. Without it, a forced download runs only when forceDownload is
     * true and contentId is not null. Otherwise nothing starts.
     */
    private fun startDownload() {
        if (options.holderContent != null) {
            viewModel.startDownload(options.holderContent!!)
        } else if (options.forceDownload == true) {
            options.contentId?.let {
                viewModel.forceDownload(
                    it,
                    options.type,
                    options.path
                )
            }
        }
    }


    /**
     * Supplies the injected dispatcher to child fragments that ask this fragment for injection.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so all the lateinit fields are set before any
        // later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
