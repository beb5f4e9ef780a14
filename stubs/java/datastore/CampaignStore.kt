// Stands in for the messaging SDK's in-app campaign store (in no file): the in-app controller only holds one.
package datastore

class CampaignStore {
    val tag = "InApp_9.1.0_CampaignStore"
}
