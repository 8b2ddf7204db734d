/*
 * Contract for components that can navigate to a given BottomNavigationPage.
 */
package com.zaldedex.trtdinle.presentation.interfaces

import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage

interface HasBottomNavigation {
    fun navigate(page: BottomNavigationPage)
}
