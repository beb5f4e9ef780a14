/*
 * Acts as a fragment callback whose argument type depends on branch. Branch 0 takes a chosen
 * identifier string, and any other branch takes an ApiResource. For the resource, the progress bar
 * is visible while loading and hidden on success or error.
 */
package app.returns.picker

import android.view.View
import android.widget.ProgressBar
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.payment.navController
import com.google.android.material.button.MaterialButton
import com.garnelia.levelshoes.data.models.orders.LineDetails
import com.garnelia.levelshoes.data.models.orders.OrderReturnResponse
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment
import com.levelshoes.R

class ReturnScheduleStateHandler(
	private val fragment: OrderReturnScheduleFragment,
	private val branch: Int,
): (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when(branch) {
			0 -> with(fragment) {
				(binding.continueButton as MaterialButton).isEnabled = true
				// Choosing an identifier enables continue, stores it as selectedDate and clears
				// selectedTimeSlot.
				selectedDate = p1 as String
				selectedTimeSlot = ""
			}
			else -> with(fragment) {
				// A non-ApiResource argument makes this cast throw.
				val resource = p1 as ApiResource<*>
				when (resource.status) {
					ResourceStatus.LOADING -> {
						(binding.progressBar as ProgressBar).visibility = View.VISIBLE
					}
					ResourceStatus.SUCCESS -> {
						(binding.progressBar as ProgressBar).visibility = View.GONE
						// On success, the response message becomes the order id in the orders view
						// model. One line of type "Product" with that product's image is appended
						// per selected product.
						ordersViewModelDelegate.value.orderId = (resource.data as OrderReturnResponse).message
						ordersViewModelDelegate.value.returnItems.addAll(selectedProductsForReturn.map{ LineDetails(it.image, null, "Product") })
						// Pops back to orderDetailsFragment while keeping that destination on the
						// stack (inclusive is false).
						navController().popBackStack(R.id.orderDetailsFragment, false)
					}
					ResourceStatus.ERROR -> {
						(binding.progressBar as ProgressBar).visibility = View.GONE
					}
					else -> return
				}
			}
		}
	}
}
