/*
 * Handles results for the item picker fragment, chosen by kind. Kind 0 takes an ApiResource for
 * the return-method estimate: it toggles the progress bar and, on success, stores the return
 * reasons. Any other kind takes a list of lines and reloads the fragment's adapter with them.
 */
package app.returns.picker

import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orders.EstimateReturnMethodsResponse
import com.garnelia.levelshoes.data.models.orders.Line
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment

class ReturnPickerCallback(
    private val fragment: ReturnItemPickerFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A p1 that is not an ApiResource throws here; the cast also lets later lines read
                // p1.data.
                when ((p1 as ApiResource<*>).status) {
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.isVisible = false

                        // A success with null data throws at the non-null assertion.
                        val output = p1.data!! as EstimateReturnMethodsResponse
                        fragment.reasons = output.returnReasons
                    }

                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.isVisible = true
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.progressBar.isVisible = false
                    }

                    else -> {}
                }
            }

            else -> {
                // The cast smart-casts p1, so it can be assigned as the adapter's lines below;
                // element types are not checked.
                with(p1 as List<Line>) {
                    with(fragment.adapter) {
                        lines = p1
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
