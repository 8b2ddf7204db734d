/*
 * Analytics event with a constructor-given name and one button_name parameter, kept in a private
 * Bundle that eventParameters exposes.
 */
package com.zaldedex.trtdinle.analytics.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldedex.trtdinle.analytics.di.Event

class WelcomeEventModel (
        val name: String
    ) : Event {

    override val eventName: String
        get() = name

    override val eventParameters: Bundle
        get() = EventParams

    private val EventParams = bundleOf()

    /**
     * Stores the number as text, e.g. 3 becomes landingpage_button_3; a second call replaces the
     * first.
     */
    fun setButtonName(value: Int): WelcomeEventModel {

        EventParams.putAll(
            bundleOf(
                key_button_name to "landingpage_button_$value"
            )
        )

        return this
    }



}
