/*
 * Builds screen-name log text prefixed with the handler's tag. Types 0 and 1 give filtering
 * messages, and any other type gives the tracking message.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal class ScreenNamesLogSupplier(val owner: PushPayloadHandler, val type: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke() = when(type) {
        0 -> owner.tag + " getWhiteListedScreenNames(): Filtering Screen Names"
        1 -> owner.tag + " getWhiteListedScreenNames(): No Screen names will be tracked."
        else -> owner.tag + " trackScreenNames() : Tracking Screen Names "
    }
}
