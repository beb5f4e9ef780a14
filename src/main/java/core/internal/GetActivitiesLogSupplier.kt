/*
 * Returns the fixed getActivities() log prefix, built only when invoked.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object GetActivitiesLogSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke() = "getActivities() : "
}
