package com.zaldedex.trtdinle.data.db.entities

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import java.util.Date

/**
 * Room table content. The List, Type and Date fields are not SQLite column types, so they are
 * stored as text or integers through CustomTypeConverters. isLiked and isFavorite are var so a
 * loaded row can be changed in place.
 */
@Entity(tableName = "content", indices = [Index("id")])
data class ContentEntity(
    @ColumnInfo(name = "contentPath")
    val path: String?,

    @PrimaryKey
    @NonNull
    val id: Long,

    @NonNull
    val title: String,

    @NonNull
    val description: String? = null,

    @NonNull
    val imageUrl: String? = null,

    @NonNull
    val noOfItems: Int? = null,

    @NonNull
    val coverImage: String?,

    @NonNull
    val genre: List<GenresItem>?,

    @NonNull
    val type: Type? = null,

    @NonNull
    val episodeNo: Long? = null,

    @NonNull
    val duration: String? = null,

    @NonNull
    val publish_date: String? = null,

    @NonNull
    val showTitle: String? = null,

    @NonNull
    val showId: Long? = null,

    @NonNull
    val artist: List<Artist>? = null,

    @NonNull
    val position: Double,

    @Nullable
    var isLiked: Boolean = false,

    @Nullable
    var isFavorite: Boolean = false,

    @NonNull
    val lastPlayed: Boolean,

    @NonNull
    val shareUrl: String?,

    @ColumnInfo(defaultValue = "1")
    @NonNull
    val insertDate: Date,

    @NonNull
    val downloadingState: Int = 0,

    @NonNull
    val totalPercent: Int = 0,

    )
