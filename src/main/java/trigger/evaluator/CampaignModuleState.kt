package trigger.evaluator

import app.config2.Event
import app.config2.SdkInstanceContext
import inapp.CampaignManager
import models.CampaignPath
import models.TriggerPoint

/**
 * What CampaignPathStore keeps for one registered module: the campaign ids indexed by the event
 * names of their primary and secondary nodes, the paths by campaign id, the trigger points, the
 * events that came before the module's paths were set up, and whether they are.
 */
internal class CampaignModuleState(val sdkInstance: SdkInstanceContext, val campaignManager: CampaignManager) {
    val primaryNodeCampaigns = mutableMapOf<String, MutableSet<String>>()
    val secondaryNodeCampaigns = mutableMapOf<String, MutableSet<String>>()
    val campaignPaths = LinkedHashMap<String, CampaignPath>()
    val triggerPoints = LinkedHashMap<String, TriggerPoint>()
    val pendingEvents = LinkedHashSet<Event>()
    var initialised = false
}
