/*
 * Formats a log line from two integers and the tag of a source whose type depends on kind.
 */
package app.diagnostics

import app.image.AddressGroupBinding
import app.player.VideoNudgeBuilder

class MixedLogSupplier(
    val oldVersion: Int,
    val newVersion: Int,
    val kind: Int,
    val source: Any?
) : Function0<String> {
    /**
     * A source of another type than its kind expects throws ClassCastException only when invoked.
     */
    override fun invoke(): String = when (kind) {
        0 -> "${(source as LogDatabaseHelper).tag} onUpgrade() : Old version: $oldVersion, New version: $newVersion"
        1 -> "${(source as VideoNudgeBuilder).tag} createView(): onErrorListener(): error type:$oldVersion, extra: $newVersion"
        else -> "${(source as AddressGroupBinding).tag as String} scaleBitmap() : Actual Dimension - width: $oldVersion   height: $newVersion"
    }
}
