/*
 * Supplies a notification log message built only when invoked, picked by id, embedding the push
 * template's string form.
 */
package app.core2

import app.widgets.RichPushTemplate

class NotificationBuildLambda(
    val row: OutOfStockHeaderUpdate,
    val pushTemplate: RichPushTemplate,
    val id: Int
) : () -> String {
    override fun invoke(): String {
        return when(id) {
            // Only id 0 selects the big text message.
            0 -> "${row.tag} buildBigTextStyleNotification() : " +
                    "Building big text notification. ${pushTemplate}"

            else -> "${row.tag} buildTemplate() : Template: $pushTemplate"

        }
    }
}
