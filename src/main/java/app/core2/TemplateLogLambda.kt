/*
 * Supplies a log message about building notification templates, built only when invoked, with text
 * chosen by id from five fixed cases and a fallback, each prefixed by the row's tag.
 */
package app.core2

class TemplateLogLambda(
    val row: OutOfStockHeaderUpdate,
    val id: Int
) : () -> String {
    override fun invoke(): String {
        return when (id) {
            0 -> {
                "${row.tag} buildBigTextStyleNotification() :"
            }
            1 -> {
                "${row.tag} buildTemplate() : Will attempt to build template."
            }
            2 -> {
                "${row.tag} buildTemplate() : Talkback is enabled. Will not show carousel."
            }
            // Ends with a separator but includes no payload itself.
            3 -> {
                "${row.tag} buildTemplate() : Updated payload: "
            }
            4 -> {
                "${row.tag} buildTemplate() : Will add big text to notification"
            }
            else -> {
                "${row.tag} buildTemplate() : "
            }

        }
    }
}
