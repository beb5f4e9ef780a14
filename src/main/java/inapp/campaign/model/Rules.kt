/*
 * Screen and context filters for display; each may be null, separately from being empty.
 */
package inapp.campaign.model

data class Rules(val screenName: String?, val context: Set<String>?, val screenNames: Set<String>?)
