/*
 * Defines one Room table row for a recent search result that can be browsed or played, holding its
 * display and playback fields plus its liked, favorite and last-played flags.
 */
package com.zaldedex.trtdinle.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem

/**
 * Room assigns pk on insert when it is left at 0, insertionTime records the clock when the object
 * is built, and parentTitle's NULL default lets existing rows take the column.
 */
@Entity(tableName = "recent_searches_browsable_playable")
data class RecentSearchesBrowsablePlayableEntity(

    @PrimaryKey(autoGenerate = true)
    val pk: Int = 0,

    val path: String?,

    val imageUrl: String?,

    val viewType: String,

    val title: String,

    val id: Long,

    val type: Type,

    val subTitle: String?,

    val audioUrl: String?,

    val duration: String?,

    val durationInSeconds: Long?,

    val insertionTime: Long = System.currentTimeMillis(),

    val artist: List<Artist>?,

    val genre: List<GenresItem>?,

    val description : String,

    val isLiked: Boolean,

    val isFavorite: Boolean,

    val lastPlayed: Boolean,

    val position: Double,

    val parentPath: String?,

    val shareUrl: String?,

    @ColumnInfo(defaultValue = "NULL")
    val parentTitle: String?,
)
