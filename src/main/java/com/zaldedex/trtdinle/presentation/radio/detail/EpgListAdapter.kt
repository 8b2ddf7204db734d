/*
 * Pages through a radio's EPG days, one EpgDayFragment per entry in epgList. Each tab title has
 * two lines: the date without the year, in large bold type, and the day name below it in smaller
 * medium type. The page count and the pages come from the current radio. setData replaces the
 * radio and tells the pager to rebuild.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.binaryfork.spanny.Spanny
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.extensions.toDayName
import com.zaldedex.trtdinle.extensions.toLongStringWithoutYear
import com.zaldedex.trtdinle.utils.CustomTypefaceSpan

@Keep
class EpgListAdapter(fragmentManager: FragmentManager, radio: Radio?, context: Context) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    var radio: Radio? = radio


    /**
     * Converts 18sp to whole pixels for the current display. For example, a scaled density of 2.0
     * gives 36 px.
     */
    private val sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt()


    private val sp12 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics).toInt()


    private val fontTrtBold: Typeface = ResourcesCompat.getFont(context, R.font.trt_bold)!!


    private val fontTrtMedium: Typeface = ResourcesCompat.getFont(context, R.font.trt_medium)!!


    override fun getItem(position: Int): Fragment {
        val epgDay = radio?.epgList?.getOrNull(position)
        // Throws IllegalArgumentException when the radio, its list or that position is missing.
        require(epgDay != null)
        return EpgDayFragment.newInstance(epgDay)
    }


    override fun getCount(): Int {
        // Returns 0 pages when the radio or its EPG list is null.
        return radio?.epgList?.size ?: 0
    }


    override fun getPageTitle(position: Int): CharSequence? {
        val date = radio?.epgList?.getOrNull(position)?.date
        return if (date != null) {
            Spanny().apply {
                // The false flag makes AbsoluteSizeSpan treat sp18 and sp12 as pixel sizes, which
                // matches their conversion above.
                append(date.toLongStringWithoutYear(), AbsoluteSizeSpan(sp18, false), CustomTypefaceSpan("", fontTrtBold))
                append("\n")
                append(date.toDayName(), AbsoluteSizeSpan(sp12, false), CustomTypefaceSpan("", fontTrtMedium))
            }
        } else null
    }


    fun setData(data: Radio) {
        this.radio = data
        // Without this notification, the pager would keep showing the page count and pages of the
        // previous radio.
        notifyDataSetChanged()
    }
}
