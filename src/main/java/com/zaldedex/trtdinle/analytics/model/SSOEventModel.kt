/*
 * Builds a sign-in analytics event through chained setters that write into one shared bundle and
 * return the same instance.
 */
package com.zaldedex.trtdinle.analytics.model

import androidx.core.os.bundleOf
import com.zaldedex.trtdinle.analytics.di.Event

class SSOEventModel(val name: String): Event {

	override val eventName: String
		get() = name

	override val eventParameters = bundleOf()

	fun setType(value: SSOLoginTypeEvent): SSOEventModel {
		// Stores the display text of the login type, for example "Google" for google.
		eventParameters.putAll(bundleOf(key_type to value.stringVal))
		return this
	}

	fun setSuccess(value: Boolean): SSOEventModel {
		// Success is recorded as the Int 1 or 0, not as a Boolean; true gives 1.
		eventParameters.putAll(bundleOf(key_success to if (value) 1 else 0))
		return this
	}

	fun setErrorType(value: String?): SSOEventModel {
		eventParameters.putAll(bundleOf(key_error_type to value))
		return this
	}

	enum class SSOLoginTypeEvent(val stringVal: String) {
		google("Google"),
		facebook("Facebook"),
		email("email")
	}
}

const val key_type = "type"
const val key_success = "success"
const val key_error_type = "error_type"
/**
 * Candidate values for the error_type parameter.
 */
const val sdk_error_type = "sdk_error"
const val http_error_type = "http_error"
