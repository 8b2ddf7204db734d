/*
 * Sign-in events: each constant builds a new SSOEventModel whose string matches the constant's own
 * name, for login, register and social sign-in.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.model.SSOEventModel

enum class SSOEvent : EventCreator<SSOEventModel> {
    login {
        override fun createEvent(): SSOEventModel {
            return SSOEventModel("login")
        }
    },
    register {
        override fun createEvent(): SSOEventModel {
            return SSOEventModel("register")
        }
    },
    social {
        override fun createEvent(): SSOEventModel {
            return SSOEventModel("social")
        }
    }
}
