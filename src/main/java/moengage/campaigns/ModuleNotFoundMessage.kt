/*
 * Supplies the fixed log text used when the campaigns core module cannot be loaded.
 */
package moengage.campaigns

object ModuleNotFoundMessage : () -> String {
    override fun invoke(): String = "Core_CampaignsCoreManager loadHandler() : CampaignsCore module not found"
}
