/*
 * Supplies a LifecycleOwner composition local. It looks up Compose UI's getter by reflection and
 * uses its result. It falls back to its own static local when the class or method is missing, when
 * the call fails or when the result has another type. The fallback's default throws when it is
 * read with no provider above.
 */
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

@Suppress(
    "UNCHECKED_CAST",
)
object LocalLifecycleOwnerHolder {
    // Reuses Compose UI's own local unless its getter carries the marker annotation
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            val clazz =
                LifecycleOwner::class.java.classLoader!!
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = clazz.getMethod("getLocalLifecycleOwner")
            if (method.annotations.any { it is Deprecated })
                null
            else
                method.invoke(null)
        }
            .getOrNull()
            ?.let { it as? ProvidableCompositionLocal<LifecycleOwner> }
            ?: staticCompositionLocalOf(MissingLifecycleOwnerProvider)
}
