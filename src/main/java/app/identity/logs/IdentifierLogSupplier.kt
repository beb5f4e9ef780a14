/*
 * Builds a log message that shows a map of identifiers, with the wording chosen by an integer
 * variant. As a zero-argument function, it builds the text only when invoked.
 */
package app.identity.logs

internal class IdentifierLogSupplier(
    private val handler: UserAttributeManager,
    private val identifiers: Map<String, String>,
    private val variant: Int,
) : () -> String {
    /**
     * Variants 0 and 1 label the map as updated or previous alias identifiers, and 2 to 4 as
     * update, merged or incoming. Any other value, including a negative one, gets the stored
     * label.
     */
    override fun invoke(): String =
        when (this.variant) {
            0 -> "Core_UserIdentityHandler onAliasTracked() : " +
                    "Updated Identifiers: ${this.identifiers}"

            1 -> "Core_UserIdentityHandler onAliasTracked() : " +
                    "Previous Identifiers: ${this.identifiers}"

            2 -> "Core_UserIdentityHandler updateIdentifier() : update identifiers:${this.identifiers}"
            3 -> "Core_UserIdentityHandler updateIdentifier() : Merged identifiers: ${this.identifiers}"
            4 -> "Core_UserIdentityHandler updateIdentifier() : incoming identifiers: ${this.identifiers}"
            else -> "Core_UserIdentityHandler updateIdentifier() : stored identifiers:${this.identifiers}"
        }
}
