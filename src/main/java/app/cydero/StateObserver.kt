/*
 * Routes a single callback to one of four screens, choosing behaviour from the mode fixed at
 * construction. The disturb flag gates the optional steps: showing the existing error state before
 * a message, showing a spinner on loading, and, on payment success, clearing isLoggedIn and
 * navigating up. Success and error always hide the spinner whatever disturb is.
 */
package app.cydero

import android.view.View
import android.widget.ProgressBar
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import app.payment.NavigationHelper

/**
 * Mode 0 sets an error message on a GiftCardEditTextView, 1 drives a NorneZaPage, 2 a
 * WebPaymentFragment, and any other value a StoryProductsBottomSheet. If layout does not match its
 * mode, the cast throws.
 */
class StateObserver(private val disturb: Boolean, private val layout: Any, private val mode: Int) : (Any?) -> Unit {
	/**
	 * Payment shortcut: disturb is true and mode is 2.
	 */
	constructor(webPaymentFragment: WebPaymentFragment)
		: this(true, webPaymentFragment, 2)

	/**
	 * Mode 0 needs a String and every other mode an ApiResource; any other input type throws.
	 */
	override fun invoke(p0: Any?) {
		when(mode){
			0->{
				p0 as String
				if (disturb) {
					val view = layout as GiftCardEditTextView
					// The view's current errorState is shown again before the new message text is
					// set.
					view.showError(view.errorState)
				}
				(layout as GiftCardEditTextView).setErrorMessage(p0)
			}
			else->{handleState(p0 as ApiResource<*>)}
		}
	}

	/**
	 * Mode 0 never reaches here through invoke, so it falls to the bottom sheet branch only if
	 * called directly.
	 */
	fun handleState(it: ApiResource<*>) {
		when(mode){
			1->{
				when (it.status) {
					ResourceStatus.LOADING-> {
						if (disturb) { (layout as NorneZaPage).binding.progressBar.visibility = View.VISIBLE } }

					ResourceStatus.SUCCESS-> {
						val page = layout as NorneZaPage
						page.binding.progressBar.visibility = View.GONE
						// Wish-list markers are refreshed from visitedProductIds, then the whole
						// list is rebound.
						page.sisAdapter.setWishListItems(page.mainViewModel.visitedProductIds)

						page.sisAdapter.notifyDataSetChanged()
					}
					ResourceStatus.ERROR-> {(layout as NorneZaPage).binding.progressBar.visibility = View.GONE}
					else->{}
				}
			}
			2->{
				when (it.status) {
					ResourceStatus.LOADING-> {((layout as WebPaymentFragment).binding.sdkInstance as ProgressBar).visibility = View.VISIBLE
					}
					ResourceStatus.SUCCESS-> {
						val fragment = layout as WebPaymentFragment
						(fragment.binding.sdkInstance as ProgressBar).visibility = View.GONE
						// Runs only with disturb set; it clears isLoggedIn before leaving the
						// screen.
						if (disturb) {
							fragment.mainViewModel.value.isLoggedIn.value = false
							NavigationHelper.findNavController(fragment).navigateUp()
						}
					}
					// The throwable goes to the fragment unchanged; the spinner is not hidden
					// here.
					ResourceStatus.ERROR-> {(layout as WebPaymentFragment).handleError(it.throwable)}
					else->{}
				}
			}
			else->{
				when (it.status) {
					ResourceStatus.LOADING-> {
						if (disturb){(layout as StoryProductsBottomSheet).binding.progressBar.visibility = View.VISIBLE
						}
					}
					ResourceStatus.SUCCESS-> {
						val sheet = layout as StoryProductsBottomSheet
						sheet.binding.progressBar.visibility = View.GONE

						sheet.storyAdapter.setWishListItems(sheet.mainViewModel.visitedProductIds)

						sheet.storyAdapter.notifyDataSetChanged()
					}
					ResourceStatus.ERROR-> {(layout as StoryProductsBottomSheet).binding.progressBar.visibility = View.GONE}
					else-> {}
				}
			}
		}
	}
}
