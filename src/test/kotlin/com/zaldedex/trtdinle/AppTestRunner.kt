package com.zaldedex.trtdinle

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.BackendServer
import java.lang.reflect.Method
import java.nio.file.Paths

/**
 * Starts the app as Android does: the manifest's content providers (Firebase's init provider
 * among them) are installed before App.onCreate. CoreComponent keeps its graph in a static field,
 * which would outlive the Application that Robolectric makes anew for each test: it is forgotten
 * first, as are FileProvider's and AppCompat's static registries. The backend stand-in runs for
 * the whole run, and the app is pointed at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("com.zaldedex.trtdinle.injection.CoreComponent\$Companion")
            .getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        // Static registries that outlive a test: FileProvider's roots (in the app data directory
        // made anew for each test) and AppCompat's live activities (a night mode change would
        // recreate the earlier tests' ones)
        mapOf("androidx.core.content.FileProvider" to "sCache", "androidx.appcompat.app.AppCompatDelegate" to "sActivityDelegates")
            .forEach { (type, field) ->
                when (val held = sandbox.robolectricClassLoader.loadClass(type).getDeclaredField(field).apply { isAccessible = true }.get(null)) {
                    is MutableMap<*, *> -> held.clear()
                    is MutableCollection<*> -> held.clear()
                }
            }
        System.setProperty("backend.url", backend.baseUrl())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val backend: BackendServer by lazy { BackendServer.start(0, Paths.get("stubs/backend/data")) }
    }
}
