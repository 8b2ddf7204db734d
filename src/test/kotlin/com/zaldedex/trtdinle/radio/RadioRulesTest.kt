/*
 * Checks three rules on guide data: calculateProgress on a ChannelCurrent, generateEpgSubtitle on
 * a Channel, and the shape of the radio detail that GetRadioDetailUseCase fetches over the
 * network. The progress cases build programmes relative to the current clock, so they hold
 * whenever the test runs. The subtitle cases parse fixed clock times instead, so their expected
 * strings stay fixed.
 */
package com.zaldedex.trtdinle.radio

import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.interactor.GetRadioDetailUseCase
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.homepage.Channel
import com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrent
import com.zaldedex.trtdinle.network.data.model.homepage.calculateProgress
import com.zaldedex.trtdinle.network.data.model.homepage.generateEpgSubtitle
import com.zaldedex.trtdinle.network.fromNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date

/** What the radio rows and the guide rest on: the on-air progress and time span, the guide's days. */
@RunWith(AppTestRunner::class)
class RadioRulesTest {

    /**
     * A negative offset gives a moment in the past. Each minute counts as 60_000 ms.
     */
    private fun minutesFromNow(minutes: Long) = Date(System.currentTimeMillis() + minutes * 60_000)

    /**
     * Only the start and end vary between cases. The name is fixed and the other two fields stay
     * null.
     */
    private fun programme(start: Date?, end: Date?) = ChannelCurrent("Program", null, null, start, end)

    @Test
    fun theProgressIsTheShareOfTheProgrammeOnAirGoneByAndNothingOutsideIt() {
        // The programme started 15 minutes ago and ends in 45, so 15 of its 60 minutes have
        // passed, which is 25 percent.
        assertEquals(25, programme(minutesFromNow(-15), minutesFromNow(45)).calculateProgress())
        // A programme that hasn't started, one that has already ended, one with a missing start,
        // and no programme at all each give null rather than 0 or 100.
        assertNull(programme(minutesFromNow(10), minutesFromNow(70)).calculateProgress())
        assertNull(programme(minutesFromNow(-70), minutesFromNow(-10)).calculateProgress())
        assertNull(programme(null, minutesFromNow(10)).calculateProgress())
        assertNull((null as ChannelCurrent?).calculateProgress())
    }

    @Test
    fun theSubtitleIsTheTimeSpanWithTheDaysWhenItCrossesMidnight() {
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Only current matters to the subtitle, so every other field is null or false.
        fun channel(current: ChannelCurrent?) = Channel(isLiked = false, shareUrl = null, current = current, epgList = null, description = null)
        assertEquals("20:00 - 22:30",
            channel(programme(at.parse("2024-03-04 20:00"), at.parse("2024-03-04 22:30"))).generateEpgSubtitle())
        // When the span crosses midnight, each end carries its short day name in parentheses. A
        // span within one day, as in the case above, shows the two times alone.
        assertEquals("23:00(Pzt) - 01:00(Sal)",
            channel(programme(at.parse("2024-03-04 23:00"), at.parse("2024-03-05 01:00"))).generateEpgSubtitle())
        // A missing start, or a channel with no current programme, gives no subtitle at all.
        assertNull(channel(programme(null, at.parse("2024-03-05 01:00"))).generateEpgSubtitle())
        assertNull(channel(null).generateEpgSubtitle())
    }

    @Test
    fun theGuideHasOneEntryPerDayAndOneProgrammeOnAir() {
        val radio = GetRadioDetailUseCase(Net.api).getRadioDetail("/channel/marti-radyo").fromNetwork().data!!
        val days = radio.epgList!!
        assertEquals(2, days.size)
        // 24 × 3600_000 is 86,400,000 ms, so consecutive guide days must start exactly one day
        // apart.
        assertEquals(24 * 3600_000L, days[1].date!!.time - days[0].date!!.time)
        assertEquals(listOf(7, 7), days.map { it.currents!!.size })
        // The call to single fails unless exactly one programme across both days is on air. Its
        // name and subtitle must then match the detail's own programName and epgSubtitle.
        val onAir = days.flatMap { it.currents!! }.single { it.isInTime() }
        assertEquals(radio.programName, onAir.name)
        assertEquals(Channel(isLiked = false, shareUrl = null, current = onAir, epgList = null, description = null).generateEpgSubtitle(), radio.epgSubtitle)
    }
}
