// Stands in for the messaging SDK's auto-dismiss callback of an in-app view (its view handler is in no file); only what
// inapp/RemoveCallbackMessage reads.
package model

/** The pending auto-dismiss of the in-app campaign [campaignId]. */
class DismissCallback(val campaignId: String)
