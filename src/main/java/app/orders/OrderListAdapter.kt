/*
 * Binds a list of orders to RecyclerView rows. submitList replaces the backing list,
 * onCreateViewHolder wraps an inflated OrderItemBinding in an ImageBinding holder, and
 * onBindViewHolder fills that row from the order at the holder's position. Each row draws on the
 * order's reference (id, date, type, status), its first tender (price) and its line details
 * (product count, first image). Locale, currency, precision and price format are fixed at
 * construction and shared by every row, and tapping a row passes its order to listener.
 */
package app.orders

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.formatDateString
import app.analytics4.formatPriceWithDiscount
import app.databinding.OrderItemBinding
import com.bumptech.glide.Glide
import app.returns.picker.ReturnStatusResources
import com.garnelia.levelshoes.data.models.orders.Order
import com.levelshoes.R

class OrderListAdapter(
    private val locale: String?,
    private val currency: String,
    private val precision: Int,
    private val priceFormat: String,
    val listener: (Order) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for all rows; only submitList changes it.
     */
    private val orders = arrayListOf<Order>()

    override fun getItemCount(): Int = orders.size

    /**
     * Shows the given orders in place of the current ones.
     */
    fun submitList(list: List<Order>) {
        orders.clear()
        orders.addAll(list)
        // With no diffing, every visible row is rebound after each submit.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ImageBinding(
            this,
            OrderItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ImageBinding) {
            // Any exception while binding is printed and swallowed, so the row keeps whatever was
            // set before the failure.
            try {
                // If the holder has no adapter position (-1), this index throws and lands in the
                // catch below.
                val order = orders[holder.bindingAdapterPosition]

                // Only exactly "en" gets left-to-right; null or any other value, such as "ar",
                // gets right-to-left.
                if (locale == "en")
                    holder.binding.orderNumberText.layoutDirection =
                        View.LAYOUT_DIRECTION_LTR
                else
                    holder.binding.orderNumberText.layoutDirection =
                        View.LAYOUT_DIRECTION_RTL

                with(holder.binding) {

                    // A missing reference or id shows as empty text.
                    totalPriceText.text = order.orderReference?.orderId ?: ""
                    statusText.text =
                        "${(order.orderReference?.date ?: "").formatDateString()}"

                    // A price appears only when the first tender has a type and the payment
                    // currency is present. It is that tender's value, passed as both price
                    // arguments and formatted with the adapter's currency. Otherwise the text is
                    // set to null.
                    orderNumberText.text =
                        if (order.tenderDetails?.getOrNull(0)?.tenderType != null && order.paymentDetails?.currency != null)
                            root.context.formatPriceWithDiscount(
                                currency,
                                precision,
                                priceFormat,
                                order.tenderDetails[0].tenderValue?.toDouble(),
                                order.tenderDetails[0].tenderValue?.toDouble()
                            )
                        else
                            null


                    // Case-sensitive match, so "webshop" shows an empty label.
                    orderTypeText.text =
                        if (order.orderReference?.orderType == "Webshop") {
                            orderTypeText.context.getString(R.string.online_order)
                        } else
                            ""

                    // Label, text colour and drawable tint all come from the same status, so they
                    // change together.
                    dateText.text =
                        dateText.context.getString(
                            ReturnStatusResources.getStatusResource(
                                order.orderReference?.orderStatus
                            )
                        )
                    dateText.setTextColor(
                        ContextCompat.getColor(
                            dateText.context,
                            ReturnStatusResources.getColorResource(order.orderReference?.orderStatus)
                        )
                    )
                    TextViewCompat.setCompoundDrawableTintList(
                        dateText,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                dateText.context,
                                ReturnStatusResources.getColorResource(order.orderReference?.orderStatus)
                            )
                        )
                    )

                    // Counts lines whose type is "Product", ignoring case; for example, Product,
                    // product and Shipping give 2.
                    var itemCount = 0
                    order.lineDetails?.forEach {
                        if (it.type.equals("Product", true)) {
                            itemCount++
                        }
                    }
                    // Only counts above 1 use the plural string, so 0 and 1 both take the singular
                    // label.
                    itemCountText.text =
                        if (itemCount > 1)
                            "$itemCount ${itemCountText.context.getString(R.string.items)}"
                        else
                            "$itemCount ${itemCountText.context.getString(R.string.order_review_fragment_item)}"

                    // Loads the first line's image, or an empty string if there is none, through a
                    // callback tied to the holder rather than straight into imageView.
                    Glide.with(imageView)
                        .load(
                            order.lineDetails?.getOrNull(0)?.imageUrl ?: ""
                        ).into(ImageLoadCallback(holder))

                    // The order captured at bind time goes to listener; each rebind replaces the
                    // previous click listener.
                    root.setOnClickListener {
                        listener(order)
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object
}
