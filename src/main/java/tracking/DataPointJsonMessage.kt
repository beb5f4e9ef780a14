/*
 * Supplies the fixed getDataPointJson() log prefix as a zero-argument lambda.
 */
package tracking

import kotlin.jvm.internal.Lambda

internal object DataPointJsonMessage : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Core_EventUtil getDataPointJson(): "
    }
}
