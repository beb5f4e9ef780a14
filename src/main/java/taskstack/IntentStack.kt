package taskstack

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

/**
 * A back stack of activity intents, built with the parents each activity declares in the
 * manifest. [intents] holds the stack's own intents, so changes to them reach the stack.
 */
class IntentStack(context: Context) {
    private val builder = TaskStackBuilder.create(context)

    fun addIntentWithParents(intent: Intent): IntentStack {
        builder.addNextIntentWithParentStack(intent)
        return this
    }

    val intents: ArrayList<Intent>
        get() = ArrayList((0 until builder.intentCount).mapNotNull { builder.editIntentAt(it) })

    fun startActivities() = builder.startActivities()
}
