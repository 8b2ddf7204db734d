package com.zaldedex.trtdinle.shared

import com.zaldedex.trtdinle.analytics.SelectContentEvent
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.analytics.model.SelectContentModel
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.network.data.model.homepage.Content

/**
 * The select_content event for content opened from this set (where it was listed); null when the
 * screen was not opened from a set.
 */
fun SelectContentSet?.toEventWithContent(content: Content): SelectContentModel? = this?.let { set ->
    set.toSelectContent()
        .setContent_id(content.id.toString())
        .setContent_type(content.type?.name)
        .setContent_name(content.title)
        .setContent_artist(content.artist?.joinToString { it.title })
        .setContent_playlist(content.playlist?.path)
        .setContent_show(content.show?.path)
        .setContent_genre(content.genre?.mapNotNull { it.title }?.joinToString())
        .setContent_path(content.path)
}

@JvmName("toEventWithContentOf")
fun toEventWithContent(selectContentSet: SelectContentSet?, content: Content): SelectContentModel? =
    selectContentSet.toEventWithContent(content)

/**
 * The select_content event for a radio channel opened from this set; null without a set.
 */
fun toEventWithRadio(selectContentSet: SelectContentSet?, radio: Radio): SelectContentModel? =
    selectContentSet?.toSelectContent()
        ?.setContent_id(radio.id.toString())
        ?.setContent_type(radio.realType.name)
        ?.setContent_name(radio.title)
        ?.setContent_path(radio.path)

private fun SelectContentSet.toSelectContent(): SelectContentModel =
    SelectContentEvent.select_content.createEvent()
        .setContent_page(contentPage)
        .setCet_position_on_page(setPositionOnPage)
        .setContent_set_name(contentSetName)
        .setContent_set_id(contentSetId?.toString())
        .setContent_position_in_set(contentPositionInSet)
