/*
 * Holds a sleep timer's start and duration, using -1 in either field to mean that no timer is set.
 */
package com.zaldedex.trtdinle.core.interactor

data class SleepData(val fromWhen:Long,val sleepTime:Long) {

        /** True when a timer is set */
        fun isSet(): Boolean {
            return fromWhen != -1L && sleepTime != -1L
        }

        fun isUntilLast(): Boolean {
            return sleepTime == Long.MAX_VALUE
        }
    }
