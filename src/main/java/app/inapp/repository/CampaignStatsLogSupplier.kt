package app.inapp.repository


// Builds the log message for the campaign state or stats operation selected by variant.
class CampaignStatsLogSupplier(
    private val repository: LocalRepositoryImpl,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        val tag = repository.tag
        // No branch handles 0, so variant 0 and any value outside 1–4 produce the bare
        // writeStats() text.
        return when (variant) {
            1 -> "$tag getTriggerCampaigns() : "
            2 -> "$tag updateStateForCampaign() : "
            3 -> "$tag updateStateForCampaign() : "
            4 -> "$tag writeStats(): will write in-app stats to storage."
            else -> "$tag writeStats() : "
        }
    }
}
