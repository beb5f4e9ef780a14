/*
 * Binds product rows in a RecyclerView list. Each row shows an image loaded with Glide from a
 * catalog path plus the product's image field, the product name and manufacturer, a formatted
 * regular price, and up to three badge chips. The adapter reads products by position and passes
 * itself to each ItemBindingHolder, so binding reaches both the list and the config through the
 * holder's component. Clicks on the row image go to SizeGuideClickHandler with mode 2, together
 * with the config, the adapter and the holder.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.bag2.SizeGuideClickHandler
import app.databinding.ProductChipsBindingBase
import com.bumptech.glide.Glide
import kotlin.text.split
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.Product
import com.levelshoes.R
import java.util.Locale

/**
 * config supplies the position passed to the price formatter and the productId used as the second
 * argument of the price string.
 */
class ProductListAdapter(val config: ProductItemHolder) : BaseAdapter2() {

    /**
     * Rows are read from this list with !!, so it must be set before any rows exist; while it is
     * null, getItemCount reports 0.
     */
    @JvmField
    var products: ArrayList<Product>? = null

    /** Set by the host to open a product from its image; null leaves that click a no-op. */
    var onProductClick: ((Product?, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductChipsBindingBase.inflate(inflater, parent, false)
        return ItemBindingHolder(this, binding)
    }

    override fun onBindViewHolder(holder: app.ui.common.BaseViewHolder, position: Int) {
        val itemHolder = (holder as ItemBindingHolder)
        val component = itemHolder.component
        // Reads the holder's current adapter position rather than the position argument.
        val model = component.products!![itemHolder.adapterPosition]
        val binding = itemHolder.binding
        Glide.with(binding.image).load("https://shop.example/media/catalog/product" + model.image).into(binding.image)
        binding.brandText.text = model.name
        binding.titleText.text = model.manufacturerName
        val locale = Locale.ENGLISH
        val context = binding.root.context
        val regularPrice = model.regularPrice
        val e1 = component.config
        val price = AppUtils.formatPrice(regularPrice, e1.position)
        val productId = e1.productId
        val currency: String = context.getString(R.string.price_currency, price, productId)
        val nameText = String.format(locale, currency)
        binding.nameText.text = nameText
        val str = model.badgeName
        // Badges come as one comma-separated string; for example, "New,,Sale" splits into "New",
        // "" and "Sale".
        val split = if (str != null) str.split(*arrayOf(",")) else null
        val chipTwo = binding.chipTwo
        val chipThree = binding.chipThree
        val chipOne = binding.chipOne
        val tagGroup = binding.tagGroup
        if (split == null || split.isEmpty()) {
            tagGroup.visibility = View.GONE
        } else {
            val str2 = model.badgeName
            // An empty badge string still splits into one empty piece, so this check is what hides
            // the group in that case.
            if (str2 == null || str2.length == 0) {
                tagGroup.visibility = View.GONE
            } else {
                tagGroup.visibility = View.VISIBLE
                val arrayList = ArrayList<String>()
                for (value in split) {
                    if (value.length > 0) {
                        arrayList.add(value)
                    }
                }
                val size = arrayList.size
                // Badges go to chipOne, chipThree and chipTwo in that order. With "New,,Sale" the
                // empty piece is dropped and size is 2, so chipOne shows New, chipThree shows Sale
                // and chipTwo is hidden. Badges after the third are ignored.
                when (size) {
                    0 -> tagGroup.visibility = View.GONE
                    1 -> {
                        chipOne.text = arrayList.get(0)
                        chipThree.visibility = View.GONE
                        chipOne.visibility = View.VISIBLE
                        chipTwo.visibility = View.GONE
                    }
                    2 -> {
                        chipOne.text = arrayList.get(0)
                        chipThree.text = arrayList.get(1)
                        chipThree.visibility = View.VISIBLE
                        chipOne.visibility = View.VISIBLE
                        chipTwo.visibility = View.GONE
                    }
                    else -> {
                        chipOne.text = arrayList.get(0)
                        chipThree.text = arrayList.get(1)
                        chipTwo.text = arrayList.get(2)
                        chipThree.visibility = View.VISIBLE
                        chipOne.visibility = View.VISIBLE
                        chipTwo.visibility = View.VISIBLE
                    }
                }
            }
        }
        val icon = binding.icon
        icon.visibility = View.GONE
        icon.setOnClickListener (ClickHandler())
        binding.image.setOnClickListener (SizeGuideClickHandler(2, e1, component, itemHolder))
    }

    override fun getItemCount(): Int {
        val d2 = products
        return if (d2 != null) d2.size else 0
    }
}
