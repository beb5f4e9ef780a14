// Stands in for the messaging SDK's trigger evaluator of one campaign module (not in the tree): it keeps the trigger
// paths of the module's campaigns and matches the tracked events against them; the log messages of trigger/evaluator
// are its own.
package trigger.evaluator

import android.content.Context
import app.config2.Event
import app.config2.SdkInstanceContext
import app.converter.CampaignPathConverter
import app.core.storage.StorageProvider
import app.filter2.StringConditionEvaluator
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator
import app.rules2.ValueType
import inapp.InstanceRegistry
import inapp.trigger.CampaignRepositoryDelegate
import kotlinx.serialization.json.JsonPrimitive
import models.CampaignModule
import models.NodeType
import org.json.JSONObject
import trigger.campaign.TriggerRepositoryImpl
import trigger.model.ActiveCampaign

/**
 * The trigger evaluator of [module] for one SDK instance. A campaign's trigger is its path, {"nodes": [...]} as
 * CampaignPathConverter reads it, kept in the instance's database (TRIGGERED_CAMPAIGN_PATHS). Until the campaign
 * expires, an event triggers it when the path has a primary node named as the event whose condition attributes (name
 * to value) the event's attributes hold. A primary node with secondary nodes (events that must follow it) is kept but
 * not evaluated, so it triggers nothing.
 */
internal class CampaignHandler(private val context: Context, val sdkInstance: SdkInstanceContext, val module: CampaignModule) {

    private val repository = CampaignRepositoryDelegate(
        sdkInstance, TriggerRepositoryImpl(context, StorageProvider.getInstance(context, sdkInstance), sdkInstance)
    )

    /**
     * Keeps the path of a campaign of the module. A campaign kept before with the same path only takes the new expiry
     * time (millis); one whose path changed starts over with the new path.
     */
    fun updateCampaignsForEvaluation(campaignId: String, trigger: JSONObject, expiryTime: Long) {
        sdkInstance.logger.log(message = CampaignUpdateLog(this, campaignId, trigger, expiryTime))
        val converter = CampaignPathConverter(sdkInstance)
        val nodes = converter.getStates(trigger)
        val keptPath = repository.getCampaignPath(module, campaignId)
        if (keptPath != null && converter.getStates(keptPath).toString() == nodes.toString()) {
            sdkInstance.logger.log(message = CampaignPathLog(this, campaignId, 5))
            repository.updateExpiryTime(campaignId, expiryTime)
            return
        }
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 8))
        repository.persistCampaign(ActiveCampaign(module, campaignId, expiryTime, nodes, 0, 0, null))
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 9))
    }

    /** Forgets the kept paths of the module's campaigns that are not among [activeCampaignIds]. */
    fun removeNonActiveCampaign(activeCampaignIds: Set<String>) {
        val nonActive = ArrayList(repository.getAllCampaignIdsForModule(module).filter { it !in activeCampaignIds })
        sdkInstance.logger.log(message = NonActiveCampaignLog(this, nonActive, 1))
        nonActive.forEach(repository::deleteCampaign)
    }

    /**
     * Matches [event] against the module's unexpired campaigns and hands the triggered ones (campaign id to the event)
     * to the in-app controller, which shows one on the current activity.
     */
    fun onEventPerformed(event: Event) {
        sdkInstance.logger.log(message = EventProcessingLog(this, event, 1))
        val now = System.currentTimeMillis()
        val triggered = LinkedHashMap<String, Any>()
        for (campaign in repository.getActiveCampaignsWithStates(module)) {
            if (campaign.campaignExpiryTime < now) continue
            sdkInstance.logger.log(message = CampaignPathLog(this, campaign.campaignId, 1))
            val matched = campaign.campaignStateList.any {
                it.type == NodeType.PRIMARY && it.name == event.name && it.children.isEmpty() &&
                    meets(it.conditionAttributes, event.attributes)
            }
            if (matched) triggered[campaign.campaignId] = event
        }
        if (triggered.isNotEmpty()) {
            sdkInstance.logger.log(message = EvaluationResultLog(this, triggered, 0))
            InstanceRegistry.getStateManager(sdkInstance).showTriggerBasedInApp(context, triggered)
        }
        sdkInstance.logger.log(message = EventProcessingLog(this, event, 2))
    }

    /** Whether [attributes] hold the value of each condition attribute, compared as text regardless of case. */
    private fun meets(conditions: JSONObject, attributes: JSONObject): Boolean = conditions.keys().asSequence().all { name ->
        attributes.has(name) && StringConditionEvaluator().matches(
            CampaignAttributeFilter(name, Operator.EQUAL_TO, ValueType.STRING, JsonPrimitive(conditions.get(name).toString()), caseSensitive = false),
            JsonPrimitive(attributes.get(name).toString())
        )
    }
}
