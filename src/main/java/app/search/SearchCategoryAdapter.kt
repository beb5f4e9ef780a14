/*
 * Shows SearchCategories rows inflated from item_new_category_search, styling each title from its
 * category and routing taps on the row's click area through a ViewClickDispatcher with code 17 and
 * the holder. Items are stored as Any and cast on each bind, so the list must hold only
 * SearchCategories.
 */
package app.search

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClickDispatcher
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.SearchCategories
import com.levelshoes.R
import app.databinding.ItemNewCategorySearchBinding

class SearchCategoryAdapter(val callback: ((String?, String?, Int?, NHPCategoryFilters?, String?, SearchCategories?, String?, String?, String?) -> Unit)?) : BaseAdapter2() {

    var items: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holds because onCreateViewHolder only creates HeaderViewHolder.
        holder as HeaderViewHolder
        if (items.size > 0) {
            items[holder.adapterPosition].let {category->
                val it = category as SearchCategories

                holder.binding.category = items[holder.adapterPosition] as SearchCategories
                holder.binding.title.apply {
                    // Styling is only applied when the category carries one
                    it.styling?.let { styling ->
                        val color = styling.color
                        val styles = styling.styles ?: listOf()
                        // For example, styles ["italic", "underline"] picks TextRegularItalicStyle
                        // here and sets the underline flag below; matching is exact and
                        // case-sensitive.
                        setTextAppearance(when{
                            styles.contains("bold")&& styles.contains("italic") -> R.style.TextSemiBoldItalicStyle
                            styles.contains("bold") -> R.style.TextSemiBoldStyle
                            styles.contains("italic") -> R.style.TextRegularItalicStyle
                            else -> R.style.TextRegularStyle
                        })
                        // The underline bit is cleared explicitly when absent, because recycled
                        // views keep the flags of the row they showed before.
                        paintFlags = when{
                            styles.contains("underline") -> paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            else -> paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                        }
                        // A null colour uses the default hex; an unparseable string such as "red1"
                        // makes parseColor throw and falls back to black.
                        val setColor = color ?: "#161515"
                        val titleColor: Int? = try {
                            Color.parseColor(setColor)
                        } catch (iae: IllegalArgumentException) {
                            Color.BLACK
                        }
                        // Set after setTextAppearance so the parsed colour replaces any colour the
                        // style applies; titleColor is never null here.
                        setTextColor(titleColor!!)
                    }
                }

                holder.binding.content.visibility = View.VISIBLE

                // A new listener is attached on every bind, replacing the one from the view's
                // previous row.
                holder.binding.clickArea.setOnClickListener(
                    ViewClickDispatcher(
                        17,
                        this,
                        holder
                    )
                )

            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
            val binding=
                DataBindingUtil.inflate<ItemNewCategorySearchBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_new_category_search,
                    parent,
                    false
                )

            return HeaderViewHolder(
                this,
                binding
            )
    }




}
