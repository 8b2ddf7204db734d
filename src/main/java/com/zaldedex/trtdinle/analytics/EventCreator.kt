/*
 * Contract for the event enums: each constant builds its own Event model on demand.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.di.Event

interface EventCreator<T : Event> {
    fun createEvent(): T
}
