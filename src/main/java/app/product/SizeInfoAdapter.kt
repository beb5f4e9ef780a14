/*
 * Lists the sizes of a product with their price and stock state, and lets the user pick one size.
 * Each row combines its product, the shared currency and price format, and the stock quantity that
 * deliveryMessage holds for the product's SKU. selectedPosition marks the picked row with a check
 * icon and semibold fonts. A click on an in-stock row moves selectedPosition, redraws the old and
 * new rows, and passes the SKU to onSizeSelected.
 */
package app.product

import app.analytics4.AppUtils
import androidx.databinding.DataBindingUtil
import com.levelshoes.R
import app.databinding.ProductSizeBaseBinding

class SizeInfoAdapter(
    val products:List<com.garnelia.levelshoes.data.models.Product?>,
    val currency:kotlin.String,
    val precision:kotlin.Int,
    val priceFormat:kotlin.String,
    val languageCode:kotlin.String?,
    val deliveryMessage:com.garnelia.levelshoes.data.models.DeliveryMessage?,
):app.ui.common.BaseAdapter2(){
    var onSizeSelected:((kotlin.String?)->Unit)?=null
    /** The size callback, under the name the delivery-product click uses. */
    val onProductSelected:((kotlin.String?)->Unit)? get() = onSizeSelected
    /**
     * -1 means no row is picked; binding compares it with each row's adapter position.
     */
    var selectedPosition:kotlin.Int=-1

    override fun getItemCount():kotlin.Int{
        return this.products.size
    }

    override fun onBindViewHolder(holder:app.ui.common.BaseViewHolder,i:kotlin.Int){
        val f0=holder as ItemViewHolderC
        val v1=f0.adapter
        // A null entry returns before any view is set.
        val product=v1.products[f0.adapterPosition] ?: return
        val isEnglish = (v1.languageCode == "en")
        val u=f0.binding
        // textDirection 3 and 4 are View.TEXT_DIRECTION_LTR and TEXT_DIRECTION_RTL. Only the
        // language code "en" lays these texts out left to right; any other code, or null, lays
        // them out right to left.
        if(isEnglish){
            u.size.textDirection=3
            u.price.textDirection=3
            u.stockAvailability.textDirection=3
        }
        else{
            u.size.textDirection=4
            u.price.textDirection=4
            u.stockAvailability.textDirection=4
        }
        val n=u.size
        n.text=product.sizeLabel ?: ""
        val m=u.price
        val context:android.content.Context=m.getContext()
        // The group price's final price wins over the product's own final price, and the same
        // value is passed to formatPrice twice.
        val d=product.groupPrice?.finalPrice ?:product.finalPrice
        val l1 = product.groupPrice?.finalPrice ?: product.finalPrice
        val price = AppUtils.formatPrice(context, v1.currency, v1.precision, v1.priceFormat, d, l1)
        m.text=price
        val h = v1.deliveryMessage
        val qty = h?.items?.get(product.sku)?.qty
        val c = u.root
        val n1 = u.size
        val o = u.stockAvailability
        // A quantity of 1 shows the last-in-stock label with the row enabled. A quantity of 0, or
        // no quantity at all (no deliveryMessage, no items or no SKU entry), shows out of stock
        // and disables the texts. Any other quantity, such as 3, hides the label. Visibility 0 is
        // VISIBLE and 8 is GONE.
        if (qty == 1) {
            o.visibility = 0
            o.isEnabled = true
            m.isEnabled = true
            n1.isEnabled = true
            o.text = c.getContext().getString(
                R.string.last_in_stock
            )
        } else if (qty == 0) {
            o.visibility = 0
            o.isEnabled = false
            m.isEnabled = false
            n1.isEnabled = false
            o.text = c.getContext().getString(
                R.string.out_of_stock
            )
        } else {
            val integer = h?.items?.get(product.sku)?.qty
            if (integer == null) {
                o.visibility = 0
                o.isEnabled = false
                m.isEnabled = false
                n1.isEnabled = false
                o.text = c.getContext().getString(
                    R.string.out_of_stock
                )
            } else {
                o.visibility = 8
                o.isEnabled = true
                m.isEnabled = true
                n1.isEnabled = true
            }
        }
        val l = u.icCheck
        if(f0.adapterPosition==v1.selectedPosition){
            l.visibility=0
            AppUtils.setFont(o, R.font.figtree_semibold)
            AppUtils.setFont(n1, R.font.figtree_semibold)
            AppUtils.setFont(m, R.font.figtree_semibold)
        }
        else{
            l.visibility=8
            AppUtils.setFont(o, R.font.figtree_light)
            AppUtils.setFont(n1, R.font.figtree_light)
            AppUtils.setFont(m, R.font.figtree_light)
        }
        // Only sizes that are still in stock can be picked; the pick moves the highlight and
        // reports the size's SKU.
        c.setOnClickListener {
            // The position is read at click time because the row may have moved since binding.
            // getOrNull turns NO_POSITION (-1) into null, which fails the check below.
            val position = f0.bindingAdapterPosition
            val picked = v1.products.getOrNull(position)
            val stock = v1.deliveryMessage?.items?.get(picked?.sku)?.qty
            if (picked != null && stock != null && stock > 0) {
                val previous = v1.selectedPosition
                v1.selectedPosition = position
                // The old and new rows are both redrawn so the check icon and fonts move. When
                // nothing was picked before, only the new row is redrawn.
                if (previous >= 0) v1.notifyItemChanged(previous)
                v1.notifyItemChanged(position)
                v1.onSizeSelected?.invoke(picked.sku)
            }
        }
    }

    override fun onCreateViewHolder(parent:androidx.recyclerview.widget.RecyclerView,i:kotlin.Int):app.ui.common.BaseViewHolder{
        val context1:android.content.Context=parent.getContext()
        val inflater=android.view.LayoutInflater.from(
            context1
        )
        return ItemViewHolderC(
            this, DataBindingUtil.inflate<ProductSizeBaseBinding>(inflater, R.layout.item_size_info, parent, false)
        )
    }
}
