// Stands in for a log message of the messaging SDK's in-app module (in no file): the kept campaigns
// are loaded into the in-app state.
package inapp

object CampaignStoreLog : () -> String {
    override fun invoke(): String = "InApp_9.1.0_InAppModuleManager loadCachedState() : loading the kept campaigns"
}
