/*
 * Maps an integer variant to a fixed log message, prefixed with the tag read from the given
 * LocalRepositoryImpl. Only the two constructor values are kept, so one instance returns the same
 * text on every call unless that tag changes. The only variable part of the result is the tag.
 */
package app.inapp.repository


// Builds the log message for the local repository operation selected by variant.
class LocalRepositoryLogSupplier(
    private val repository: LocalRepositoryImpl,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        // The tag is read on each invoke, not at construction, so a changed tag shows up in later
        // messages.
        val tag = repository.tag
        // Any variant outside 0–28, negatives included, yields the getNortaVanDataPoints text.
        return when (variant) {
            0 -> "$tag addOrUpdateInApp() : "
            1 -> "$tag addNortaVanEvent(): "
            2 -> "$tag campaignsEligibleForDeletion() : "
            3 -> "$tag clearNortaVanSession(): Clearing Test InApp Data"
            4 -> "$tag clearNortaVanSession(): "
            5 -> "$tag deleteExpiredCampaigns() : "
            6 -> "$tag deleteExpiredCampaignsFromDb() :"
            7 -> "$tag deleteStatById() : "
            8 -> "$tag deleteNortaVanData(): Deleting Test InApp Data"
            9 -> "$tag deleteNortaVanData(): "
            10 -> "$tag deleteInteractionData() : Deleting datapoints"
            // Variant 11 names deleteNortaVanEvents, while its neighbours 10 and 12 name
            // deleteInteractionData.
            11 -> "$tag deleteNortaVanEvents() : Deleting NortaVan Data Point Failed"
            12 -> "$tag deleteInteractionData() : "
            13 -> "$tag getAllCampaignIds() : "
            14 -> "$tag getAllCampaigns() : "
            15 -> "$tag getBatchedData() : "
            // Variants 15, 16 and 17 give identical text, as do 20 and 22, 24 and 25, and 26 and
            // 27, so the logged message alone cannot tell these variants apart.
            16 -> "$tag getBatchedData() : "
            17 -> "$tag getBatchedData() : "
            18 -> "$tag getCampaignById() : "
            19 -> "$tag getGeneralCampaigns() : "
            20 -> "$tag selfHandledCampaigns() : "
            21 -> "$tag getPushPermissionRequestCount() : "
            22 -> "$tag selfHandledCampaigns() : "
            23 -> "$tag getSessionTriggeredCampaigns() : "
            24 -> "$tag getStats() : "
            25 -> "$tag getStats() : "
            26 -> "$tag getStoredCampaigns() : "
            27 -> "$tag getStoredCampaigns() : "
            28 -> "$tag getDataPoints() : Empty Cursor"
            else -> "$tag getNortaVanDataPoints() : "
        }
    }
}
