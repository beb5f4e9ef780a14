package inapp

import android.content.Context
import events.TriggeredEventProcessor
import app.config2.Event
import app.config2.SdkInstanceContext
import app.lifecycle2.LifecycleScopes
import evaluation.EligibilityReason
import models.CampaignModule
import models.CampaignPath
import models.FailureReason
import inapp.campaign.model.InAppCampaign
import trigger.evaluator.TriggerEvaluatorHelper
import repository.InAppCampaignMapper

/**
 * Coordinates triggered in-app campaigns.
 *
 * This class registers the in-app module with the trigger evaluator,
 * syncs campaign paths to it and hands eligible campaigns over for display.
 *
 * @property context Android application context
 * @property sdkInstance SDK instance used for logging and module lookups
 */
class CampaignManager(val context: Context, val sdkInstance: SdkInstanceContext) {

    private val tag = "${InAppConstants.TAG} CampaignManager"

    // Lock guarding module start-up
    private val lock = Any()

    // Eligible campaigns held back while the state manager cannot show them
    internal val pendingCampaigns = LinkedHashMap<String, Event>()

    // Tracks initialization state to prevent duplicate initialization
    private var initialized = false

    /** Whether [start] has registered the module with the trigger evaluator. */
    val isInitialized: Boolean get() = initialized

    /**
     * Initialises the trigger evaluator for the in-app module.
     */
    fun syncCampaigns() {
        // Failures are logged at level 1 and swallowed, so a failed initialise does not reach the
        // caller.
        try {
            sdkInstance.logger.log { "$tag syncCampaigns(): Syncing campaigns" }
            TriggerEvaluatorHelper.instance.initialise(
                context, sdkInstance, CampaignModule.IN_APP
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag syncCampaigns(): Exception while syncing campaigns"
            }
        }
    }

    /**
     * Retrieves campaign objects by their IDs.
     * First checks the in-app controller, then falls back to the campaign repository.
     *
     * @param campaignIds Set of campaign IDs to retrieve
     * @return ArrayList of found InAppCampaign objects
     */
    fun getCampaignsByIds(campaignIds: Set<String>): ArrayList<InAppCampaign> {
        sdkInstance.logger.log { "$tag getCampaignsByIds(): for : $campaignIds" }

        // Ids found nowhere are skipped, so the result can be shorter than campaignIds; its order
        // follows campaignIds' iteration order.
        val campaigns = ArrayList<InAppCampaign>()

        val campaignMapper = InAppCampaignMapper()

        // get campaigns from Controller, filter out required campaigns from all inApp
        campaignIds.forEach { id ->
            var filteredCampaign = InstanceRegistry.getInAppController(sdkInstance).campaigns
                .find {
                    // The log runs only for the matching entry, and find stops at the first match,
                    // so if the controller holds duplicate ids the first one wins.
                    if (it.campaignMeta.campaignId == id) {
                        sdkInstance.logger.log { "$tag getCampaignsByIds(): found in module: $id" }
                    }
                    it.campaignMeta.campaignId == id
                }
            // The repository is consulted only when the controller holds no campaign with this id.
            if (filteredCampaign == null) {
                // not held by the controller, look the campaign up in the repository
                sdkInstance.logger.log { "$tag getCampaignsByIds(): found already processed test campaign: $id" }
                val testCampaignFromCache = InstanceRegistry.getCampaignRepository(context, sdkInstance)
                    .getCampaignById(id)
                testCampaignFromCache?.let {
                    sdkInstance.logger.log { "$tag getCampaignsByIds(): found already processed test campaign: $id" }
                    filteredCampaign = campaignMapper.toInAppCampaign(testCampaignFromCache)
                }
            }
            if (filteredCampaign == null) {
                sdkInstance.logger.log { "$tag getCampaignsByIds(): not found campaign: $id" }
            }
            // Entries from either source are added here.
            filteredCampaign?.let {
                sdkInstance.logger.log { "$tag getCampaignsByIds(): found already processed campaign: $id" }
                campaigns.add(it)
            }
        }
        return campaigns
    }

    /**
     * Filters the in-app controller's campaigns by their IDs.
     *
     * @param campaignIds Set of campaign IDs to filter
     * @return ArrayList of filtered InAppCampaign objects
     */
    fun filterCampaignsByIds(campaignIds: Set<String>): ArrayList<InAppCampaign> {
        sdkInstance.logger.log { "$tag filterCampaignsByIds : for : $campaignIds" }
        val campaigns = ArrayList<InAppCampaign>()
        // Unlike getCampaignsByIds there is no repository fallback, and the result follows the
        // controller's order, not campaignIds.
        InstanceRegistry.getInAppController(sdkInstance).campaigns.filter {
            campaignIds.contains(it.campaignMeta.campaignId)
        }.apply {
            campaigns.addAll(this)
        }
        return campaigns
    }

