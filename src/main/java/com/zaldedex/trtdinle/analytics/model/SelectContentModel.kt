/*
 * Builds an analytics event whose name comes from the constructor and whose parameters collect in
 * one private Bundle. Each setter writes one key only when its value is non-null, and returns the
 * same instance so calls chain, e.g.
 * SelectContentModel(n).setContent_id("7").setContent_position_in_set(2). Calling a setter again
 * for the same key replaces the earlier value, while passing null keeps it. The eventParameters
 * getter hands out that same Bundle, so changes made after reading it still show up in it.
 */
package com.zaldedex.trtdinle.analytics.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldedex.trtdinle.analytics.di.Event

/**
 * As a data class, equals, hashCode, copy and toString use only name, because the Bundle is a body
 * property. Two models with the same name compare equal whatever their parameters, and copy starts
 * with an empty Bundle.
 */
data class SelectContentModel(val name: String) : Event {


    override val eventName: String
        get() = name

    override val eventParameters: Bundle
        get() = EventParams

    private val EventParams = bundleOf()

    /**
     * Appends the Bundle's text to the generated toString, which on its own shows only name.
     */
    fun toStringSpecial(): String = this.toString() + eventParameters.toString()


    fun setContent_id(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_id" to value
                )
            )
        }

        return this
    }

    fun setContent_type(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_type" to value
                )
            )
        }

        return this
    }

    fun setContent_name(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_name" to value
                )
            )
        }

        return this
    }

    fun setContent_artist(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_artist" to value
                )
            )
        }

        return this
    }

    fun setContent_playlist(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_playlist" to value
                )
            )
        }

        return this
    }

    fun setContent_show(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_show" to value
                )
            )
        }

        return this
    }

    fun setContent_genre(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    "content_genre" to value
                )
            )
        }

        return this
    }


    /**
     * From here on, keys come from package-level constants whose text matches the key names, e.g.
     * key_content_path is "content_path".
     */
    fun setContent_path(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_content_path to value
                )
            )
        }

        return this
    }

    fun setContent_set_name(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_content_set_name to value
                )
            )
        }

        return this
    }

    fun setContent_set_id(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_content_set_id to value
                )
            )
        }

        return this
    }

    fun setContent_page(value: String?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_content_page to value
                )
            )
        }

        return this
    }

    /**
     * The two position setters store an Int rather than a String, so readers of the Bundle must
     * fetch these keys with getInt.
     */
    fun setContent_position_in_set(value: Int?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_content_position_in_set to value
                )
            )
        }

        return this
    }

    /**
     * Writes under set_position_on_page, the only key here without the content_ prefix.
     */
    fun setCet_position_on_page(value: Int?): SelectContentModel {

        if (value != null) {
            EventParams.putAll(
                bundleOf(
                    key_set_position_on_page to value
                )
            )
        }

        return this
    }


}
