/*
 * Lists the playback and library actions the app reports, and each constant builds a fresh
 * ContentEventModel that carries its event string. A caller picks a constant, calls createEvent
 * and passes the model to EventSender.sendEvent. That method logs the model, and for the share
 * event it also sends a share event to AppsFlyer.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.model.ContentEventModel

/**
 * The constants from play through share report their own names. The camel-case constants from
 * setPlaybackSpeed down report a snake_case string instead, so for those the enum name and the
 * logged string differ.
 */
enum class ContentEvent : EventCreator<ContentEventModel> {
    play {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("play")
        }
    },
    pause {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("pause")
        }
    },
    skip_forward {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("skip_forward")
        }
    },
    skip_bakward {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("skip_bakward")
        }
    },
    like {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("like")
        }
    },
    remove_like {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("remove_like")
        }
    },
    add_to_library {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("add_to_library")
        }
    },
    remove_from_library {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("remove_from_library")
        }
    },
    seek {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("seek")
        }
    },
    playback_duration {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("playback_duration")
        }
    },
    download {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("download")
        }
    },
    /**
     * EventSender compares the model's name with this constant's name to decide whether to log the
     * AppsFlyer share event, so this string and the constant name must stay equal.
     */
    share {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("share")
        }
    },

    setPlaybackSpeed {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("set_playback_speed")
        }
    },
    setSleepTimer {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("set_sleep_timer")
        }
    },
    cancelSleepTimer {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("cancel_sleep_timer")
        }
    },
    addSleepTimer {
        override fun createEvent(): ContentEventModel {
            return ContentEventModel("add_sleep_timer")
        }
    }

}
