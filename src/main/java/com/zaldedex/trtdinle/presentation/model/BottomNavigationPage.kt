package com.zaldedex.trtdinle.presentation.model

/**
 * The four top-level pages of the bottom navigation.
 */
enum class BottomNavigationPage {
    LIBRARY,
    SEARCH,
    DASBOARD,
    RADIO
}
