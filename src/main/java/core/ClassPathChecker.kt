/*
 * Reports whether every class named in the array resolves through this class's own loader without
 * being initialized. An empty array yields true. The first failure is logged with all the names
 * and yields false.
 */
package core

import app.logging.SdkLogger

public class ClassPathChecker {
    public val tag: String = "Core_CoreUtility"

    public fun canLoadClasses(classPaths: Array<String>): Boolean {
        return try {
            classPaths.forEach { path ->
                Class.forName(path, false, this::class.java.classLoader)
            }
            true
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1) { "$tag canLoadClasses() : could not load ${classPaths.joinToString()}" }
            false
        }
    }
}
