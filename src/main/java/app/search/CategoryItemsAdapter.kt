/*
 * Binds search-section result rows. Each row shows an item's title, with the first
 * case-insensitive match of highlightText coloured black, and shows the trailing accessory text in
 * the price field. The adapter reads the mutable items list and highlightText at bind time, and
 * copies the section's type into sectionType on every bind. Taps go through a ViewClickDispatcher
 * built with the row's holder and this adapter.
 */
package app.search

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClickDispatcher
import app.databinding.ItemTypedSearchResultBinding
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.data.models.SearchSections
import java.util.ArrayList

class CategoryItemsAdapter(
    val sections: SearchSections,
    val itemClickListener: ((Any?, Any?, Any?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var items = ArrayList<ClickableCategoryItems>()
    var sectionType: String? = null
    var highlightText: String? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productItemHolder: ProductItemHolder = holder as ProductItemHolder
        val binder = productItemHolder.binding
        // sectionType is copied from sections on each bind, so it stays null until the first row
        // is bound.
        sectionType = sections.type
        if (items.size > 0) {
            // The holder's current bindingAdapterPosition is used here rather than the position
            // argument.
            val item: ClickableCategoryItems = items[productItemHolder.bindingAdapterPosition]
            if(!item.title?.isEmpty()!!) {
                // The data-binding item is assigned only when the title is non-empty.
                binder.item = items[productItemHolder.bindingAdapterPosition]
            }
            val text = items[productItemHolder.bindingAdapterPosition].title
            if(highlightText?.isNotEmpty() == true) {
                val ss = SpannableString(text)
                val fcs = ForegroundColorSpan(Color.BLACK)
                // Below Android P the title is still shown as a SpannableString, but with no
                // coloured span. Example: highlightText "nik" and title "Nike Air" give start 0,
                // so the black span covers characters 0 to 3.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val start = ss.indexOf(highlightText!!, ignoreCase = true)
                    if(start >= 0) {
                        ss.setSpan(
                            fcs, start, start + highlightText!!.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
                binder.brandText.text = ss
            } else {
                binder.brandText.text = text
            }
            // The price text shows the trailing accessory text, and is cleared when that text is empty.
            if((item.trailingAccessory?.text?.isNotEmpty() == true)) {
                binder.priceText.text = item.trailingAccessory?.text
            } else {
                binder.priceText.text = ""
            }

            // A new dispatcher is set on each bind and replaces the one left by the row's previous
            // item.
            binder.root.setOnClickListener(ViewClickDispatcher(21, productItemHolder, this))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binder = ItemTypedSearchResultBinding.inflate(layoutInflater, parent, false)
        return ProductItemHolder(this, binder)
    }
}
