/*
 * Shows a store's opening hours as a list. The layout is inflated once in init and attached to
 * this view, and each setUi call passes the given store hours to the list's adapter, which builds
 * the rows.
 */
package com.garnelia.levelshoes.ui.orderreview.views.storehours

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewStoreHoursBinding
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import app.orderreview2.StoreHoursAdapter

@StabilityInferred(parameters = 0)
class StoreHoursView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ViewStoreHoursBinding
    private val hoursAdapter = StoreHoursAdapter()

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes the
        // only child of this ConstraintLayout.
        binding = ViewStoreHoursBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        with(binding.recyclerView) {
            // A fixed size lets the list skip re-measuring itself when its content changes.
            setHasFixedSize(true)
            adapter = hoursAdapter
        }
    }

    fun setUi(storeHours: List<ClickAndCollect.Address.StoreHour>) {
        hoursAdapter.setStoreHours(storeHours)
    }
}
