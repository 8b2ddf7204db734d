// Stand-in for the android-customtabs library's callback (not served by Maven Central), built on
// androidx.browser: while an activity is in front it keeps a connection to the browser's Custom
// Tabs service and warms it up, so a tab opens fast.
package saschpe.android.customtabs

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

class CustomTabsActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    private var connection: CustomTabsServiceConnection? = null

    override fun onActivityResumed(activity: Activity) {
        val browser = CustomTabsClient.getPackageName(activity, null) ?: return
        val newConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                connection = null
            }
        }
        if (CustomTabsClient.bindCustomTabsService(activity, browser, newConnection)) connection = newConnection
    }

    override fun onActivityPaused(activity: Activity) {
        connection?.let { activity.unbindService(it) }
        connection = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
