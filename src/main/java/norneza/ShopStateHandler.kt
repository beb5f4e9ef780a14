/*
 * Observer callback with two modes, chosen by which constructor is used. The page constructor
 * (mode 0) handles an ApiResource from loadNorneZa: it shows the progress bar while loading and
 * calls observeLoading(true) on success. On error it removes the product id from visitedProductIds
 * and refreshes that adapter row, and on a 401 it also logs out and shows a login prompt. The
 * view-holder constructor (mode 1) takes one field's error message, records it at that field's
 * index, revalidates the group and clears the group error display once all fields are valid. The
 * fields are untyped, so each mode casts target and payload to its own types.
 */
package norneza

import android.view.View
import androidx.core.view.children
import app.address3.AddressGroupViewHolder
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage

class ShopStateHandler : Function1<Any, Unit> {
    val payload : Any
    val index : Int
    val target : Any
    val mode : Int

    constructor(page : NorneZaPage, pid : String, pos : Int) {
        mode = 0
        target = page
        payload = pid
        index = pos
    }

    constructor(holder : AddressGroupViewHolder, pos : Int, text : CustomEditTextView) {
        mode = 1
        target = holder
        payload = text
        index = pos
    }

    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                val resource = result as ApiResource<*>
                val page = target as NorneZaPage
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        page.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        page.binding.progressBar.visibility = View.GONE
                        page.observeLoading(true)
                    }
                    ResourceStatus.ERROR -> {
                        page.binding.progressBar.visibility = View.GONE
                        // payload is the pid given to the constructor, so this id is no longer
                        // recorded as visited. notifyItemChanged then rebinds only the row at
                        // index.
                        page.mainViewModel.visitedProductIds.remove(payload as String)
                        page.sisAdapter.notifyItemChanged(index)
                        //Show message only in case of Unauthenticated error
                        if (resource.code == 401) {
                            page.mainViewModel.logout()
                            AppUtils.showMessageDialog(
                                page.requireContext(),
                                page.mainViewModel.getLocalizedString(
                                    page.requireContext(),
                                    StringKeys.pleaseLoginOnceAgain
                                ),
                                page.mainViewModel.authToken
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val message = result
                val holder = target as AddressGroupViewHolder
                // This field's message replaces any earlier one at index before the group is
                // validated again.
                holder.pendingErrors[index] = message as String

                // Re-run validation for the whole group
                val isAllValid = holder.validateGroup(payload as CustomEditTextView)

                if (isAllValid) {
                    // If the group becomes valid, clear the group error display
                    val binding = holder.binding
                    // Only CustomEditTextView children are redrawn; the safe cast skips other
                    // views in the group.
                    binding.layoutGroup.children.forEach { view ->
                        (view as? CustomEditTextView)?.let {
                            it.updateBackground()
                        }
                    }
                    binding.textGroupErrorMessage.visibility = View.GONE
                }
            }
        }
    }

}
