// Stands in for the messaging SDK's owner type that several of the tree's logs name under one
// merged name (the batch updater of analytics/reports/BatchMetaLog, the response parser of
// app/actions2/CampaignLogSupplier, the report sync and push click kinds of
// app/push/notification/DynamicLogMessage); none of those parts is in a file. The logs read only
// the tag their texts start with, which the owner's creator gives.
package app.analytics

class BatchMeta(val tag: String)
