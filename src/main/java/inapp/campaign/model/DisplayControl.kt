/*
 * Holds a campaign's display rules together with a numeric delay value.
 */
package inapp.campaign.model

data class DisplayControl(val rules: Rules, val delay: Long)
