/*
 * Pairs a content id with its add/remove state; isAdded checks for IS_ADDED.
 */
package com.zaldedex.trtdinle.core.interactor

data class AddRemoveEntity(val contentId:Long, val addRemoveState: AddRemoveState) {
    fun isAdded():Boolean {
        return addRemoveState == AddRemoveState.IS_ADDED
    }
}
