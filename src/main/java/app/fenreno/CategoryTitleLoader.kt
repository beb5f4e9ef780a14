/*
 * Reads category_id and title from the fragment's arguments and passes both to the landing view
 * model's getLandingData.
 */
package app.fenreno

import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment

class CategoryTitleLoader(private val fragment: FenreNoLandingFragment) {
    suspend fun load() {
        val catId = fragment.arguments?.getInt("category_id", -1)
        val title = fragment.arguments?.getString("title", "")
        fragment.landingViewModel.getLandingData(catId, title)
    }
}
