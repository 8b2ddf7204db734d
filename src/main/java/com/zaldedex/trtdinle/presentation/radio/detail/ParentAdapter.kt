/*
 * Supplies the two pages of the radio detail screen: the schedule list, and a description taken
 * from the given radio, which may be null.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zaldedex.trtdinle.core.entity.track.Radio

class ParentAdapter(
    fragmentManager: FragmentManager,
    val radio: Radio?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions other than 0 and 1 throw; getCount keeps the pager inside that range.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> EpgListFragment.newInstance()
        1 -> EpgDescriptionFragment.newInstance(radio?.description)
        else -> throw RuntimeException("enough")
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> "Yayın Akışı"
        1 -> "Açıklama"
        else -> throw RuntimeException("enough")
    }

    override fun getCount() = 2
}
