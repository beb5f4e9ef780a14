/*
 * Supplies fixed log messages about identity and identifier updates, picked by an integer variant.
 * As a zero-argument function, it builds the text only when invoked.
 */
package app.identity.logs

internal class IdentityUpdateLogSupplier(private val handler: UserAttributeManager, private val variant: Int) :
    () -> String {
    /**
     * Variants 0 to 10 each map to one constant text. Variants 0, 1, 6 and 8 give only a method
     * prefix ending in a colon and space. Every value outside 0 to 10 gives the message that all
     * set identities are already present.
     */
    override fun invoke(): String =
        when (this.variant) {
            0 -> "Core_UserIdentityHandler onAliasTracked() : "
            1 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : "
            2 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : No identifiers to update."
            3 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : uid is not an identifier, nothing to copy."
            4 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy"
            5 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy."
            6 -> "Core_UserIdentityHandler onRemoteConfigUpdate() : "
            7 -> "Core_UserIdentityHandler updateIdentity() : Identity will batch existing data and update identity."
            8 -> "Core_UserIdentityHandler updateIdentifier() : "
            9 -> "Core_UserIdentityHandler updateIdentifier() : No identifiers to update."
            10 -> "Core_UserIdentityHandler updateIdentifier() : No identifiers set earlier."
            else -> "Core_UserIdentityHandler updateIdentity() : All the set identities are already present, nothing to process"
        }
}
