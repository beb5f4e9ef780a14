// Stands in for the messaging SDK's in-app campaign data and account of an SDK instance (in no file).
package inappdata

import bindings.AddressGroupBinding

/** The account of an SDK instance: its [appId]. */
data class AccountMeta(val appId: String)

/** The campaign's data ([campaignData]) and the account ([accountMeta]) it belongs to. */
data class SelfHandledData(val campaignData: AddressGroupBinding, val accountMeta: AccountMeta)
