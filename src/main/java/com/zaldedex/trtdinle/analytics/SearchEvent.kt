/*
 * Search-screen events. Each constant creates a new SearchEventModel whose string is identical to
 * the constant's name, so the name and the logged value can be used interchangeably.
 */
package com.zaldedex.trtdinle.analytics

import com.zaldedex.trtdinle.analytics.model.SearchEventModel

/**
 * The trailing comma after the last constant is legal in Kotlin and adds no further constant.
 */
enum class SearchEvent : EventCreator<SearchEventModel> {
    search {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("search")
        }
    },
    view_all {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("view_all")
        }
    },
    delete_search_term {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("delete_search_term")
        }
    },
    click_previous_search {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("click_previous_search")
        }
    },
    remove_previous_search {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("remove_previous_search")
        }
    },
    remove_search_history {
        override fun createEvent(): SearchEventModel {
            return SearchEventModel("remove_search_history")
        }
    },

}
