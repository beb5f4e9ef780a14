package inapp.campaign.model

import org.json.JSONObject

/**
 * Represents the trigger condition for a campaign.
 * @property triggerCondition A JSON object.
 */
data class Trigger(
    val triggerCondition:JSONObject
)