    /**
     * Handles display of eligible campaigns with state validation and queuing.
     *
     * Flow:
     * 1. Check that in-apps can be shown
     * 2. If the app is in background, log the campaigns with the user-not-on-app reason
     * 3. If the state manager cannot show them yet, queue them
     * 4. Otherwise hand the campaigns to the state manager
     *
     * @param eligibleCampaigns Map of campaign IDs to their trigger events
     */
    fun showEligibleCampaigns(eligibleCampaigns: Map<String, Event>) {
        // The checks run in this order: view availability, then background, then display
        // readiness. Only the readiness case keeps the campaigns for later; the other two drop
        // them.
        try {
            sdkInstance.logger.log {
                "$tag showEligibleCampaigns(): data: $eligibleCampaigns"
            }

            // Stop if in-apps cannot be shown
            if (!ViewUtils.canShowInApp(context, sdkInstance)) {
                sdkInstance.logger.log {
                    "$tag showEligibleCampaigns(): no view available"
                }
                return
            }

            // Check if the app is in background
            if (LifecycleScopes.isAppInBackground()) {
                sdkInstance.logger.log {
                    "$tag showEligibleCampaigns(): User not on app"
                }
                // Log the campaigns with the user-not-on-app reason
                InstanceRegistry.getDeliveryLogger(sdkInstance).updateStatsForCampaigns(
                    campaigns = getCampaignsByIds(eligibleCampaigns.keys),
                    eligibilityReason = EligibilityReason.TRIGGERED_CONDITION_USER_NOT_ON_APP
                )
                // Stats are flushed at once because these campaigns are discarded, not queued.
                InstanceRegistry.getDeliveryLogger(sdkInstance).flushStats(context)
                return
            }

            // Queue the campaigns while the state manager cannot show them
            if (!InstanceRegistry.getStateManager(sdkInstance).displayState.isReady()) {
                sdkInstance.logger.log {
                    "$tag showEligibleCampaigns(): in app is showing, use latest event"
                }
                // putAll replaces the event of an id already pending, so each id keeps only its
                // latest event. A re-put key keeps its original position in the LinkedHashMap.
                pendingCampaigns.putAll(eligibleCampaigns)
                return
            }

            // Map campaign objects to their trigger events for display
            val campaigns = LinkedHashMap<InAppCampaign, Event>()
            // Only campaigns held by the controller are displayed; ids it lacks are dropped here.
            val filteredCampaigns = filterCampaignsByIds(eligibleCampaigns.keys)
            filteredCampaigns
                .forEach {
                    eligibleCampaigns[it.campaignMeta.campaignId]?.let { triggeredEvent ->
                        campaigns[it] = triggeredEvent
                    }
                }

            // Pass the triggering events on
            TriggeredEventProcessor.process(
                context, sdkInstance, eligibleCampaigns
            )

            // Delegate to state manager to handle the display
            InstanceRegistry.getStateManager(sdkInstance)
                .showTriggeredCampaigns(context, campaigns)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag showEligibleCampaigns(): Exception while showing campaigns"
            }
        }
    }

    /**
     * Takes the trigger evaluator's report that it could not evaluate the campaigns for the events or rules
     * [eventOrRuleNames]: none of them shows, and the failure is logged.
     */
    fun notifyCampaignEvaluationFailed(reason: FailureReason, eventOrRuleNames: Set<String>) {
        sdkInstance.logger.log(1) { "$tag notifyCampaignEvaluationFailed(): $reason for $eventOrRuleNames" }
    }

    /**
     * Syncs campaign state with the trigger evaluator.
     * Creates campaign paths for the trigger evaluator to monitor.
     */
    fun syncCampaignState() {
        try {
            sdkInstance.logger.log { "$tag syncCampaignState(): Syncing campaign state" }
            // expiryTime is scaled by 1000 below, so an expiryTime of 60 is passed as 60000.
            val campaigns = InstanceRegistry.getInAppController(
                sdkInstance
            ).campaigns

            // Build list of campaign paths to sync to trigger evaluator
            val campaignPaths = ArrayList<CampaignPath>()
            // Campaigns without a trigger get no path. An empty list is still passed on.
            campaigns.forEach {
                val campaignMeta = it.campaignMeta
                // Only add campaigns that have a trigger condition
                campaignMeta.trigger?.let { trigger ->
                    campaignPaths.add(
                        CampaignPath(
                            campaignMeta.campaignId,
                            trigger.triggerCondition,
                            campaignMeta.expiryTime * 1000
                        )
                    )
                }
            }
            // Sync campaign paths with trigger evaluator
            TriggerEvaluatorHelper.instance.createCampaignPaths(
                context, sdkInstance, CampaignModule.IN_APP, campaignPaths
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag syncCampaignState(): Exception while syncing campaigns"
            }
        }
    }

    /**
     * Starts the in-app module by registering with the trigger evaluator.
     * Thread-safe with lock to prevent duplicate initialization.
     */
    fun start() {
        // The lock makes the initialized check and the later set a single step, so concurrent
        // calls register the module at most once.
        synchronized(lock) {
            try {
                sdkInstance.logger.log { "$tag start(): Starting in-app module" }
                // Check if already initialized to prevent duplicate initialization
                if (initialized) {
                    sdkInstance.logger.log { "$tag start(): In-app module already initialised" }
                    return
                }

                // Only start when in-apps can be shown
                if (!ViewUtils.canShowInApp(context, sdkInstance)) {
                    sdkInstance.logger.log { "$tag start(): no view available, will Start In-App on configuration changed" }
                    return
                }
                sdkInstance.logger.log { "$tag start(): Started In-App module" }

                // Register this module with the trigger evaluator
                TriggerEvaluatorHelper.instance.registerModule(sdkInstance, CampaignModule.IN_APP, this)

                // Notify evaluator that the module is initialised
                TriggerEvaluatorHelper.instance.onModuleInitialised(
                    context, sdkInstance, CampaignModule.IN_APP
                )
                // Set only after both evaluator calls succeed; if either throws, initialized stays
                // false and start() can run again.
                initialized = true
            } catch (throwable: Throwable) {
                sdkInstance.logger.log(1, throwable) {
                    "$tag start() : Exception while starting In-App module"
                }
            }
        }
    }
}
