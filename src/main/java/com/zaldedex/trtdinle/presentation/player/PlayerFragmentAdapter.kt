/*
 * Drives a RecyclerView that shows the full-screen player row, an optional podcast episode
 * description row, header rows and the reorderable play queue. The player row gets its click
 * handlers once, in initViewHolderListeners, and its observers each time it is attached to the
 * window, in bindPlayerControls. Those observers read from MediaProvider, PlayerViewModel, the
 * playback-speed preference and the sleep timer, and they redraw icons, text and which controls
 * are visible. Queue rows forward clicks, drags and swipes to MediaProvider. Adapter positions
 * become queue indices by subtracting the number of rows that are not queue items.
 */
package com.zaldedex.trtdinle.presentation.player

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.extensions.asLiveData
import com.zaldedex.trtdinle.extensions.map
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState
import com.zaldedex.trtdinle.media.model.PlayerRepeatMode
import com.zaldedex.trtdinle.media.model.PlayerShuffleMode
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.media.widget.CustomSeekBar
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder
import com.zaldedex.trtdinle.presentation.base.adapter.DiffCallbackDisplayableItem
import com.zaldedex.trtdinle.presentation.base.adapter.ObservableAdapter
import com.zaldedex.trtdinle.presentation.base.adapter.setOnClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.setOnDragListener
import com.zaldedex.trtdinle.presentation.base.drag.IDragListener
import com.zaldedex.trtdinle.presentation.base.drag.TouchableAdapter
import com.zaldedex.trtdinle.presentation.genre.OnToolbarBackPressedListener
import com.zaldedex.trtdinle.presentation.interfaces.HasSlidingPanel
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.model.DisplayableHeader
import com.zaldedex.trtdinle.presentation.model.DisplayableHeaderDesc
import com.zaldedex.trtdinle.presentation.model.DisplayableItem
import com.zaldedex.trtdinle.presentation.model.DisplayableTrack
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.utils.setRoundedCornerImage
import com.zaldedex.trtdinle.shared.swap
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds no state of its own beyond the injected collaborators; the rows come from the inherited
 * dataSet, which is diffed with DiffCallbackDisplayableItem and edited in place by updateMetadata,
 * onMoved and afterSwipeLeft.
 */
