/*
 * The two favorite states a content item can be in.
 */
package com.zaldedex.trtdinle.core.interactor

enum class FavoriteState {
    IS_FAVORITE,
    ISNOT_FAVOROTE
}
