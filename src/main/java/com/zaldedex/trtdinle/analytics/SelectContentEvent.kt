/*
 * Single select_content event constant that returns a new SelectContentModel on every createEvent
 * call.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.model.SelectContentModel

enum class SelectContentEvent : EventCreator<SelectContentModel> {
    select_content {
        override fun createEvent(): SelectContentModel {
            return SelectContentModel("select_content")
        }
    }
}
