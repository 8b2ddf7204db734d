package com.zaldedex.trtdinle.core

/**
 * Identifies a browsable category (for example a playlist) and, for a playable item, the item
 * inside it: "PLAYLISTS/12|34" is item 34 of playlist 12. Header rows of lists use HEADER ids.
 */
data class MediaId(
    val category: MediaIdCategory,
    val categoryValue: String,
    val leaf: Long? = null
) {

    val isLeaf: Boolean
        get() = leaf != null

    /** The item's own id: the leaf, else the category value (headers hash their text). */
    val resolveId: Long
        get() = leaf ?: categoryValue.toLongOrNull() ?: categoryValue.hashCode().toLong()

    override fun toString(): String =
        "${category.name}$CATEGORY_SEPARATOR$categoryValue" + (leaf?.let { "$LEAF_SEPARATOR$it" } ?: "")

    companion object {
        private const val CATEGORY_SEPARATOR = '/'
        private const val LEAF_SEPARATOR = '|'

        fun createCategoryValue(category: MediaIdCategory, value: String) = MediaId(category, value)

        fun playableItem(parentId: MediaId, leaf: Long) = MediaId(parentId.category, parentId.categoryValue, leaf)

        fun headerId(value: String) = MediaId(MediaIdCategory.HEADER, value)

        fun fromString(mediaId: String): MediaId {
            val category = mediaId.substringBefore(CATEGORY_SEPARATOR)
            val rest = mediaId.substringAfter(CATEGORY_SEPARATOR)
            return MediaId(
                MediaIdCategory.valueOf(category),
                rest.substringBefore(LEAF_SEPARATOR),
                if (rest.contains(LEAF_SEPARATOR)) rest.substringAfter(LEAF_SEPARATOR).toLong() else null
            )
        }
    }
}

enum class MediaIdCategory {
    PLAYLISTS,
    HEADER
}
