// Stands in for the messaging SDK's push text (see CampaignData.kt): a notification's title, body
// and summary, as the payload parser reads them.
package app.push

class CampaignAttributes(val kind: Int, val title: String, val body: String, val summary: String)
