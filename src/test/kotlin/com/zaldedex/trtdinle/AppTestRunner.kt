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
 * first, as are FileProvider's and AppCompat's static state. The backend stand-in runs for
 * the whole run, and the app is pointed at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("com.zaldedex.trtdinle.injection.CoreComponent\$Companion")
            .getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        // Static state that outlives a test: FileProvider's roots (in the app data directory made
        // anew for each test), AppCompat's live activities (a night mode change would recreate the
        // earlier tests' ones) and its night mode (unset; its setter takes no "unset")
        fun static(type: String, field: String) =
            sandbox.robolectricClassLoader.loadClass(type).getDeclaredField(field).apply { isAccessible = true }
        (static("androidx.core.content.FileProvider", "sCache").get(null) as MutableMap<*, *>).clear()
        (static("androidx.appcompat.app.AppCompatDelegate", "sActivityDelegates").get(null) as MutableCollection<*>).clear()
        static("androidx.appcompat.app.AppCompatDelegate", "sDefaultNightMode").setInt(null, -100)
        System.setProperty("backend.url", backend.baseUrl())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val backend: BackendServer by lazy { BackendServer.start(0, Paths.get("stubs/backend/data")) }
    }
}
