// Stands in for the messaging SDK's trigger evaluator of one campaign module, whose handler is not in the tree: it
// evaluates the tracked events against the paths that the tree's CampaignPathStore keeps for the module, keeps each
// campaign's progress through the tree's CampaignRepositoryDelegate and hands the campaigns whose path completes to the
// module through the store; only what the tree's TriggerEvaluatorHelper, its tasks and the app's event tracking call.
// The log messages of trigger/evaluator are its own.
package trigger.evaluator

import android.content.Context
import app.config2.Event
import app.config2.SdkInstanceContext
import app.converter.CampaignPathConverter
import app.filter2.StringConditionEvaluator
import app.push.notification.DynamicLogMessage
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator
import app.rules2.ValueType
import errors.ModuleNotInitialisedException
import kotlinx.serialization.json.JsonPrimitive
import models.CampaignModule
import models.CampaignPath
import models.EventPayload
import models.FailureReason
import models.NodeType
import models.PathNode
import models.TriggerPoint
import org.json.JSONObject
import trigger.model.ActiveCampaign

/**
 * The trigger evaluator of [module] for one SDK instance. A campaign's trigger is its path, {"nodes": [...]} as
 * CampaignPathConverter reads it, with "allowedDurationForSecondaryCondition" (millis, none or 0 for no limit). Until
 * the campaign expires, an event whose name and condition attributes (name to value) a primary node has completes the
 * path when that node has no secondary nodes; otherwise the path waits, from that event on and within the allowed
 * duration, for events that meet its secondary nodes in turn, and completes at a node with none after it. A completed or
 * timed-out path starts over. Events that come before the module's paths are set up wait until they are.
 */
internal class CampaignHandler(private val context: Context, val sdkInstance: SdkInstanceContext, val module: CampaignModule) {

    private val store = TriggerEvaluatorProvider.getCampaignPathStore(sdkInstance)
    private val repository = TriggerEvaluatorProvider.getInAppController(context, sdkInstance)
    private val converter = CampaignPathConverter(sdkInstance)

