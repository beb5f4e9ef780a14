package app.muse.benefit

import com.garnelia.levelshoes.data.models.muse.MuseBenefitData

/**
 * A loaded Muse benefit: the page title found with it and its content.
 */
data class MuseBenefitUiState(
    val title: String,
    val benefit: MuseBenefitData
)
