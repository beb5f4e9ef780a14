/*
 * Returns the fixed isArrayOf() log prefix, built only when invoked.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object IsArrayOfLogSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Core_DataUtils isArrayOf() : "
}
