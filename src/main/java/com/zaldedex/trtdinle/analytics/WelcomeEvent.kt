/*
 * Welcome-screen event whose only constant, selectButton, builds a WelcomeEventModel named
 * select_button.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.model.WelcomeEventModel

enum class WelcomeEvent : EventCreator<WelcomeEventModel> {
    selectButton {
        override fun createEvent(): WelcomeEventModel {
            return WelcomeEventModel("select_button")
        }
    }
}
