// Stands in for the messaging SDK's in-app campaign fetch task (in no file), whose log line inapp/MiscLogger builds;
// it reads only the tag.
package fetch

class CampaignFetchTask {
    val tag = "InApp_9.1.0_CampaignFetchTask"
}
