package app.home.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.HomeGridItems

/**
 * Forwards a banner tap to the shared action callback, combining call-to-action fields with the
 * entry of items at the host row's binding adapter position.
 */
class HomeItemClickListener(
    private val action: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    private val component: Component,
    private val host: RecyclerView.ViewHolder,
    private val position: Int,
) : View.OnClickListener {

    /**
     * Both branches pass the same arguments. The index is read from host on each tap, and an index
     * outside items gives a null item.
     */
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                // The fourth argument is always null. The three item arguments each repeat the
                // same lookup.
                action?.invoke(
                    component.callToAction?.action?.type,
                    component.callToAction?.action?.categoryID,
                    component.callToAction?.action?.sortType,
                    null,
                    component.callToAction?.action?.filters,
                    component.callToAction?.action?.category_data,
                    component.callToAction?.action?.vpn,
                    component.items?.getOrNull(host.bindingAdapterPosition)?.action?.url,
                    component.items?.getOrNull(host.bindingAdapterPosition)?.action?.genderType,
                    component.items?.getOrNull(host.bindingAdapterPosition)
                )
            }

            else -> {
                action?.invoke(
                    component.callToAction?.action?.type,
                    component.callToAction?.action?.categoryID,
                    component.callToAction?.action?.sortType,
                    null,
                    component.callToAction?.action?.filters,
                    component.callToAction?.action?.category_data,
                    component.callToAction?.action?.vpn,
                    component.items?.getOrNull(host.bindingAdapterPosition)?.action?.url,
                    component.items?.getOrNull(host.bindingAdapterPosition)?.action?.genderType,
                    component.items?.getOrNull(host.bindingAdapterPosition)
                )
            }
        }

    }
}