class PlayerFragmentAdapter(
    private val parentFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val mediaProvider: MediaProvider,
    private val viewModel: PlayerViewModel,
    private val musicPrefs: MusicPreferencesGateway,
    private val sleepTimerUseCase: SleepTimerUseCase,
    private val dragListener: IDragListener,
    private val onToolbarBackPressedListener: OnToolbarBackPressedListener
) : ObservableAdapter<DisplayableItem>(
    lifecycle, DiffCallbackDisplayableItem
), TouchableAdapter {

    /**
     * Sets up listeners by view type, so only queue rows and the player row get handlers here;
     * header and description rows get none.
     */
    override fun initViewHolderListeners(viewHolder: DataBoundViewHolder, viewType: Int) {
        when (viewType) {
            PlayerRowTypes.QUEUE_ITEM.layout -> {
                // The item must be a DisplayableTrack, or require throws IllegalArgumentException;
                // the click jumps playback to that track's idInPlaylist rather than to its adapter
                // position.
                viewHolder.setOnClickListener(this) { item, _, _ ->
                    require(item is DisplayableTrack)
                    mediaProvider.skipToQueueItem(item.idInPlaylist)
                }
                // Dragging starts only from the handle view, so the rest of the row stays free for
                // the click that skips to the track.
                viewHolder.setOnDragListener(R.id.dragHandle, dragListener)

                // The drag handle is not announced as a clickable element; its long click tells how
                // to reorder
                ViewCompat.setAccessibilityDelegate(
                    viewHolder.itemView.findViewById(R.id.dragHandle), DragToReorderAccessibility()
                )
            }
            // Player-row click listeners are wired only here, once per created holder; the
            // observers that redraw the row are added separately when it is attached.
            PlayerRowTypes.PLAYER.layout -> {
                setupListeners(viewHolder)
            }
        }
    }

    /**
     * Runs on every attach, so the player row's observers are re-registered each time it scrolls
     * back into view; each subscription is scoped to the holder through subscribe(holder).
     */
    override fun onViewAttachedToWindow(holder: DataBoundViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == PlayerRowTypes.PLAYER.layout) {
            val itemView = holder.itemView
            bindPlayerControls(holder, itemView)
        }
    }

    /**
     * Wires every button on the player row. Most handlers read MediaProvider's current metadata at
     * click time instead of capturing it here, so they act on whatever is playing when tapped.
     */
    private fun setupListeners(holder: DataBoundViewHolder) {
        val itemView = holder.itemView
        // Sets an initial content description for the three-dot button if something is already
        // playing; updateMetadata rewrites it whenever the metadata changes.
        mediaProvider.getCurrentMetaData()?.let { metadata ->
            val threeDotButton = itemView.findViewById<MaterialButton>(R.id.btThreeDot)
            threeDotButton.contentDescription = metadata.title + " detaylar"
        }

        // The transport buttons only send commands; their icons and enabled state are redrawn by
        // the observers in bindPlayerControls once MediaProvider reports the change.
        itemView.findViewById<MaterialButton>(R.id.ivRepeatMode).setOnClickListener {
            mediaProvider.toggleRepeatMode()
        }

        itemView.findViewById<MaterialButton>(R.id.ivShuffle).setOnClickListener {
            mediaProvider.toggleShuffleMode()
        }

        itemView.findViewById<MaterialButton>(R.id.ivNext).setOnClickListener {
            mediaProvider.skipToNext()
        }

        itemView.findViewById<MaterialButton>(R.id.ivPlayState).setOnClickListener {
            mediaProvider.playPause()
        }

        itemView.findViewById<MaterialButton>(R.id.ivPre).setOnClickListener {
            mediaProvider.skipToPrevious()
        }

        // Shared by the parent-title and subtitle views. A tap on the parent title always
        // qualifies; a tap on the subtitle qualifies only while a PODCAST plays, because for songs
        // the subtitle shows the subtitle text and not the parent.
        val clickHandler: (View) -> Unit = {
            if (itemView.findViewById<TextView>(R.id.tvParentTitle).id == it.id || (itemView.findViewById<TextView>(
                    R.id.tvSubtitle
                ).id == it.id && mediaProvider.getCurrentMetaData()?.type == PlayableType.PODCAST)
            ) {
                // The window is reached only when the view's context is an Activity; otherwise the
                // flag is left alone.
                val activityRef: Activity? = it.context as? Activity
                // The fullscreen flag is cleared before leaving the player for the detail screen.
                activityRef?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                val metadata = mediaProvider.getCurrentMetaData()
                // Nothing happens without a parentPath, or when the type is neither SONG nor
                // PODCAST, for example RADIO.
                if (metadata != null && metadata.parentPath != null) {
                    // For a song, the parent list opens by its path; the playing item's id is
                    // passed as a string alongside the screen name for analytics.
                    if (metadata.type == PlayableType.SONG) {
                        // The transaction replaces fragmentContainer and is added to the back
                        // stack, so Back returns to the screen below.
                        parentFragmentManager.beginTransaction().apply {
                            this.addToBackStack(null)
                            this.replace(
                                R.id.fragmentContainer,
                                ListDetailFragment.newInstance(
                                    BrowsablePlayList(
                                        path = metadata.parentPath,
                                        imageUrl = null,
                                        viewType = null,
                                        title = "",
                                        id = -1L,
                                        type = Type.playlist,
                                        isLiked = false,
                                        isFavorite = false,
                                        shareUrl = null
                                    ),
                                    SelectContentSet(ScreenName.maxiPlayer.screenName),
                                    metadata.id.toString()
                                )
                            )
                        }.commit()
                        // Called after commit so the player view is dismissed once the detail
                        // screen has been queued.
                        onToolbarBackPressedListener.onToolbarBackPressed()
                    } else if (metadata.type == PlayableType.PODCAST) {
                        // Same flow as the song branch, but a BrowsableEpisode also carries the
                        // playing item's id as playableId.
                        parentFragmentManager.beginTransaction().apply {
                            this.addToBackStack(null)
                            this.replace(
                                R.id.fragmentContainer,
                                PodcastDetailFragment.newInstance(
                                    BrowsableEpisode(
                                        path = metadata.parentPath,
                                        imageUrl = null,
                                        viewType = null,
                                        type = Type.playlist,
                                        id = -1L,
                                        title = "",
                                        isLiked = false,
                                        isFavorite = false,
                                        shareUrl = null,
                                        playableId = metadata.id
                                    ),
                                    SelectContentSet(ScreenName.maxiPlayer.screenName),
                                    metadata.id.toString()
                                )
                            )
                        }.commit()
                        onToolbarBackPressedListener.onToolbarBackPressed()
                    }
                }
            }
        }

        // Both views share one handler; it tells them apart by comparing view ids.
        itemView.findViewById<TextView>(R.id.tvParentTitle).setOnClickListener(FunctionClickListener(clickHandler))
        itemView.findViewById<TextView>(R.id.tvSubtitle).setOnClickListener(FunctionClickListener(clickHandler))

        // Unlike the play-speed and sleep-timer buttons, this opens the sheet even with null
        // metadata, so every metadata-derived field may be null.
        itemView.findViewById<MaterialButton>(R.id.btShare).setOnClickListener {
            val metadata = mediaProvider.getCurrentMetaData()
            ShareFragment.newInstance(
                imageUrl = metadata?.cover,
                title = metadata?.title,
                subTitle = metadata?.subTitle,
                shareUrl = "https://www.listen.example" + metadata?.shareUrl,
                options = createThreeDotOptions(metadata)
            ).show(parentFragmentManager, "SHARE")
        }

        // Null metadata is passed straight through; createThreeDotOptions accepts it.
        itemView.findViewById<MaterialButton>(R.id.btThreeDot).setOnClickListener {
            val metadata = mediaProvider.getCurrentMetaData()
            ThreeDotFragment.newInstance(createThreeDotOptions(metadata)).show(parentFragmentManager, null)
        }

        // Options are built from the metadata as it is before the toggle; the new state comes back
        // through liveFavoriteState, which redraws the icon.
        itemView.findViewById<MaterialButton>(R.id.ivLike).setOnClickListener {
            val metadata = mediaProvider.getCurrentMetaData()
            val threeDotOptions = createThreeDotOptions(metadata)
            // The like button's enabled flag is set before toggleFavorite is called.
            viewModel.liveLikeButtonEnabled.value = true
            viewModel.toggleFavorite(metadata, threeDotOptions)
        }
        // These jumps are handled entirely by MediaProvider; the seek bar catches up through the
        // playback-state observer.
        itemView.findViewById<MaterialButton>(R.id.ivReplay10).setOnClickListener {
            mediaProvider.replayTenSeconds()
        }
        itemView.findViewById<MaterialButton>(R.id.ivForward10).setOnClickListener {
            mediaProvider.forwardTenSeconds()
        }

        // Returns without opening the sheet when nothing is playing.
        itemView.findViewById<TextView>(R.id.btPlaySpeed).setOnClickListener {
            val metadata = mediaProvider.getCurrentMetaData() ?: return@setOnClickListener
            val threeDotOptions = createThreeDotOptions(metadata)
            PlaySpeedFragment.newInstance(threeDotOptions).show(parentFragmentManager, null)
        }

        // Returns without opening the sheet when nothing is playing, like the play-speed button.
        itemView.findViewById<MaterialButton>(R.id.btSleepTimer).setOnClickListener {
            val metadata = mediaProvider.getCurrentMetaData() ?: return@setOnClickListener
            val threeDotOptions = createThreeDotOptions(metadata)
            SleepTimerFragment.newInstance(threeDotOptions).show(parentFragmentManager, null)
        }
        // The thumb position is in milliseconds, so 75000 is shown as "1:15". Seeking happens only
        // through onProgressHasChanged; finishing the slide does nothing.
        itemView.findViewById<CustomSeekBar>(R.id.seekBar).setListener(
            onThumbSlideStart = ShowThumbProgress(itemView),
            onSlideFinished = IgnoreSlideFinished,
            onProgressHasChanged = { mediaProvider.seekTo(it) })

        // The arrow has the same effect as the toolbar's back action.
        itemView.findViewById<MaterialButton>(R.id.btArrowDown).setOnClickListener {
            onToolbarBackPressedListener.onToolbarBackPressed()
        }
    }

    /**
     * Null metadata is allowed: the options then carry only isOpenFromPlayer.
     */
    private fun createThreeDotOptions(metadata: PlayerMetadata?) =
        ThreeDotOptions().threeDotOptions(CreateThreeDotOptions(metadata))

    /**
     * Returns a description row only for podcast metadata that has an episodeDescription, and null
     * in every other case, including null metadata.
     */
    private fun getDescriptionIfNecessary(currentMetaData: PlayerMetadata?): DisplayableHeaderDesc? {
        var displayableHeaderDesc: DisplayableHeaderDesc?= null
        currentMetaData?.let { metadata ->
            if (metadata.type.isPodcast() && metadata.episodeDescription != null) {
                // With numberOfItemsText null the subtitle becomes "0 Bölüm"; with 12 it becomes
                // "12 Bölüm". A missing yearInterval becomes an empty string.
                displayableHeaderDesc =  DisplayableHeaderDesc(
                    type = PlayerRowTypes.EPISODE_DESC.layout,
                    mediaId = MediaId.headerId("Podcast Description"),
                    title = metadata.title,
                    orangeSubtitle = metadata.numberOfItemsText.let { "${(it ?: 0)} Bölüm" },
                    orangeYears =  metadata.yearInterval ?: "",
                    desc =  metadata.episodeDescription)
            }
        }
        // The caller treats null as "leave the list unchanged".
        return displayableHeaderDesc
    }

    /**
     * Connects the attached player row to every live source. Each subscribe(holder, ...) binds an
     * observer to this holder, so a later attach adds a new set.
     */
    private fun bindPlayerControls(holder: DataBoundViewHolder, view: View) {
        // Each new metadata first updates the view model's current track id, then redraws the row.
        mediaProvider.observeMetadata().subscribe(holder) { metadata ->
            viewModel.updateCurrentTrackId(metadata.id)
            updateMetadata(view, metadata)
        }
        // Two observers on the same playback stream: this one updates the play/pause icon and the
        // buffering spinner.
        mediaProvider.observePlaybackState().subscribe(holder) { playbackState ->
            onPlaybackStateChanged(view,playbackState)
        }
        // This one overwrites bookmark with the provider's live position before the seek bar reads
        // the state, so the thumb follows the actual position. The state object is changed in
        // place.
        mediaProvider.observePlaybackState().subscribe(holder) { playbackState ->
            playbackState.bookmark = mediaProvider.getCurrentPlayPosition().toInt()
            view.findViewById<CustomSeekBar>(R.id.seekBar).onStateChanged(playbackState)
        }
        // The repeat icon's level and the shuffle icon's tint show the session's mode.
        mediaProvider.observeRepeat().map(PlayerRepeatMode::of).subscribe(holder, BindRepeatMode(view))
        // Both streams pass through the enum's of factory before they reach their binders.
        mediaProvider.observeShuffle().map(PlayerShuffleMode::of).subscribe(holder, BindShuffleMode(view))
        // Writes the like state back onto the current metadata object, so code that reads
        // getCurrentMetaData afterwards sees it, then swaps the icon and its spoken description.
        viewModel.liveFavoriteState.subscribe(holder) {
            val metadata = mediaProvider.getCurrentMetaData()
            metadata?.isLiked = it.isFavorite()
            if (it.isFavorite()) {
                view.findViewById<MaterialButton>(R.id.ivLike).setIconResource(R.drawable.ic_like_completed)
                view.findViewById<MaterialButton>(R.id.ivLike).contentDescription = "Oynatılanı beğenilenlerden çıkar."

            } else {
                view.findViewById<MaterialButton>(R.id.ivLike).setIconResource(R.drawable.ic_like)
                view.findViewById<MaterialButton>(R.id.ivLike).contentDescription = "Oynatılanı beğen."

            }
        }
        // BindLikeEnabled receives the flag the like button's click handler sets.
        viewModel.liveLikeButtonEnabled.subscribe(holder, BindLikeEnabled(view))
        // The skip flags enable the buttons; the playing type decides their visibility.
        viewModel.skipToPreviousVisibility.subscribe(holder, BindPreviousEnabled(view))
        // Only the enabled state is set here; visibility for the same button comes from the
        // per-type visibility methods.
        viewModel.skipToNextVisibility.subscribe(holder) { isEnabled ->
            view.findViewById<MaterialButton>(R.id.ivNext).isEnabled = isEnabled
        }

        // Only playing and paused states drive the sliding panel animation
        val playOrPause = MediatorLiveData<PlayerPlaybackState>()
        // PlayOrPauseFilter decides which states the mediator forwards. The when below throws for
        // anything that does not map to PLAYING or PAUSED, so the filter must keep that rule.
        playOrPause.addSource(mediaProvider.observePlaybackState(), PlayOrPauseFilter(playOrPause))
        // distinctUntilChanged stops repeated PLAYING or PAUSED values from retriggering the same
        // animation.
        Transformations.map(playOrPause, PlaybackStateToState<PlayerPlaybackState, PlayerState>())
            .distinctUntilChanged()
            .subscribe(holder) { state ->
                when (state) {
                    // The branch is chosen from the mapped PlayerState, not from the isPlaying and
                    // isPaused flags used for the icon.
                    PlayerState.PLAYING -> {
                        playAnimation(view)
                    }
                    PlayerState.PAUSED -> {
                        pauseAnimation(view)
                    }
                    else -> throw IllegalArgumentException("invalid state $state")
                }
            }
        // Repeated equal speeds are dropped before the Flow is turned into LiveData, so
        // BindPlaySpeed runs only on real changes.
        musicPrefs.observePlaybackSpeed()
            .distinctUntilChanged()
            .asLiveData(coroutineContext)
            .subscribe(holder, BindPlaySpeed(view))
        // The timer button is dimmed while no timer is set (-1).
        sleepTimerUseCase.observeSleepTimeChange().distinctUntilChanged().asLiveData().subscribe(
            holder, BindSleepTimer(view)
        )
    }

    /**
     * Redraws the player row for new metadata and may also insert the episode description row into
     * the list.
     */
    private fun updateMetadata(view: View, metadata: PlayerMetadata) {
        view.findViewById<MaterialButton>(R.id.btThreeDot).contentDescription = metadata.title + " detaylar"
        // A null cover shows the local placeholder drawable instead of loading an image.
        if (metadata.cover == null) {
            view.findViewById<ImageView>(R.id.ivCoverLarge).setImageResource(R.drawable.placeholder_drawable)
        } else {
            view.findViewById<ImageView>(R.id.ivCoverLarge).setRoundedCornerImage(metadata.cover, true, false)
        }
        view.findViewById<TextView>(R.id.tvTitle).text = metadata.title
        // A podcast shows the parent title in this view. For example, parentTitle "Show" with
        // subTitle "Ep 3" gives "Show >", and with an empty subTitle just "Show".
        view.findViewById<TextView>(R.id.tvSubtitle).text = if (metadata.type != PlayableType.PODCAST) {
            metadata.subTitle
        } else {
            metadata.parentTitle + (if (metadata.subTitle.isNullOrEmpty()) "" else " >")
        }
        view.findViewById<TextView>(R.id.tvParentTitle).text = metadata.parentTitle
        // Draws the like icon from the metadata's own flag; liveFavoriteState redraws it later
        // when a toggle completes.
        if (metadata.isLiked) {
            view.findViewById<MaterialButton>(R.id.ivLike).setIconResource(R.drawable.ic_like_completed)
            view.findViewById<MaterialButton>(R.id.ivLike).contentDescription = "Oynatılanı beğenilenlerden çıkar."
        } else {
            view.findViewById<MaterialButton>(R.id.ivLike).setIconResource(R.drawable.ic_like)
            view.findViewById<MaterialButton>(R.id.ivLike).contentDescription = "Oynatılanı beğen."
        }
        // Types other than SONG, PODCAST and RADIO leave every control as the previous type set
        // it.
        when (metadata.type) {
            PlayableType.SONG -> {
                setSongVisibility(view)
            }
            PlayableType.PODCAST -> {
                setPodcastVisibility(view)
            }
            PlayableType.RADIO -> {
                setRadioVisibility(view)
            }
            else -> {
            }
        }
        // The duration label uses the preformatted string, while the seek bar's maximum uses the
        // numeric duration.
        view.findViewById<TextView>(R.id.tvDuration).text = metadata.readableDuration
        // The maximum is in the same unit as the thumb position, milliseconds, so a 75000 duration
        // ends the bar at "1:15".
        view.findViewById<CustomSeekBar>(R.id.seekBar).setMax(metadata.duration.toInt())

        // Nothing changes in the list when no description applies, so a row inserted for an
        // earlier podcast stays in place.
        getDescriptionIfNecessary(metadata)?.let {
            // Works on a copy: rows matched by IsEpisodeDescription are removed, then the new row
            // is put at index 1, directly under the first row.
            val toMutableList = dataSet.toMutableList().apply {
                // Removing matched rows first keeps repeated metadata updates from adding a second
                // description row.
                removeAll(IsEpisodeDescription)
                this.add(1, it) }
            // updateDataSet receives the edited copy; index 1 needs at least one row left, or add
            // throws IndexOutOfBoundsException.
            updateDataSet(toMutableList)
        }
    }

    /**
     * Radio hides queue navigation, seeking, likes, the timer and speed controls, and keeps the
     * parent title. btShare is not touched, so it keeps whatever visibility the previous type gave
     * it.
     */
    private fun setRadioVisibility(view: View) {
        view.findViewById<MaterialButton>(R.id.ivShuffle).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivPre).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivNext).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivRepeatMode).visibility = View.GONE
        view.findViewById<CustomSeekBar>(R.id.seekBar).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvBookmark).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivForward10).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivReplay10).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivLike).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.btSleepTimer).visibility = View.GONE
        view.findViewById<TextView>(R.id.btPlaySpeed).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvDummyDesc).visibility = View.INVISIBLE
        view.findViewById<TextView>(R.id.tvParentTitle).visibility = View.VISIBLE
    }

    /**
     * Podcast hides queue navigation and the parent title, and shows the ten-second jumps, sleep
     * timer and play speed. Each of the fifteen views gets an explicit value because the row is
     * reused across types.
     */
    private fun setPodcastVisibility(view: View) {
        view.findViewById<MaterialButton>(R.id.ivShuffle).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivPre).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivNext).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivRepeatMode).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvParentTitle).visibility = View.GONE
        view.findViewById<CustomSeekBar>(R.id.seekBar).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvBookmark).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivForward10).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivReplay10).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvDummyDesc).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.btShare).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivLike).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.btSleepTimer).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.btPlaySpeed).visibility = View.VISIBLE
    }

    /**
     * Song shows queue navigation, repeat, shuffle and the parent title, and hides the
     * podcast-only jump, timer and speed controls. It sets the same fifteen views as the podcast
     * layout.
     */
    private fun setSongVisibility(view: View) {
        view.findViewById<MaterialButton>(R.id.ivShuffle).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivPre).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivNext).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivRepeatMode).visibility = View.VISIBLE
        view.findViewById<CustomSeekBar>(R.id.seekBar).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvBookmark).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.btShare).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivLike).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvParentTitle).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.ivForward10).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.ivReplay10).visibility = View.GONE
        view.findViewById<MaterialButton>(R.id.btSleepTimer).visibility = View.GONE
        view.findViewById<TextView>(R.id.btPlaySpeed).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvDummyDesc).visibility = View.INVISIBLE
    }

    /**
     * States that are neither playing nor paused leave the play button's icon and description
     * unchanged.
     */
    private fun onPlaybackStateChanged(view: View, playbackState: PlayerPlaybackState) {
        // The icon shows the action a tap will perform: pause while playing, play while paused.
        if (playbackState.isPlaying) {
            view.findViewById<MaterialButton>(R.id.ivPlayState).setIconResource(R.drawable.ic_pause_maxi)
            view.findViewById<MaterialButton>(R.id.ivPlayState).contentDescription = "Durdur"
        } else if (playbackState.isPaused) {
            view.findViewById<MaterialButton>(R.id.ivPlayState).setIconResource(R.drawable.ic_play_maxi)
            view.findViewById<MaterialButton>(R.id.ivPlayState).contentDescription = "Oynat"
        }
        // Buffering is checked on its own, so the spinner can show alongside either play icon.
        if (playbackState.isBuffering) {
            view.findViewById<ProgressBar>(R.id.pbBuffering).visibility = View.VISIBLE
        } else {
            view.findViewById<ProgressBar>(R.id.pbBuffering).visibility = View.GONE
        }
    }

    /**
     * Casts the context to HasSlidingPanel, which throws ClassCastException if the hosting
     * Activity does not implement it.
     */
    private fun playAnimation(view: View) {
        (view.context as HasSlidingPanel).slidingPanel?.state
    }

    /**
     * Same cast rule as playAnimation.
     */
    private fun pauseAnimation(view: View) {
        (view.context as HasSlidingPanel).slidingPanel?.state
    }

    /**
     * Binds plain rows only. The player row matches none of these branches; its content comes from
     * bindPlayerControls.
     */
    override fun bind(holder: DataBoundViewHolder, item: DisplayableItem, position: Int) {
        when (item) {
            is DisplayableTrack -> {
                // Queue rows show cover, title and subtitle.
                holder.itemView.findViewById<ImageView>(R.id.cover).setRoundedCornerImage(item.coverUrl)
                holder.itemView.findViewById<TextView>(R.id.firstText).text = item.title
                holder.itemView.findViewById<TextView>(R.id.secondText).text = item.subtitle
                // The title is colored blue for the track that is playing and uses the day/night
                // text color otherwise; both branches set a color because rows are reused.
                if (item.isPlaying) {
                    holder.itemView.findViewById<TextView>(R.id.firstText)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.blue))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.firstText)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.day_night_text))
                }
            }
            is DisplayableHeader -> {
                // Only NEXT_TEXT headers get their title; other DisplayableHeader types are left
                // as laid out.
                if (item.type == PlayerRowTypes.NEXT_TEXT.layout) {
                    holder.itemView.findViewById<TextView>(R.id.tvFirstText).text = item.title
                }
            }
            is DisplayableHeaderDesc -> {
                // Fills the description row built by getDescriptionIfNecessary.
                if (item.type == PlayerRowTypes.EPISODE_DESC.layout) {
                    holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
                    holder.itemView.findViewById<TextView>(R.id.tvOrangeDesc).text = item.orangeSubtitle
                    holder.itemView.findViewById<TextView>(R.id.tvOrangeDates).text = item.orangeYears
                    holder.itemView.findViewById<TextView>(R.id.tvDesc).text = item.desc
                }
            }
        }
    }

    /**
     * Only queue rows can be dragged or swiped.
     */
    override fun canInteractWithViewHolder(viewType: Int) =
        viewType == PlayerRowTypes.QUEUE_ITEM.layout

    /**
     * Positions are adapter positions. If three rows above the queue are not queue items, moving
     * adapter row 4 to 6 swaps queue entries 1 and 3.
     */
    override fun onMoved(from: Int, to: Int) {
        // The offset is right only while every non-queue row sits above the queue.
        mediaProvider.swap(from - getNonQueueItemCount(), to - getNonQueueItemCount())
        // The local list and the provider's queue are swapped together so adapter rows and queue
        // indices stay aligned for the next move.
        dataSet.swap(from, to)
        notifyItemMoved(from, to)
    }

    /**
     * Removes the track from the playing queue using the same adapter-to-queue offset as onMoved.
     */
    override fun onSwipedLeft(viewHolder: RecyclerView.ViewHolder) {
        // Runs before afterSwipeLeft, so the row is still in dataSet and the offset still counts
        // the same non-queue rows.
        mediaProvider.remove(viewHolder.adapterPosition - getNonQueueItemCount())
    }

    /**
     * Removes the swiped row from the local list after the queue has been told, keeping the two in
     * step.
     */
    override fun afterSwipeLeft(viewHolder: RecyclerView.ViewHolder) {
        // adapterPosition is read for both removeAt and notifyItemRemoved in the same call, so
        // both refer to the same row.
        dataSet.removeAt(viewHolder.adapterPosition)
        notifyItemRemoved(viewHolder.adapterPosition)
    }

    /**
     * Adds nothing to the inherited behavior.
     */
    override fun onClearView() {
        super.onClearView()
    }

    /**
     * Counts every row whose type is not QUEUE_ITEM, wherever it sits, and rescans the whole list
     * on each call.
     */
    private fun getNonQueueItemCount(): Int = dataSet.filter { it.type != PlayerRowTypes.QUEUE_ITEM.layout }.size

}
