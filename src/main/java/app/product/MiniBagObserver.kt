/*
 * Handles LiveData values for the mini-bag sheet, with the behaviour chosen by `kind`. Kind 0
 * treats the value as a quantity and writes it into the quantity text. Every other kind treats it
 * as an ApiResource from a cart update: it shows the progress bar while loading, writes the
 * returned quantity back on success, and shows an error dialog on failure. Every kind returns
 * Unit.
 */
package app.product

import android.view.View
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.CartItem
import com.levelshoes.R

class MiniBagObserver(
    private val fragment: MiniBagBottomSheet,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null quantity is shown as the text "null".
                fragment.binding.quantitySelector.quantity.text =
                    (value as Int?).toString()
            }

            else -> {
                // Non-zero kinds must receive an ApiResource; a null or any other type makes this
                // cast throw.
                val resource = value as ApiResource<*>

                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // Writing the returned qty into the view model's quantity triggers the
                        // sheet's kind 0 observer, which updates the text; null data or a null qty
                        // leaves the quantity as it is.
                        val cartItem = resource.data as CartItem?
                        cartItem?.qty?.let { q ->
                            fragment.miniCartViewModel.quantity.value = q
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // The dialog shows the server message under the error title, and its OK
                        // button only dismisses it.
                        AppUtils.createMessageDialogBuilder(
                            fragment.requireContext(),
                            resource.message,
                            fragment.getString(R.string.error)
                        ).setPositiveButton(R.string.ok, null).show()
                    }

                    else -> {
                    }
                }
            }
        }
        return Unit
    }
}
