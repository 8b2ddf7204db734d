/*
 * Builds the rows of a detail list for a playlist or a show. updateData turns a Content into
 * wrapped Song or Podcast items and fills positions with one view-type code per row;
 * getItemViewType, getItemCount and onBindViewHolder all read from that list. After updateData,
 * row 0 is a header, playable rows follow, and optional related, description and genre rows come
 * last, so playable index equals adapter position minus one. Two LiveData observers registered in
 * init update the playback state and like flag of the wrapped items in place. Click callbacks
 * either start playback through MediaProvider or open the three-dot sheet.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.dashboard.LayoutType
import com.zaldedex.trtdinle.presentation.dashboard.PlaylistViewHolder
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.utils.ConnectivityLiveData
import java.util.Collections
import kotlin.random.Random

/**
 * View-type codes stored in positions. onCreateViewHolder, onBindViewHolder and updateData use the
 * literal numbers 1 to 6, not these names, so the two must keep the same values.
 */
const val view_type_episode_header    = 1
const val view_type_playlist_header   = 2
const val view_type_playable          = 3
const val view_type_relateds          = 4
const val view_type_genres            = 5
const val view_type_desc              = 6

/**
 * liveFavoriteState and lifeCycle are used only to register the observers in init. Because those
 * observers are bound to lifeCycle, LiveData drops them when that owner is destroyed.
 */
