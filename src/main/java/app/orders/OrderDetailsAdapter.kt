/*
 * Fills order-details rows, one per order line, on a RecyclerView. onCreateViewHolder inflates an
 * ItemOrderDetailsBinding wrapped in ItemBinding. onBindViewHolder then sets that row's heading,
 * arrival or availability text, non-returnable notice, status, price, size and quantity or gift
 * layout, and image. The only outward call is onReturnRequest, fired from the non-returnable
 * notice.
 */
package app.orders

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.databinding.ItemOrderDetailsBinding
import com.bumptech.glide.Glide
import app.returns.picker.ReturnStatusResources
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orders.Line
import com.levelshoes.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The primary constructor keeps lines and returnRequestedIds by reference, so later changes by the
 * caller show up on the next bind.
 */
class OrderDetailsAdapter(
    private val priceFormat: String,
    private val pricePrecision: Int,
    unusedText: String?,
    private val unavailableText: String?,
    private val preOrderPrefix: String?,
    private val paymentCurrency: String,
    private val lines: ArrayList<Line>,
    private val returnRequestedIds: ArrayList<String>,
    val onReturnRequest: (() -> Unit)?
) : BaseAdapter2() {

    /** Takes any list of lines; the adapter keeps its own copy. */
    constructor(
        priceFormat: String,
        pricePrecision: Int,
        unusedText: String?,
        unavailableText: String?,
        preOrderPrefix: String?,
        paymentCurrency: String,
        lines: List<Line>,
        returnRequestedIds: ArrayList<String>,
        onReturnRequest: (() -> Unit)?
    ) : this(
        priceFormat, pricePrecision, unusedText, unavailableText, preOrderPrefix, paymentCurrency,
        ArrayList(lines), returnRequestedIds, onReturnRequest
    )

    /**
     * Nothing in the adapter changes lines, so the count is the size it was given.
     */
    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): BaseViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemOrderDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemBinding(this, binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Holders of any other type are left unchanged.
        if (holder is ItemBinding) {
            // Both the line and the delivery number come from holder.bindingAdapterPosition, not from the position
            // argument.
            val item = lines[holder.bindingAdapterPosition]

            with(holder.binding) {
                // The number is one-based. For example, the row at adapter position 2 reads as the
                // delivery string followed by 3.
                deliveryHeading.text = "${root.context.getString(R.string.delivery)} ${holder.bindingAdapterPosition + 1}"
                deliveryDate.run {
                    isVisible = true
                    // There are three cases. A non-empty pre-order date shows the prefix and date,
                    // an isPreOrder other than exactly "N" shows unavailableText, and an
                    // isPreOrder of "N" hides the view. isVisible is reset to true first so a
                    // recycled row hidden earlier can show again.
                    if (!item.preOrderDeliveryDate.isNullOrEmpty()) {
                        val arrivalDate = if (!item.preOrderDeliveryDate.isNullOrEmpty()) {
                            try {
                                // Both formats are built on every bind with an English locale, so
                                // month names stay English whatever the device language. An
                                // eight-digit yyyyMMdd value becomes a three-letter month,
                                // two-digit day and four-digit year.
                                val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                                val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                                val date: Date? = inputFormat.parse(item.preOrderDeliveryDate)
                                if (date != null) {
                                    outputFormat.format(date)
                                } else {
                                    item.preOrderDeliveryDate
                                }
                            } catch (e: Exception) {
                                // a date that can't be parsed is shown as it came
                                item.preOrderDeliveryDate
                            }
                        } else {
                            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                            val cal = Calendar.getInstance()
                            cal.time = Date()
                            cal.add(Calendar.YEAR, 1)
                            formatter.format(cal.time)
                        }
                        text = "$preOrderPrefix $arrivalDate"
                    } else if (!item.isPreOrder.equals("N", false)) {
                        text = unavailableText
                    } else {
                        isVisible = false
                    }

                }
                textItemNonReturnable.run {
                    // The match is case-sensitive, so "n" counts as returnable. The inner test
                    // reduces to returnPolicy being 0 or null, so a line marked "N" with
                    // returnPolicy 7 still hides the notice.
                    if (item.isReturnable.equals("N", false)) {
                        if (item.returnPolicy != null && item.returnPolicy == 0 || item.returnPolicy == null) {
                            isVisible = true
                        } else {
                            isVisible = false
                        }
                    } else {
                        isVisible = false
                    }
                    // The listener is set whether or not the notice is visible.
                    setOnClickListener {
                        onReturnRequest?.invoke()
                    }
                }

                textProductStatusValue.run {
                    // detailId is turned into a string before the lookup, so the ids in
                    // returnRequestedIds must be in the same string form.
                    if (returnRequestedIds.contains(item.detailId.toString())) {
                        text = context.getText(R.string.returned_requested)
                        setTextColor(ContextCompat.getColor(context, R.color.yellow))
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow)))
                    } else {
                        // Text, text colour and drawable tint all come from the same
                        // productStatus, so they stay consistent.
                        text = context.getString(ReturnStatusResources.getStatusResource(item.productStatus))
                        setTextColor(ContextCompat.getColor(context, ReturnStatusResources.getColorResource(item.productStatus)))
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, ReturnStatusResources.getColorResource(item.productStatus))))
                    }

                }
                brand.text = item.brand ?: ""
                name.text = item.name
                // The same converted price is passed for both price arguments.
                price.text = AppUtils.formatPrice(
                    root.context,
                    paymentCurrency,
                    pricePrecision,
                    priceFormat,
                    item.price.toDouble(),
                    item.price.toDouble()
                )

                // A line counts as a gift card only when its price text is exactly "0.00"; "0" or
                // "0.0" would be treated as a normal product.
                val isGiftCard = item.price?.equals("0.00")!!

                // Each branch sets every view it touches, so a recycled row keeps no visibility
                // from its previous line.
                if (!isGiftCard) {
                    layoutViewSize.textSizeValue.text = item.size
                    // Quantity is always shown as 1, because each line stands for a single unit.
                    layoutViewQuantity.textQuantityValue.text = "1"
                    layoutViewSize.textSizeTitle.isVisible = true
                    layoutViewQuantity.textQuantityTitle.isVisible = true
                    layoutViewSize.textSizeValue.isVisible = true
                    layoutViewQuantity.textQuantityValue.isVisible = true
                    price.isVisible = true
                    gift.isVisible = false
                    textAvailability.isVisible = false
                } else {
                    gift.isVisible = true
                    textAvailability.isVisible = true
                    layoutViewSize.textSizeTitle.isVisible = false
                    layoutViewQuantity.textQuantityTitle.isVisible = false
                    layoutViewSize.textSizeValue.isVisible = false
                    layoutViewQuantity.textQuantityValue.isVisible = false
                    price.isVisible = false
                }

                // The image is loaded into a ThumbnailImageCallback built around this holder, not
                // straight into productImage.
                val requestBuilder = Glide.with(productImage).load(item.imageUrl)
                val callback = ThumbnailImageCallback(holder)
                requestBuilder.into(callback)
            }

        }
    }


}
