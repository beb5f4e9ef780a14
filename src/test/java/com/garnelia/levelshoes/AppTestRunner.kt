package com.garnelia.levelshoes

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.storefront.StorefrontServer
import java.lang.reflect.Method

/**
 * Starts the app as Android does: the manifest's content providers (Firebase's start among them)
 * are created before Application.onCreate, and the app talks to the storefront server replacement
 * on loopback unless storefront.url names another server.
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        private val server by lazy { StorefrontServer().apply { start(0) } }
    }
}
