/*
 * Keeps, per campaign module, the campaign paths, indexes from event or rule names to campaign
 * ids, trigger points, queued events and an initialised flag, and forwards evaluation results to
 * that module's CampaignManager. registerModule must run first for a module, because every other
 * method looks the module up in moduleStates and throws ModuleNotInitialisedException when it is
 * absent. addCampaignPath fills the indexes and the path map, and clearModuleData and
 * clearPendingEvents empty them. The getters hand out the stored collections themselves, so
 * changes made by a caller land in the store.
 */
package trigger.evaluator

import app.config2.Event
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import app.nortavan.AddAttributeMessageLog
import app.nortavan.NortaVanAttributes
import app.nortavan.NortaVanEventTrackingData
import evaluation.EvaluationFailureLog
import evaluation.MissingEventLog
import inapp.CampaignManager
import inapp.InstanceRegistry
import inapp.ViewUtils
import errors.ModuleNotInitialisedException
import models.CampaignModule
import models.CampaignPath
import models.EventPayload
import models.FailureReason
import models.NodeType
import models.PathNode
import models.TriggerPoint
import java.util.Stack

internal class CampaignPathStore(private val sdkInstance: SdkInstanceContext) {

    private val moduleStates = mutableMapOf<CampaignModule, CampaignModuleState>()

    fun markInitialised(module: CampaignModule) {
        sdkInstance.logger.log(message = { "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore markInitialised() : $module" })
        (moduleStates[module] ?: throw ModuleNotInitialisedException()).initialised = true
    }

