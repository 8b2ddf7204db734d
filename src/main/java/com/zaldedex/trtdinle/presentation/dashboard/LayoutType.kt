/*
 * Names two layout styles: square and vertical.
 */
package com.zaldedex.trtdinle.presentation.dashboard

enum class LayoutType {
    square,
    vertical
}
