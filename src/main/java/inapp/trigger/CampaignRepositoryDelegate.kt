/*
 * Wraps a trigger campaign repository, forwarding each TriggerRepository method unchanged to the
 * wrapped implementation. Two extra methods translate between stored campaign entities and
 * ActiveCampaign objects. Reading builds each ActiveCampaign from an entity plus the states parsed
 * from its stored campaign path JSON. Persisting turns an ActiveCampaign back into path JSON and
 * then either inserts or updates the entity. Both conversions go through CampaignPathConverter and
 * catch every Throwable, logging it instead of passing it on.
 */
package inapp.trigger

import app.campaign.trigger.TriggerCampaignEntity
import app.config2.SdkInstanceContext
import app.converter.CampaignPathConverter
import org.json.JSONObject
import trigger.campaign.TriggerRepository
import trigger.campaign.TriggerRepositoryImpl
import trigger.model.ActiveCampaign
import models.CampaignModule

internal class CampaignRepositoryDelegate(
    private val sdkInstance: SdkInstanceContext, repositoryImpl: TriggerRepositoryImpl
) : TriggerRepository {

    /**
     * All storage work goes through this reference; the extra methods below add conversion but
     * keep no storage of their own.
     */
    private val delegate: TriggerRepository = repositoryImpl

    override fun hasCampaignPath(campaignId: String): Boolean {
        return delegate.hasCampaignPath(campaignId)
    }

    override fun updateExpiryTime(campaignId: String, expiryTime: Long) {
        delegate.updateExpiryTime(campaignId, expiryTime)
    }

    override fun getCampaignPath(
        module: CampaignModule, campaignId: String
    ): JSONObject? {
        return delegate.getCampaignPath(module, campaignId)
    }

    override fun getAllCampaignIdsForModule(module: CampaignModule): List<String> {
        return delegate.getAllCampaignIdsForModule(module)
    }

    override fun getCampaignsForModule(module: CampaignModule): List<TriggerCampaignEntity> {
        return delegate.getCampaignsForModule(module)
    }

    override fun saveCampaign(campaign: TriggerCampaignEntity) {
        delegate.saveCampaign(campaign)
    }

    override fun updateCampaign(campaign: TriggerCampaignEntity) {
        delegate.updateCampaign(campaign)
    }

    override fun deleteCampaign(campaignId: String) {
        delegate.deleteCampaign(campaignId)
    }

    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        delegate.deleteAllCampaignsForModule(module)
    }

    /**
     * Returns one ActiveCampaign per stored entity of the module, in the order that
     * getCampaignsForModule returns them.
     */
    fun getActiveCampaignsWithStates(module: CampaignModule): List<ActiveCampaign> {
        return try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : $module"
            }
            val activeCampaigns = getCampaignsForModule(module)
            val activeCampaignList: MutableList<ActiveCampaign> = ArrayList<ActiveCampaign>()
            val payloadJsonConverter = CampaignPathConverter(
                sdkInstance
            )
            // If the states of any single entity fail to parse, the whole loop stops and the
            // caller gets an empty list, not a partial one.
            for (triggerCampaignEntity in activeCampaigns) {
                val campaignStateList = payloadJsonConverter.getStates(triggerCampaignEntity.campaignPath)
                activeCampaignList.add(
                    ActiveCampaign(
                        triggerCampaignEntity.campaignModule,
                        triggerCampaignEntity.campaignId,
                        triggerCampaignEntity.campaignExpiryTime,
                        campaignStateList,
                        triggerCampaignEntity.primaryEventTime,
                        triggerCampaignEntity.allowedDurationForSecondaryCondition,
                        triggerCampaignEntity.lastPerformedPrimaryEvent
                    )
                )
            }
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : $activeCampaignList"
            }
            activeCampaignList
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = TriggerEvaluatorLogger(this, 0))
            listOf<ActiveCampaign>()
        }
    }

    /**
     * Stores an ActiveCampaign, creating its row the first time and updating it afterwards;
     * failures are logged and not rethrown.
     */
    fun persistCampaign(activeCampaign: ActiveCampaign) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository saveCampaignForModule() : $activeCampaign"
            }
            val jsonConverter = CampaignPathConverter(
                sdkInstance
            )
            val campaignPath = jsonConverter.toJson(activeCampaign)
            // Every field maps one to one from the ActiveCampaign except campaignPath, which is
            // the JSON produced just above.
            val campaignEntity = TriggerCampaignEntity(
                campaignId = activeCampaign.campaignId,
                campaignModule = activeCampaign.campaignModule,
                campaignPath = campaignPath,
                primaryEventTime = activeCampaign.primaryEventTime,
                campaignExpiryTime = activeCampaign.campaignExpiryTime,
                allowedDurationForSecondaryCondition = activeCampaign.allowedDurationForSecondaryCondition,
                lastPerformedPrimaryEvent = activeCampaign.lastPerformedPrimaryEvent
            )
            // Whether a path already exists for this campaign id picks the call. The first save of
            // an id goes through saveCampaign, and later ones go through updateCampaign.
            val isShown: Boolean = hasCampaignPath(activeCampaign.campaignId)
            if (!isShown) {
                delegate.saveCampaign(campaignEntity)
            } else {
                delegate.updateCampaign(campaignEntity)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = TriggerEvaluatorLogger(this, 1))
        }
    }
}
