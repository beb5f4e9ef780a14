package inapp.trigger

import app.campaign.trigger.TriggerCampaignEntity
import app.config2.SdkInstanceContext
import app.converter.AddressGroupBinding
import org.json.JSONObject
import trigger.campaign.TriggerRepository
import trigger.campaign.TriggerRepositoryImpl
import trigger.model.ActiveCampaign
import trigger.model.CampaignModule

/**
 * TriggerRepository calls go straight to repositoryImpl. Only the two methods at the end add
 * logic, and both catch every Throwable.
 */
public class CampaignRepositoryDelegate(
    private val sdkInstance: SdkInstanceContext, repositoryImpl: TriggerRepositoryImpl
) : TriggerRepository {

    private val delegate: TriggerRepository = repositoryImpl

    override fun isCampaignShown(campaignId: String): Boolean {
        return delegate.isCampaignShown(campaignId)
    }

    override fun updateLastShownTime(campaignId: String, lastShownTime: Long) {
        delegate.updateLastShownTime(campaignId, lastShownTime)
    }

    override fun getCampaignPayload(
        module: CampaignModule, campaignId: String
    ): JSONObject? {
        return delegate.getCampaignPayload(module, campaignId)
    }

    override fun getAllCampaigns(module: CampaignModule): List<TriggerCampaignEntity> {
        return delegate.getAllCampaigns(module)
    }

    override fun getActiveCampaigns(module: CampaignModule): List<TriggerCampaignEntity> {
        return delegate.getActiveCampaigns(module)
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

    override fun deleteCampaignsForModule(module: CampaignModule) {
        delegate.deleteCampaignsForModule(module)
    }

    /**
     * Pairs each stored campaign of the module with the states parsed from its campaignPath. Any
     * failure returns an empty list, so callers cannot tell an error from having no campaigns.
     */
    fun getActiveCampaignsWithStates(module: CampaignModule): List<ActiveCampaign> {
        return try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : $module"
            }
            val activeCampaigns = getAllCampaigns(module)
            val activeCampaignList: MutableList<ActiveCampaign> = ArrayList<ActiveCampaign>()
            val payloadJsonConverter = AddressGroupBinding(
                sdkInstance, 29
            )
            for (triggerCampaignEntity in activeCampaigns) {
                // campaignPath is read as the JSON that toJson writes in persistCampaign. Both use
                // the same converter setup, so the two must stay in step.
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
            // Id 0 selects the getActiveCampaignsPathInfo message.
            sdkInstance.logger.log(1, e, message = TriggerEvaluatorLogger(this, 0))
            listOf<ActiveCampaign>()
        }
    }

    /**
     * Turns the campaign's states into campaignPath JSON and stores the entity. Errors are logged
     * and swallowed, so nothing reaches the caller.
     */
    fun persistCampaign(activeCampaign: ActiveCampaign) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository saveCampaignForModule() : $activeCampaign"
            }
            val jsonConverter = AddressGroupBinding(
                sdkInstance, 29
            )
            val campaignPath = jsonConverter.toJson(activeCampaign)
            val campaignEntity = TriggerCampaignEntity(
                campaignId = activeCampaign.campaignId,
                campaignModule = activeCampaign.campaignModule,
                campaignPath = campaignPath,
                primaryEventTime = activeCampaign.primaryEventTime,
                campaignExpiryTime = activeCampaign.campaignExpiryTime,
                allowedDurationForSecondaryCondition = activeCampaign.allowedDurationForSecondaryCondition,
                lastPerformedPrimaryEvent = activeCampaign.lastPerformedPrimaryEvent
            )
            // The shown state picks between delegate.saveCampaign and delegate.updateCampaign for
            // the built entity.
            val isShown: Boolean = isCampaignShown(activeCampaign.campaignId)
            if (isShown) {
                delegate.saveCampaign(campaignEntity)
            } else {
                delegate.updateCampaign(campaignEntity)
            }
        } catch (e: Throwable) {
            // Id 1 selects the saveCampaignForModule message.
            sdkInstance.logger.log(1, e, message = TriggerEvaluatorLogger(this, 1))
        }
    }
}
