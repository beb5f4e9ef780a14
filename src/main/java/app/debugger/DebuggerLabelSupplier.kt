/*
 * Builds log message prefixes for the debugger activity. The index fixed at construction picks a
 * method label, and the activity's b is prepended to it. Each string is built only when invoke is
 * called.
 */
package app.debugger

import com.moengage.sdk.debugger.MoEDebuggerActivity

internal class DebuggerLabelSupplier(
    private val activity: MoEDebuggerActivity,
    private val index: Int
) : Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> {
                "${activity.b} initStaticViewData(): "
            }

            1 -> {
                "${activity.b} initUIElements(): "
            }

            2 -> {
                "${activity.b} initViewModel(): "
            }

            // Index 3 is the only one that reads live state: it reads the intent's data at call
            // time.
            3 -> {
                "${activity.b} onCreate(): ${activity.intent.data}"
            }

            4 -> {
                "${activity.b} onCreate(): SDK instance not found."
            }

            // Any index outside 0..5 falls through to the onOptionsItemSelected label.
            5 -> {
                "${activity.b} onCreate(): "
            }

            else -> {
                "${activity.b} onOptionsItemSelected(): "
            }
        }

    }
}
