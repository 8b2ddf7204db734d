package com.zaldedex.trtdinle

import android.graphics.Picture
import android.view.ViewRootImpl
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The host's display. Robolectric lays a window out but draws none of its frames (the window has
 * no valid surface), and views that move while they are drawn never get there: ViewPager ends a
 * page change in computeScroll, called from draw, and keeps the pages it scrolls past until then.
 * Each frame a window asks for is drawn here into a recording, as a device's display draws it.
 * Named in robolectric.properties, so the start command and every test get it.
 */
@Implements(value = ViewRootImpl::class, isInAndroidSdk = false)
class DrawnWindow : ShadowViewRootImpl() {

    @Implementation(minSdk = 33)
    override fun draw(fullRedrawNeeded: Boolean, @ClassName("android.window.SurfaceSyncGroup") activeSyncGroup: Any?, syncBuffer: Boolean): Boolean {
        val drawn = super.draw(fullRedrawNeeded, activeSyncGroup, syncBuffer)
        val view = realObject.view
        if (!drawn && view != null && view.width > 0 && view.height > 0) {
            Picture().run { view.draw(beginRecording(view.width, view.height)); endRecording() }
        }
        return drawn
    }
}