    /** Sets the registered module up: its kept paths go to the store (timed-out ones start over), then its waiting events are evaluated. */
    @Synchronized
    fun onSdkInitialised() {
        try {
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 21))
            val now = System.currentTimeMillis()
            for (campaign in repository.getActiveCampaignsWithStates(module)) {
                val kept = if (hasTimedOut(campaign, now)) {
                    sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 22))
                    resetCampaignPath(campaign)
                } else campaign
                val path = CampaignPath(kept.campaignId, converter.toJson(kept), kept.campaignExpiryTime, module, kept.campaignStateList)
                sdkInstance.logger.log(message = CampaignPathLogMessage(this, path, 1))
                store.addCampaignPath(path)
            }
            store.markInitialised(module)
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 23))
            evaluatePendingEventsAndCampaigns()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CampaignHandlerLogMessage(this, 24))
        }
    }

    /** Forgets every path of the module, kept and in the store. */
    @Synchronized
    fun deleteAllCampaignPaths() {
        try {
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 1))
            repository.deleteAllCampaignsForModule(module)
            store.clearModuleData(module)
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 2))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CampaignHandlerLogMessage(this, 3))
        }
    }

    /**
     * Takes the module's campaigns for evaluation, in place of those it had: a campaign kept before with the same path
     * only takes the new expiry time; a new one, or one whose path changed, starts with its path.
     */
    @Synchronized
    fun updateCampaignsForEvaluation(paths: List<CampaignPath>) {
        try {
            val keptCampaigns = repository.getActiveCampaignsWithStates(module).associateBy { it.campaignId }
            for (path in paths) {
                sdkInstance.logger.log(message = CampaignUpdateLog(this, path.campaignId, path.trigger, path.expiryTime))
                val nodes = converter.getStates(path.trigger)
                val duration = path.trigger.optLong(DURATION_KEY)
                val kept = keptCampaigns[path.campaignId]
                if (kept != null && kept.allowedDurationForSecondaryCondition == duration &&
                    shape(kept.campaignStateList) == shape(nodes)
                ) {
                    if (kept.campaignExpiryTime == path.expiryTime) {
                        sdkInstance.logger.log(message = CampaignPathLog(this, path.campaignId, 4))
                    } else {
                        sdkInstance.logger.log(message = CampaignPathLog(this, path.campaignId, 5))
                        repository.updateExpiryTime(path.campaignId, path.expiryTime)
                    }
                    store.addCampaignPath(path.copy(module = module, nodes = kept.campaignStateList))
                    continue
                }
                sdkInstance.logger.log(message = SecondaryConditionLog(this, 8))
                repository.persistCampaign(ActiveCampaign(module, path.campaignId, path.expiryTime, nodes, 0, duration, null))
                store.addCampaignPath(path.copy(module = module, nodes = nodes))
                sdkInstance.logger.log(message = SecondaryConditionLog(this, 9))
            }
            sdkInstance.logger.log(message = SecondaryConditionLog(this, 10))
            removeNonActiveCampaign(paths.map { it.campaignId }.toSet())
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = SecondaryConditionLog(this, 11))
        }
    }

    /** Keeps the point from which the module has [campaignId] followed. */
    @Synchronized
    fun setTriggerPoint(campaignId: String, triggerPoint: TriggerPoint) {
        store.addTriggerPoint(module, campaignId, triggerPoint)
    }

    /**
     * Evaluates [event] against the module's campaigns and hands those whose path it completes (campaign id to the
     * event) to the module. Until the module's paths are set up, the event waits.
     */
    @Synchronized
    fun onEventPerformed(event: Event) {
        try {
            sdkInstance.logger.log(message = EventProcessingLog(this, event, 1))
            if (!store.isInitialised(module)) {
                sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 16))
                store.addPendingEvent(module, event)
                return
            }
            evaluate(event)
            sdkInstance.logger.log(message = EventProcessingLog(this, event, 2))
        } catch (e: ModuleNotInitialisedException) {
            // Events tracked before the module registers (before the app's first screen) trigger nothing.
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 17))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CampaignHandlerLogMessage(this, 17))
        }
    }

    private fun evaluatePendingEventsAndCampaigns() {
        sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 13))
        for (event in store.getPendingEvents(module).toList()) {
            sdkInstance.logger.log(message = EventProcessingLog(this, event, 0))
            evaluate(event)
        }
        store.clearPendingEvents(module)
        sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 14))
    }

    /** Forgets the kept paths of the module's campaigns that are not among [activeCampaignIds]. */
    private fun removeNonActiveCampaign(activeCampaignIds: Set<String>) {
        val nonActive = ArrayList(repository.getAllCampaignIdsForModule(module).filter { it !in activeCampaignIds })
        sdkInstance.logger.log(message = NonActiveCampaignLog(this, nonActive, 1))
        nonActive.forEach(repository::deleteCampaign)
    }

    /**
     * Evaluates [event] against each unexpired campaign in the store whose kept path names it. A campaign whose
     * condition the event fails is reported for the test in-app session; the triggered ones go to the module.
     */
    private fun evaluate(event: Event) {
        val payload = EventPayload(event.name, event.attributes)
        sdkInstance.logger.log(message = DynamicLogMessage(19, this, payload))
        val now = System.currentTimeMillis()
        val keptCampaigns = repository.getActiveCampaignsWithStates(module).associateBy { it.campaignId }
        val triggered = LinkedHashMap<String, Event>()
        val failed = LinkedHashMap<String, EventPayload>()
        try {
            for (path in store.getCampaignPaths(module).values) {
                val campaign = keptCampaigns[path.campaignId] ?: continue
                if (campaign.campaignExpiryTime < now || !names(campaign.campaignStateList).contains(event.name)) continue
                val result = processEventForSecondaryCondition(campaign, event, now).takeIf { it != Result.NOT_NAMED }
                    ?: processEventForPrimaryCondition(campaign, event, now)
                if (result == Result.COMPLETED) triggered[campaign.campaignId] = event
                if (result == Result.FAILED) failed[campaign.campaignId] = payload
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CampaignHandlerLogMessage(this, 29))
            store.notifyEvaluationFailure(module, FailureReason.EVALUATION_ERROR, setOf(event.name))
        }
        if (failed.isNotEmpty()) store.evaluateNortaVanTrigger(module, failed)
        if (triggered.isNotEmpty()) {
            sdkInstance.logger.log(message = EvaluationResultLog(this, LinkedHashMap<String, Any>(triggered), 0))
            store.onCampaignsUpdated(module, triggered)
        }
    }

    /**
     * The primary nodes of [campaign] named as [event]: the path completes when one whose conditions the event meets has
     * no secondary nodes; a met node with secondary nodes starts the path over from it, from now.
     */
    private fun processEventForPrimaryCondition(campaign: ActiveCampaign, event: Event, now: Long): Result {
        sdkInstance.logger.log(message = CampaignPathLog(this, campaign.campaignId, 1))
        val named = campaign.campaignStateList.filter { it.type == NodeType.PRIMARY && it.name == event.name }
        if (named.isEmpty()) return Result.NOT_NAMED
        val node = named.firstOrNull { meets(it.conditionAttributes, event.attributes) } ?: run {
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 29))
            return Result.FAILED
        }
        if (node.children.isEmpty()) {
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 28))
            return Result.COMPLETED
        }
        campaign.campaignStateList.forEach(::unmatch)
        node.hasNodeMatched = true
        sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 27))
        repository.persistCampaign(campaign.copy(primaryEventTime = now, lastPerformedPrimaryEvent = event))
        return Result.WAITING
    }

    /**
     * The nodes that [campaign]'s started path waits for, if its primary event came within the allowed duration: the
     * path completes (and starts over) when the one named as [event] whose conditions it meets has none after it. A
     * timed-out path starts over.
     */
    private fun processEventForSecondaryCondition(campaign: ActiveCampaign, event: Event, now: Long): Result {
        if (campaign.campaignStateList.none { it.hasNodeMatched }) return Result.NOT_NAMED
        sdkInstance.logger.log(message = CampaignPathLog(this, campaign.campaignId, 2))
        if (hasTimedOut(campaign, now)) {
            sdkInstance.logger.log(message = CampaignHandlerLogMessage(this, 6))
            resetCampaignPath(campaign)
            return Result.NOT_NAMED
        }
        val waiting = waitingNodes(campaign.campaignStateList).filter { it.name == event.name }
        if (waiting.isEmpty()) return Result.NOT_NAMED
        val node = waiting.firstOrNull { meets(it.conditionAttributes, event.attributes) } ?: return Result.FAILED
        node.hasNodeMatched = true
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 1))
        if (node.children.isEmpty()) {
            sdkInstance.logger.log(message = SecondaryConditionLog(this, 2))
            resetCampaignPath(campaign)
            return Result.COMPLETED
        }
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 3))
        repository.persistCampaign(campaign)
        return Result.WAITING
    }

    /** Keeps [campaign] with no node matched and no primary event, and returns it so. */
    private fun resetCampaignPath(campaign: ActiveCampaign): ActiveCampaign {
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 5))
        campaign.campaignStateList.forEach(::unmatch)
        val reset = campaign.copy(primaryEventTime = 0, lastPerformedPrimaryEvent = null)
        repository.persistCampaign(reset)
        sdkInstance.logger.log(message = SecondaryConditionLog(this, 6))
        return reset
    }

    /** Whether the secondary events of [campaign]'s started path can no longer come in time. */
    private fun hasTimedOut(campaign: ActiveCampaign, now: Long): Boolean =
        campaign.primaryEventTime > 0 && campaign.allowedDurationForSecondaryCondition > 0 &&
            now > campaign.primaryEventTime + campaign.allowedDurationForSecondaryCondition

    /** The unmatched nodes right after the matched ones. */
    private fun waitingNodes(nodes: Set<PathNode>): List<PathNode> =
        nodes.filter { it.hasNodeMatched }.flatMap { node -> node.children.filter { !it.hasNodeMatched } + waitingNodes(node.children) }

    private fun names(nodes: Set<PathNode>): Set<String> = nodes.flatMap { names(it.children) + it.name }.toSet()

    private fun unmatch(node: PathNode) {
        node.hasNodeMatched = false
        node.children.forEach(::unmatch)
    }

    /** The nodes with their names, conditions and order, whatever they matched. */
    private fun shape(nodes: Set<PathNode>): String =
        nodes.joinToString(prefix = "[", postfix = "]") { "${it.type} ${it.name} ${it.conditionAttributes} ${shape(it.children)}" }

    /** Whether [attributes] hold the value of each condition attribute, compared as text regardless of case. */
    private fun meets(conditions: JSONObject, attributes: JSONObject): Boolean = conditions.keys().asSequence().all { name ->
        attributes.has(name) && StringConditionEvaluator().matches(
            CampaignAttributeFilter(name, Operator.EQUAL_TO, ValueType.STRING, JsonPrimitive(conditions.get(name).toString()), caseSensitive = false),
            JsonPrimitive(attributes.get(name).toString())
        )
    }

    /** What an event did to a campaign's path. */
    private enum class Result { COMPLETED, WAITING, FAILED, NOT_NAMED }

    private companion object {
        /** The trigger's key for how long (millis) the secondary events may take after the primary one. */
        const val DURATION_KEY = "allowedDurationForSecondaryCondition"
    }
}
