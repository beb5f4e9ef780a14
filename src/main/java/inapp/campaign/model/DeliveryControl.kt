/*
 * Pairs a campaign's delivery priority with its frequency-capping settings, both immutable.
 */
package inapp.campaign.model

data class DeliveryControl(val priority: Long, val frequencyCapping: FrequencyCapping)
