/*
 * The two states an AddRemoveEntity can carry; only IS_ADDED makes isAdded true.
 */
package com.zaldedex.trtdinle.core.interactor

enum class AddRemoveState {
    IS_ADDED,
    ISNOT_ADDED
}
