/*
 * Runs one of two fragment actions chosen by branch: 0 shows the help bottom sheet on the child
 * fragment manager, and any other value navigates up.
 */
package app.returns.picker

import app.payment.navController
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment
import needhelp.NeedHelpBottomSheet

class ReturnScheduleActionHandler(
	private val fragment: OrderReturnScheduleFragment,
	private val branch: Int,
): () -> Unit {

	override fun invoke() {
		when(branch) {
			0 -> with(fragment) {
				NeedHelpBottomSheet().showIfNotAdded(childFragmentManager)
			}
			else -> with(fragment) {
				navController().navigateUp()
			}
		}
	}
}
