/*
 * Empties the view model's item set, then clears the user session, runs clearPreOrderVpn and
 * clears the checkout repository, in that order.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainActivity

internal suspend fun mainActivityClearCartCoroutine(activity: MainActivity) {
    activity.viewModel.itemSet.clear()
    activity.viewModel.registerRepository.clearUserSession()
    activity.viewModel.registerRepository.clearPreOrderVpn()
    activity.checkOutViewModel.checkoutRepository.clear()
}
