package com.garnelia.levelshoes

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.storefront.StorefrontServer
import java.lang.reflect.Method

/**
 * Starts the app as Android does: the manifest's content providers (Firebase's start and the
 * process lifecycle's among them) are created before Application.onCreate, and the app talks to the
 * storefront server replacement on loopback unless storefront.url names another server.
 * The messaging SDK's reports go to that server too, unless messaging.url names another.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        if (System.getProperty("storefront.url") == null) {
            System.setProperty("storefront.url", server.baseUrl())
        }
        if (System.getProperty("messaging.url") == null) {
            System.setProperty("messaging.url", server.baseUrl())
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        startProcessAnew(sandbox.robolectricClassLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The sandbox keeps the process-wide state of the test before: androidx.startup's initializer, which would not run
     * the manifest's initializers again, and the process lifecycle with the earlier test's started screens and
     * observers. Both start anew, as in a new process.
     */
    private fun startProcessAnew(loader: ClassLoader) {
        fun field(className: String, name: String) = loader.loadClass(className).getDeclaredField(name).apply { isAccessible = true }
        field("androidx.startup.AppInitializer", "sInstance").set(null, null)
        val lifecycleOwner = "androidx.lifecycle.ProcessLifecycleOwner"
        val owner = loader.loadClass(lifecycleOwner).getMethod("get").invoke(null)
        field(lifecycleOwner, "startedCounter").set(owner, 0)
        field(lifecycleOwner, "resumedCounter").set(owner, 0)
        field(lifecycleOwner, "pauseSent").set(owner, true)
        field(lifecycleOwner, "stopSent").set(owner, true)
        field(lifecycleOwner, "registry").set(owner, loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner))
    }

    companion object {
        private val server by lazy { StorefrontServer().apply { start(0) } }
    }
}
