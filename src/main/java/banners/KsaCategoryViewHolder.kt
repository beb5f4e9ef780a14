package banners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the KSA home categories; the host sets the callback that gets the category id, its
 * title and the filter path.
 */
class KsaCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var onCategoryClick: ((Int, String?, String) -> Unit)? = null
}
