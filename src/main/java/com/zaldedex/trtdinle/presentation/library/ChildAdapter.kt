/*
 * Supplies the tab pages of one library section. For ParentFragmentType Music it gives three
 * LibraryChildFragment lists, and for Podcast it gives five, each built with a fixed ChildType per
 * position. getItem, getCount and getTitleFor must agree position by position, and any position
 * outside the count throws a RuntimeException. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * visible page reaches the resumed state, so a child's onResume work runs only for the tab being
 * shown.
 */
package com.zaldedex.trtdinle.presentation.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ChildAdapter(
    fragmentManager: FragmentManager,
    val parentFragmentType: ParentFragmentType
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * The when is exhaustive over ParentFragmentType, so adding a type fails to compile until it
     * is handled here, in getCount and in getTitleFor.
     */
    override fun getItem(position: Int): Fragment =
        when (parentFragmentType) {
            ParentFragmentType.Music -> getFragmentForMusic(position)
            ParentFragmentType.Podcast -> getFragmentForEpisode(position)
        }

    /**
     * Podcast page order is PodcastPrograms, PodcastMissings, PodcastDownloadeds,
     * PodcastLastEpisodes, FavoriteEpisodes; the Podcast titles in getTitleFor must keep the same
     * order.
     */
    private fun getFragmentForEpisode(position: Int): Fragment {
        return when (position) {
            0 -> LibraryChildFragment.newInstance(
                ChildType.PodcastPrograms
            )
            1 -> LibraryChildFragment.newInstance(
                ChildType.PodcastMissings
            )
            2 -> LibraryChildFragment.newInstance(
                ChildType.PodcastDownloadeds
            )
            3 -> LibraryChildFragment.newInstance(
                ChildType.PodcastLastEpisodes
            )
            4 -> LibraryChildFragment.newInstance(
                ChildType.FavoriteEpisodes
            )
            else -> {
                throw RuntimeException("Enough")
            }
        }
    }

    /**
     * Music page order is MusicPlaylist, FavoriteSongs, MusicGenre, matched by the Music titles in
     * getTitleFor.
     */
    private fun getFragmentForMusic(position: Int): Fragment {
        return when (position) {
            0 -> LibraryChildFragment.newInstance(
                ChildType.MusicPlaylist
            )
            1 -> LibraryChildFragment.newInstance(
                ChildType.FavoriteSongs
            )
            2 -> LibraryChildFragment.newInstance(
                ChildType.MusicGenre
            )
            else -> {
                throw RuntimeException("Enough")
            }
        }
    }

    /**
     * The pager asks only for positions 0 to count minus one, so with Music 3 and Podcast 5 the
     * throwing else branches are not reached; changing a count needs matching cases in getItem and
     * getTitleFor.
     */
    override fun getCount(): Int {
        return when (parentFragmentType) {
            ParentFragmentType.Music -> {
                3
            }
            ParentFragmentType.Podcast -> {
                5
            }
        }
    }

    /**
     * Titles are fixed strings rather than string resources, chosen by the same section and
     * position as the page.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return getTitleFor(position, parentFragmentType)
    }

    private fun getTitleFor(
        position: Int,
        parentFragmentType: ParentFragmentType
    ): CharSequence? {
        return when (parentFragmentType) {
            ParentFragmentType.Music -> {
                when (position) {
                    0 -> "Çalma Listeleri"
                    1 -> "Favoriler"
                    2 -> "Türler"
                    else -> {
                        throw java.lang.RuntimeException("Enough")
                    }
                }
            }
            ParentFragmentType.Podcast -> {
                when (position) {
                    0 -> "Programlar"
                    1 -> "Yarıda Kalanlar"
                    2 -> "İndirilenler"
                    3 -> "Son Bölümler"
                    4 -> "Favoriler"
                    else -> {
                        throw java.lang.RuntimeException("Enough")
                    }
                }
            }
        }
    }
}
