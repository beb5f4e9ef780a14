package app.home.banner

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoStackBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.NHPCategoryFilters

/**
 * Lists the items of one vertical stack component. The owning row supplies the shared player and
 * the language; clicks go to itemClick.
 */
class ProductGridAdapter(
    context: VerticalStackViewHolder,
    val screenName: String?,
    val itemClick: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    val component: Component,
) : BaseAdapter2() {

    /** The vertical stack row this grid belongs to. */
    val owner: VerticalStackViewHolder = context

    /** Set after the adapter is attached; a null list shows no rows. */
    var items: ArrayList<HomeGridItems>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        HomeGridItemViewHolder(
            this,
            VideoStackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as HomeGridItemViewHolder).bind()
    }
}