    /**
     * Registers a path and indexes it under every node name in its tree, so a name can later be
     * looked up to find the campaigns whose primary or secondary nodes use it.
     */
    fun addCampaignPath(path: CampaignPath) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore addCampaignPath() : $path"
        })
        val state = moduleStates[path.module] ?: throw ModuleNotInitialisedException()

        state.sdkInstance.logger.log(message = { "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore addCampaignPath() : $path" })

        // Walk the whole node tree and index the campaign under each node's event or rule name.
        val nodesStack = Stack<PathNode>()
        nodesStack.addAll(path.nodes)
        val campaignId = path.campaignId
        while (nodesStack.isNotEmpty()) {
            val node = nodesStack.pop()
            val nodeType = node.type
            val eventOrRuleName = node.name
            // Only PRIMARY and SECONDARY nodes are indexed; nodes of any other type are skipped,
            // but their children are still walked. For example, a root PRIMARY node "A" with one
            // SECONDARY child "B" leaves primaryNodeCampaigns["A"] and secondaryNodeCampaigns["B"]
            // each holding the campaign id.
            when (nodeType) {
                // getOrPut creates the set for a name's first campaign. The set keeps one copy of
                // each id, so two nodes with the same name in one path add it once, and the order
                // nodes are popped in does not matter.
                NodeType.PRIMARY -> {
                    state.primaryNodeCampaigns
                        .getOrPut(eventOrRuleName) { mutableSetOf() }
                        .add(campaignId)
                }

                NodeType.SECONDARY -> {
                    state.secondaryNodeCampaigns
                        .getOrPut(eventOrRuleName) { mutableSetOf() }
                        .add(campaignId)
                }

                else -> {}
            }
            nodesStack.addAll(node.children)
        }
        // Stored after indexing; a later path with the same campaignId replaces this entry.
        state.campaignPaths[campaignId] = path
    }

    /**
     * Keeps one trigger point per campaign id; setting it again overwrites the earlier one.
     */
    fun addTriggerPoint(
        module: CampaignModule,
        campaignId: String,
        triggerPoint: TriggerPoint
    ) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore addTriggerPoint() : " +
                "campaignId $campaignId , module $module , triggerPoint $triggerPoint"
        })
        (moduleStates[module] ?: throw ModuleNotInitialisedException()).triggerPoints[campaignId] =
            triggerPoint
    }

    /**
     * Queues the event in a LinkedHashSet, so arrival order is kept and an event equal to one
     * already queued is not added again.
     */
    fun addPendingEvent(module: CampaignModule, event: Event) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore addPendingEvent() : $event"
        })
        (moduleStates[module] ?: throw ModuleNotInitialisedException()).pendingEvents.add(event)
    }

    /**
     * Empties every collection of the module and marks it uninitialised, but keeps its
     * registration and CampaignManager, so later calls do not throw. The let block ends in an
     * assignment and returns Unit, so the elvis throw fires only for an unregistered module.
     */
    fun clearModuleData(module: CampaignModule) {
        sdkInstance.logger.log(message = { "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore clearModuleData() : $module" })
        moduleStates[module]?.let { state ->
            state.primaryNodeCampaigns.clear()
            state.secondaryNodeCampaigns.clear()
            state.campaignPaths.clear()
            state.triggerPoints.clear()
            state.pendingEvents.clear()
            state.initialised = false
        } ?: throw ModuleNotInitialisedException()
    }

    /**
     * Returns the stored map itself, kept in insertion order, rather than a copy.
     */
    fun getCampaignPaths(module: CampaignModule): LinkedHashMap<String, CampaignPath> {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore getCampaignPaths() : $module"
        })

        return moduleStates[module]?.campaignPaths ?: throw ModuleNotInitialisedException()
    }

    /**
     * Null means the module is registered but has no path for this campaign id; an unregistered
     * module throws instead.
     */
    fun getCampaignPath(module: CampaignModule, campaignId: String): CampaignPath? {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore getCampaignPath() : module $module , campaignId : $campaignId"
        })
        return (moduleStates[module] ?: throw ModuleNotInitialisedException()).campaignPaths[campaignId]
    }

    fun getTriggerPoints(module: CampaignModule): LinkedHashMap<String, TriggerPoint> {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore getTriggerPoints() : $module"
        })
        return (moduleStates[module] ?: throw ModuleNotInitialisedException()).triggerPoints
    }

    fun getPendingEvents(module: CampaignModule): LinkedHashSet<Event> {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore getPendingEvents() : $module"
        })
        return (moduleStates[module] ?: throw ModuleNotInitialisedException()).pendingEvents
    }

    fun isInitialised(module: CampaignModule): Boolean {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore isInitialised() : $module"
        })
        return (moduleStates[module] ?: throw ModuleNotInitialisedException()).initialised
    }

    /**
     * Clears trigger points together with pending events, while paths, indexes and the initialised
     * flag stay.
     */
    fun clearPendingEvents(module: CampaignModule) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore clearPendingEvents() : $module"
        })
        moduleStates[module]?.let { state ->
            state.triggerPoints.clear()
            state.pendingEvents.clear()
        } ?: throw ModuleNotInitialisedException()
    }

    /**
     * Always builds a fresh state, so calling it again for a module drops every path, index,
     * trigger point and queued event it held.
     */
    fun registerModule(module: CampaignModule, campaignManager: CampaignManager) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore registerModule() : $module"
        })
        moduleStates[module] = CampaignModuleState(sdkInstance, campaignManager)
    }

    fun notifyEvaluationFailure(
        module: CampaignModule,
        reason: FailureReason,
        eventOrRuleName: Set<String>
    ) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore notifyEvaluationFailure() : $module"
        })
        (moduleStates[module] ?: throw ModuleNotInitialisedException()).campaignManager.notifyCampaignEvaluationFailed(
            reason,
            eventOrRuleName
        )
    }

    fun onCampaignsUpdated(
        module: CampaignModule,
        campaignList: Map<String, Event>
    ) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore onCampaignsUpdated() : $module , $campaignList"
        })
        (moduleStates[module] ?: throw ModuleNotInitialisedException()).campaignManager.showEligibleCampaigns(campaignList)
    }

    /**
     * Only does work when the in-app controller has a test campaign set. It finds that campaign's
     * payload in triggeredCampaigns, records a tracking event with the trigger event name and its
     * attributes, then runs the module processor. With no test campaign the let block is skipped
     * and nothing is sent.
     */
    fun evaluateNortaVanTrigger(
        module: CampaignModule,
        triggeredCampaigns: LinkedHashMap<String, EventPayload>,
    ) {
        sdkInstance.logger.log(message = {
            "TriggerEvaluator_${sdkInstance.instanceMeta.instanceId}_CampaignPathStore evaluateNortaVanTrigger() : $module , $triggeredCampaigns"
        })
        val campaignManager = moduleStates[module]?.campaignManager
            ?: throw ModuleNotInitialisedException()

        val context = campaignManager.context
        val instanceContext = campaignManager.sdkInstance

        try {
            val inAppController = InstanceRegistry.getInAppController(instanceContext)
            inAppController.testCampaign?.campaignId?.let { campaignId ->
                val eventPayload = triggeredCampaigns[campaignId] ?: run {
                    instanceContext.logger.log(message = MissingEventLog)
                    // A non-local return out of evaluateNortaVanTrigger, through the inline let
                    // and run blocks.
                    return
                }

                val nortaVanAttributes = NortaVanAttributes().apply {
                    this.putAttribute("trigger_event", eventPayload.eventName)
                    // A failure while adding event_attributes is logged and swallowed, so the
                    // tracking event is still sent with trigger_event alone.
                    try {
                        json.put("event_attributes", eventPayload.attributes)
                    } catch (e: Throwable) {
                        SdkLogger.coreLogger.log(1, message = AddAttributeMessageLog)
                    }
                }

                val nortaVanTrackEventRequest = NortaVanEventTrackingData(
                    name = "TRIGGER_TEST_INAPP_CONDITION_EVALUATION_FAIL",
                    attributes = nortaVanAttributes,
                    currentUserState = ViewUtils.getCurrentState(instanceContext)
                )

                InstanceRegistry.getMessageRouter(instanceContext).routeMessage(nortaVanTrackEventRequest)
                InstanceRegistry.getModuleProcessor(instanceContext).process(context)
            }
        } catch (t: Throwable) {
            // Any throwable from the lookups, building or routing is logged here and not rethrown,
            // but an unregistered module still throws before the try.
            instanceContext.logger.log(message = EvaluationFailureLog)
        }
    }
}