class DetailAdapter(
    private val connectivityLiveData: ConnectivityLiveData,
    private val downloadUseCase: DownloadUseCase,
    liveFavoriteState: MutableLiveData<FavoriteEntitiy>,
    private val parentFragmentManager: FragmentManager,
    lifeCycle: LifecycleOwner,
    private val mediaProvider: MediaProvider,
    private val browsable: Browsable,
    private val onItemClickListenerBrowsable: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last Content passed to updateData. Header and genre rows bind it with !!, so updateData must
     * run before any of those rows is bound.
     */
    var data: Content? = null
    /**
     * Wrapped items in the same order as data.items. The item at index i is shown at adapter
     * position i + 1, because the header takes position 0.
     */
    var playables: List<BaseVMWrapped<Playable>>? = null

    /**
     * These three flags are recomputed on every updateData and decide whether the related, genre
     * and description rows are appended.
     */
    var hasRelated = false
    var hasGenres = false
    var hasDesc = false

    /**
     * One view-type code per adapter row, in display order; its size is the item count. Example: a
     * playlist with three items, related playlists and a description gives [2, 3, 3, 3, 4, 6].
     */
    private val positions = ArrayList<Int>()

    /**
     * Kept so that items rebuilt by updateData start in the state of the track that was already
     * playing, even though the observer fired before those items existed.
     */
    private var lastPlayerState: PlayerPlaybackState? = null

    init {
        // On each playback update, the item whose id matches gets the reported state and every
        // other item is set to PAUSED. Each wrapper is then refreshed through notifyChange rather
        // than through an adapter notify call.
        mediaProvider.observePlaybackState().observe(lifeCycle, Observer<PlayerPlaybackState> { state ->
            lastPlayerState = state
            playables?.forEach {
                if (it.item.id == state.id) {
                    it.item.state = state.state
                } else {
                    it.item.state = PlayerState.PAUSED
                }
                it.notifyChange()
            }
        })

        // Only isLiked changes here, on items whose id equals the reported contentId. Unlike the
        // playback observer above, this one calls no notify method.
        liveFavoriteState.observe(lifeCycle, Observer<FavoriteEntitiy> { state ->
            playables?.forEach {
                if (state.contentId == it.item.id) {
                    it.item.isLiked = state.isFavorite()
                }
            }

        })
    }

    /**
     * Returns the live positions list itself, not a copy. A caller that changes it must also call
     * an adapter notify method.
     */
    fun getPositions() = positions

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Creates one holder per view-type code. The playable holder and the fallback holder share one
     * click lambda, which maps the adapter position back to a playable.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Row positions are offset by one because of the header row
        val playableClickListener: (View, Int) -> Unit = { view, position ->
            playables?.getOrNull(position - 1)?.item?.let { playable ->
                when (view.id) {
                    // The three-dot button opens a ThreeDotFragment typed as Song for this
                    // playable, shown on the parent fragment manager with no tag.
                    R.id.btThreeDot -> {
                        parentFragmentManager.also { fm ->
                            ThreeDotFragment.newInstance(ThreeDotOptions().threeDotOptions {
                                contentId = playable.id
                                imageUrl = playable.cover
                                title = playable.title
                                subTitle = playable.subTitle
                                type = ThreeDotOptions.ThreeDotType.Song
                                lastLikeState = playable.isLiked
                                this.playable = playable
                                shareUrl = playable.shareUrl
                                realType = playable.realType
                            }).show(fm, null)
                        }
                    }
                    else -> {
                        // Outside playlists, only the tapped item is queued. In a playlist, the
                        // whole list is queued starting at the tapped item, together with the path
                        // of one randomly picked related playlist, or null when there are none.
                        if (browsable.type != Type.playlist) {
                            mediaProvider.playFromMediaIdWithList(playable.getMediaId(), listOf(playable))
                        } else {
                            var featuredSet: String? = null
                            data?.let { data ->
                                featuredSet = data.related_playlists?.toList()?.let { playlists ->
                                    if (playlists.isEmpty()) null else {
                                        // nextInt excludes its upper bound, so the index runs from
                                        // 0 to size - 1. The isEmpty check above keeps nextInt
                                        // from receiving an empty range, which it rejects by
                                        // throwing.
                                        val random = playlists[Random.nextInt(0, playlists.size)]
                                        random.path
                                    }
                                }
                            }


                            mediaProvider.playFromMediaIdWithList(
                                playable.getMediaId(),
                                playables!!.map { it.item },
                                featuredSet
                            )
                        }
                    }

                }
            }
        }

        // Any code outside 1 to 6 falls back to a playable holder built on the expandable featured
        // layout.
        return when (viewType) {

            1 -> EpisodeHeaderViewHolder(
                inflater.inflate(
                    R.layout.item_detail_podcst_header,
                    parent,
                    false
                )
            )
            2 -> PlaylistHeaderViewHolder(
                inflater.inflate(
                    R.layout.item_detail_playlist_header,
                    parent,
                    false
                )
            )
            3 -> PlayableViewHolder(
                connectivityLiveData,
                downloadUseCase,
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_detail_playable,
                    parent,
                    false
                ), playableClickListener
            )
            // The related row reuses the dashboard PlaylistViewHolder in square layout and
            // forwards clicks to onItemClickListenerBrowsable.
            4 -> PlaylistViewHolder(
                LayoutType.square,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_playlist, parent, false),
                onItemClickListenerBrowsable
            )

            5 -> PlaylistGenresViewHolder(
                inflater.inflate(
                    R.layout.item_detail_playlist_genres,
                    parent,
                    false
                ), onItemClickListenerBrowsable
            )
            6 -> PlaylistDescriptionViewHolder(
                inflater.inflate(
                    R.layout.item_detail_playlist_desc,
                    parent,
                    false
                )
            )
            else -> PlayableViewHolder(
                connectivityLiveData,
                downloadUseCase,
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_dashboard_expandable_featured,
                    parent,
                    false
                ), playableClickListener
            )
        }
    }

    /**
     * Zero until updateData has filled positions.
     */
    override fun getItemCount(): Int {
        return positions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Header rows need data to be non-null, so they fail if bound before updateData.
            1, 2 -> (holder as Bindable<Content>).bind(data!!)
            // position - 1 undoes the header offset; for example, adapter position 1 binds
            // playables[0].
            3 -> (holder as Bindable<BaseVMWrapped<Playable>>).bind(playables!![position - 1])
            // Related playlists are bound as a set titled "Benzer", each wrapped as a playlist
            // browsable.
            4 -> {
                (holder as PlaylistViewHolder).bind(
                    HomePageSetUIModel(
                        id = -1L,
                        title = "Benzer",
                        type = Type.playlist.toString(),
                        contents = data?.related_playlists?.map {
                            // Wrappers match by id, and since areContentsTheSame always returns
                            // true, two wrappers with the same id are treated as unchanged.
                            object : BaseVMWrapped<Browsable>(
                                it.toPlayableBrowsable().copy(
                                    type = Type.playlist
                                )
                            ) {
                                override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                                    return item.id == baseVMWrapped.item.id
                                }

                                override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                                    return true
                                }
                            }
                        }
                    )
                )
            }
            5 -> {
                (holder as Bindable<Content>).bind(data!!)
            }
            // A missing description binds as an empty string.
            6 -> {
                (holder as Bindable<String?>).bind(data?.description ?: "")
            }
        }
    }

    /**
     * Playable holders get onDisappear before they are recycled; other holders go straight to the
     * base call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? PlayableViewHolder)?.onDisappear()
        super.onViewRecycled(holder)
    }

    /**
     * position must lie between 0 and positions.size - 1, which holds for any position
     * RecyclerView passes after updateData.
     */
    override fun getItemViewType(position: Int): Int {

        return positions[position]

    }

    /**
     * Replaces all state at once: clears positions, recomputes the flags and playables, rebuilds
     * positions and calls notifyDataSetChanged, with no diffing. selectedPlayableId is compared
     * with each item id as a string to mark the selected row.
     */
    fun updateData(data: Content, selectedPlayableId: String?) {
        positions.clear()
        this.data = data
        hasRelated = data.related_playlists?.isNotEmpty() ?: false
        hasGenres = data.genre?.isNotEmpty() ?: false
        hasDesc = data.description.isNullOrEmpty().not()
        // For playlists each item becomes a Song; for any other type it becomes a Podcast whose
        // subtitle numbers episodes from 1 by list order. Missing titles and audio urls become
        // empty strings, a missing cover falls back to the parent image, and a missing audio
        // duration becomes -1.
        playables = data.items?.mapIndexed { index, it ->
            object : BaseVMWrapped<Playable>(
                when {
                    browsable.type == Type.playlist -> {
                        Song(
                            id = it.id,
                            title = it.title ?: "",
                            subTitle = it.artist?.map { it.title }?.joinToString() ?: "",
                            cover = it.imageUrl ?: data.imageUrl,
                            url = it.audio?.url ?: "",
                            isLiked = it.isLiked,
                            artitsList = it.artist,
                            path = it.path,
                            realType = it.type ?: Type.song,
                            duration = it.duration,
                            durationInSeconds = it.audio?.duration?.toLong() ?: -1L,
                            parentId = data.id,
                            shareUrl = it.shareUrl,
                            parentGenre = data.genre?.map { it.title }?.joinToString(),
                            parentPlaylistPath = browsable.path,
                            parentPlaylistName = data.title,
                            genres = it.genre?.mapNotNull { it.title }?.joinToString()
                        )
                    }
                    else -> Podcast(
                        id = it.id,
                        title = it.title ?: "",
                        subTitle = "${index+1}. Bölüm",
                        cover = it.imageUrl ?: data.imageUrl,
                        url = it.audio?.url ?: "",
                        duration = it.duration,
                        durationInSeconds = it.audio?.duration?.toLong() ?: -1L,
                        parentId = data.id,
                        shareUrl = it.shareUrl,
                        parentGenre = data.genre?.map { it.title }?.joinToString(),
                        parentShowName = data.show?.title,
                        parentShowPath = browsable.path,
                        isLiked = it.isLiked,
                        description = it.description,
                        yearInterval = it.show?.yearInterval,
                        noOfItems = it.noOfItems,
                        lastPlayed = it.lastPlayed,
                        position = it.position,
                        isCompled = it.isCompleted,
                        realType = it.type ?: Type.episode

                    )
                }
            ) {

                // Identity is decided by id, while content is compared with item ==.
                override fun areItemsTheSame(holder: BaseVMWrapped<Playable>): Boolean {
                    return item.id == holder.item.id
                }

                override fun areContentsTheSame(holder: BaseVMWrapped<Playable>): Boolean {
                    return item == holder.item
                }

                // Runs while the wrapper is being constructed, so the selected flag is set before
                // the wrapper reaches the list.
                init {
                    setSelected(item.id.toString() == selectedPlayableId)
                }
            }.also {
                // Restores the last seen playback state on the item that was playing when the list
                // is rebuilt.
                if (it.item.id == lastPlayerState?.id) {
                    it.item.state = lastPlayerState!!.state
                }
            }
        }.apply {
            // The first row is always a header: code 1 for featured sets, shows and episodes, and
            // code 2 for every other type.
            positions.add( when (browsable.type) {
                Type.featured_set, Type.show, Type.episode -> 1
                else -> 2
            })
            // Adds one code 3 per playable. nCopies returns an immutable view, and addAll copies
            // its entries into positions.
            if (!this.isNullOrEmpty()) {
                positions.addAll(Collections.nCopies(this.size, 3))
            }

            // Optional rows follow the playables in this order: related, description, genres. With
            // all three present, the list ends in 4, 6, 5.
            if (hasRelated) {
                positions.add(4)
            }
            if (hasDesc) {
                positions.add(6)
            }
            if (hasGenres) {
                positions.add(5)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Sets condition3 on every wrapped playable and redraws all rows. The fragment calls this when
     * the content is geo-blocked.
     */
    fun setPlayablesAlpha() {
        playables?.forEach { it.setCondition3(true) }
        notifyDataSetChanged()
    }
}
