/*
 * Binds each cart line in `items` to one shopping-bag row: product image, brand and name, a price
 * text that may carry sale and struck-through prices, the delivery promise, the size and quantity
 * selectors, and an action button. onCreateViewHolder inflates the row and gives each holder a
 * reference to this adapter, and onBindViewHolder reads the row's CartProductUiState and every
 * collaborator through that reference. Badge, price, promo, coupon and tax visibility is set in
 * several passes during one bind, so a later call overrides an earlier one and the order of the
 * blocks matters. Clicks go to the constructor's collaborators: the delivery text runs
 * actionRunner, the image runs actions, and the size, quantity and action controls get their own
 * listener objects.
 */
package app.bag

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ShoppingBagItemBinding
import ui.model.CartProductUiState

/**
 * The store code and the handlers are fixed for the adapter's life, so every row of one adapter
 * follows the same store rules and click targets.
 */
class ShoppingBagAdapter(
    val storeCode: String,
    val sizeSelectorLauncher: SharedSizeSelectorLauncher,
    val bagCallbackAdapter: BagCallbackAdapter,
    val dropInfoHandler: ShoppingBagDropInfoHandler,
    val actionRunner: ShoppingBagActionRunner,
    val actions: ShoppingBagActions,
) : BaseAdapter2() {
    /**
     * Rows are read by index from this list. getItemCount reports its size, and assigning a new
     * list does not notify the RecyclerView here.
     */
    var items: List<CartProductUiState> = emptyList()

    /** Opens the quantity picker of a row: its quantity, cart line and stock. */
    val itemSelectListener: (Int, Int, Int) -> Unit get() = bagCallbackAdapter

    /** Opens the product page of a row, given its vpn. */
    val onItemClick: (Any?) -> Unit get() = actions

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int,
    ): BaseViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ShoppingBagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the adapter, and onBindViewHolder reads the items and handlers through
        // vh.adapter.
        return BagItemViewHolder(adapter = this, binding = binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates BagItemViewHolder instances.
        val vh = holder as BagItemViewHolder
        val adapter = vh.adapter
        // The item is looked up with the holder's bindingAdapterPosition, not the position
        // parameter.
        val item = adapter.items[vh.bindingAdapterPosition]
        val image = item.image
        val b = vh.binding
        // Glide is called only when the item has an image, and it loads at the image's own width
        // and height.
        image?.let {
            Glide.with(b.imageProduct.context)
                .load(it.url)
                .override(it.width, it.height)
                .into(b.imageProduct)
        }
        val deliveryPromise = item.deliveryPromise
        val originPrice = item.originalPrice
        val context = b.root.context
        val quantity = item.quantity
        val stock = deliveryPromise.stockQuantity

        // The stock badge is considered only when a stock status text exists and the original
        // price is not the localized "free" string. Otherwise the badges are hidden.
        if (deliveryPromise.stockStatus.isNotEmpty() && originPrice != context.getString(R.string.shopping_bag_revamp_free)) {
            // The badge shows when stock is 0, when stock exceeds quantity and is above 2, or when
            // stock is below quantity. For example, stock 5 and qty 1 shows it, stock 2 and qty 1
            // hides it, stock 1 and qty 3 shows it, and stock 3 and qty 3 hides it.
            val showBadge = stock == 0 || if (stock > quantity) stock > 2 else stock < quantity
            vh.setBadgesVisibility(showBadge)
            b.textOutOfStock.visibility = if (showBadge) View.VISIBLE else View.GONE
            b.textOutOfStock.text = deliveryPromise.stockStatus
        } else {
            vh.setBadgesVisibility(false)
        }
        // A gift card row with an empty brand hides this label again further down.
        if (!item.isReturnable) {
            b.textNonReturnable.visibility = View.VISIBLE
        } else {
            b.textNonReturnable.visibility = View.GONE
        }

        // Sums the stock quantity of every sibling entry in the delivery promise. A total of 0
        // switches the size and quantity selectors to their label-only form below.
        val totalQuantity = deliveryPromise.siblings.sumOf { it.stockInfo.quantity }
        val pType = item.productType
        val isGiftWithPurchase = pType == ProductPromotionType.GIFT_WITH_PURCHASE.id
        val brandText = b.textBrandName
        val brandName = item.brandName
        // Holders are reused, so the brand and the gift-card views are reset before the branch
        // below can change them. Otherwise a row bound earlier as a gift card would keep its
        // details.
        brandText.visibility = View.VISIBLE
        b.giftCardDetailsView.visibility = View.GONE
        b.layoutGiftCardMessage.rootLayout.visibility = View.GONE
        // Exactly one branch sets the section visibilities by product type. The delivery and size
        // blocks further down may still change the badges and the coupon.
        when {
            isGiftWithPurchase -> {
                vh.setBadgesVisibility(true)
                vh.setPriceVisibility(false)
                vh.setPromoVisibility(true)
                vh.setCouponVisibility(true)
                vh.setTaxVisibility(true)
                vh.applyCompactMode(false)
            }
            pType == ProductPromotionType.PRE_ORDER.id -> {
                vh.setBadgesVisibility(true)
                // A pre-order row shows its price only while some sibling has stock.
                vh.setPriceVisibility(totalQuantity > 0)
                vh.setPromoVisibility(false)
                vh.setCouponVisibility(false)
                vh.setTaxVisibility(false)
                vh.applyCompactMode(false)
            }
            pType == ProductPromotionType.GIFT_CARD.id -> {
                vh.setPriceVisibility(false)
                vh.setPromoVisibility(false)
                vh.setCouponVisibility(true)
                vh.setTaxVisibility(false)
                // When the brand is empty, the brand line and the non-returnable label are hidden.
                if (brandName.isEmpty()) {
                    b.textNonReturnable.visibility = View.GONE
                    brandText.visibility = View.GONE
                }
                b.textProductName.setTextAppearance(R.style.TextSemiBoldStyle)
                vh.applyCompactMode(true)
                // Gift card details are shown only when the item carries giftCard data. The
                // message panel appears only for a non-blank message.
                item.giftCard?.let { giftCard ->
                    val giftCardView = b.giftCardDetailsView

                    giftCardView.setUi(giftCard)

                    giftCardView.visibility = View.VISIBLE
                    giftCard.message?.takeIf { it.isNotBlank() }?.let { message ->
                        val msgLayout = b.layoutGiftCardMessage
                        msgLayout.textMessage.text = message
                        msgLayout.rootLayout.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                vh.setPriceVisibility(false)
                vh.setPromoVisibility(false)
                vh.setCouponVisibility(false)
                vh.setTaxVisibility(false)
                vh.applyCompactMode(false)
            }
        }
        brandText.text = brandName
        val productName = item.name
        b.textProductName.text = productName
        val root = b.root
        val isFreeGift = pType == ProductPromotionType.GIFT_WITH_PURCHASE.id
        val priceText = b.textPrice
        val imageProduct = b.imageProduct
        // Gift-with-purchase rows show the localized "free" string instead of any price.
        if (isFreeGift) {
            priceText.text = root.context.getString(R.string.shopping_bag_revamp_free)
        } else {
            val context = imageProduct.context
            val discount = item.discountPercentage
            // With no discount the text is the original price alone. With a discount and a sale
            // price it is the sale price, then the struck-through original price, then the
            // discount. With a discount but an empty sale price it is only the original price in
            // regular style.
            val text: CharSequence =
                if (discount == null) {
                    SpannableString(originPrice)
                } else {
                    val ssb = SpannableStringBuilder()
                    val priceStr = item.salePrice
                    if (!priceStr.isNullOrEmpty()) {
                        ShoppingBagUtils.appendStyledText(ssb, context, "$priceStr  ", R.style.DiscountPrice)
                        // The builder length is captured before the original price is appended, so
                        // the strikethrough starts at its first character.
                        val originalStart = ssb.length
                        ShoppingBagUtils.appendStyledText(
                            ssb,
                            context,
                            "$originPrice  ",
                            R.style.PriceStrikethroughStyle,
                        )
                        // The span covers originPrice.length characters, so the two trailing
                        // spaces stay unstruck. For example, a 7-character price appended at
                        // offset 10 is struck over 10 to 17.
                        ssb.setSpan(
                            StrikethroughSpan(),
                            originalStart,
                            originalStart + originPrice.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        ShoppingBagUtils.appendStyledText(ssb, context, discount, R.style.Text12RegularStyle)
                    } else {
                        ShoppingBagUtils.appendStyledText(ssb, context, "$originPrice  ", R.style.RegularPrice)
                    }

                    ssb
                }
            priceText.text = text
        }
        // Store codes "ae" and "sa" make the delivery text tappable with a ripple, and they
        // underline the region label below. Other codes leave the text without this listener.
        val isAe = adapter.storeCode == "ae"
        val textDelivery = b.textDelivery
        val checkDelivery = adapter.storeCode == "ae" || adapter.storeCode == "sa"
        if (checkDelivery) {
            val context2 = textDelivery.context
            textDelivery.foreground = ContextCompat.getDrawable(context2, R.drawable.ripple_white)
            // The delivery text opens the region choice.
            textDelivery.setOnClickListener { adapter.actionRunner.invoke() }
        }
        // Gift card images are not clickable. For them takeIf yields null, so a null listener is
        // set.
        imageProduct.isClickable = pType != ProductPromotionType.GIFT_CARD.id
        imageProduct.setOnClickListener(
            View.OnClickListener { adapter.actions.invoke(item.vpn) }.takeIf { imageProduct.isClickable },
        )
        // While the delivery promise is loading, the shimmer runs and a placeholder delivery text
        // is shown.
        val isShimmerVisible = deliveryPromise.isShimmerVisible
        val deliveryMessage = deliveryPromise.deliveryMessage
        val shimmerView = b.shimmerView
        if (isShimmerVisible) {
            shimmerView.startShimmer()
            shimmerView.showShimmer(true)
            textDelivery.text = textDelivery.context.getString(R.string.shopping_bag_revamp_delivery_message)
        } else {
            shimmerView.stopShimmer()
            shimmerView.hideShimmer()
            // The delivery message is shown only when the stock covers the quantity and the
            // message is non-empty. Otherwise the coupon section is made visible. For example,
            // stock 2 and qty 3 falls to the else.
            if (stock > 0 && stock >= quantity && deliveryMessage.isNotEmpty()) {
                // The region form needs both the display-city flag and a selected region id.
                val showRegion: Boolean = deliveryPromise.isDisplayCityName && deliveryPromise.selectedRegionId.isNotEmpty()
                val message: CharSequence =
                    if (showRegion) {
                        val ssb = SpannableStringBuilder()
                        val regionLabel = deliveryPromise.regionLabel
                        val context2 = imageProduct.context
                        val dynamicPart = deliveryMessage.trim()
                        // The trimmed message, the localized "to" word and a trailing space get
                        // regular style. The region label is then appended after them in
                        // semi-bold.
                        val allText = "$dynamicPart ${context2.getString(R.string.shopping_bag_revamp_to)} "
                        var start = ssb.length
                        ssb.append(allText)
                        var end = ssb.length
                        // The EXCLUSIVE_EXCLUSIVE spans stay within their own range.
                        ssb.setSpan(
                            TextAppearanceSpan(context2, R.style.TextRegularStyle),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        start = ssb.length
                        ssb.append(regionLabel)
                        end = ssb.length
                        ssb.setSpan(
                            TextAppearanceSpan(context2, R.style.TextSemiBoldStyle),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        if (isAe || adapter.storeCode == "sa") {
                            ssb.setSpan(
                                UnderlineSpan(),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }

                        ssb
                    } else {
                        deliveryMessage
                    }
                textDelivery.text = message
                // The text is clickable only when it shows the region label, so tapping a plain
                // message does nothing even in the listed stores.
                textDelivery.isClickable = showRegion
            } else {
                vh.setCouponVisibility(true)
            }
        }
        // The size text is the size label and the size-guide region label joined by a space.
        val size = "${item.sizeLabel} ${item.sizeGuideRegionLabel}"
        val stock1 = item.deliveryPromise
        val sizeSelector2 = stock1.isSizeLoaderVisible
        val sizeSelectorBinding = b.layoutSizeSelector
        // While the delivery or sizes are loading, or there is no delivery message, the badges are
        // hidden and the size is shown in plain black.
        if (isShimmerVisible || deliveryMessage.isEmpty() || sizeSelector2) {
            vh.setBadgesVisibility(false)
            val sizeText = sizeSelectorBinding.text
            val context3 = root.context
            sizeText.setTextColor(
                ContextCompat.getColor(
                    context3,
                    R.color.black_161515,
                ),
            )
            val string = root.context.getString(R.string.shopping_bag_revamp_size) + " " + size
            sizeSelectorBinding.text.text = string
        } else {
            // Red marks a selected size with no stock while other siblings still have stock.
            val color =
                ContextCompat.getColor(
                    root.context,
                    if (totalQuantity > 0 && stock1.stockQuantity == 0) R.color.red else R.color.black_161515,
                )

            val textSize = sizeSelectorBinding.text
            textSize.setTextColor(color)
            val textSize2 = sizeSelectorBinding.text

            val text =
                if (totalQuantity > 0) {
                    val context4 = root.context
                    // For example, stock 0 gives the colored label, stock 1 adds the last-in-stock
                    // note, stock 2 adds the low-in-stock note, and 3 or more gives plain text.
                    when (stock1.stockQuantity) {
                        0 -> {
                            ShoppingBagUtils.sizeLabelText(
                                context4,
                                size,
                                color,
                            )
                        }
                        1 -> {
                            ShoppingBagUtils.sizeStatusText(
                                context4,
                                size,
                                " (${context4.getString(R.string.last_in_stock)})",
                            )
                        }
                        2 -> {
                            ShoppingBagUtils.sizeStatusText(
                                context4,
                                size,
                                " (${context4.getString(R.string.shopping_bag_revamp_low_in_stock)})",
                            )
                        }
                        else -> {
                            SpannableStringBuilder(
                                "${context4.getString(R.string.shopping_bag_revamp_size)} $size",
                            )
                        }
                    }
                } else {
                    // With no sibling stock, the size loader and arrow are hidden and only the
                    // label is shown.
                    sizeSelectorBinding.progressBar.visibility = View.GONE
                    sizeSelectorBinding.image.visibility = View.GONE
                    val context5 = root.context
                    ShoppingBagUtils.sizeLabelText(
                        context5,
                        size,
                        color,
                    )
                }
            textSize2.text = text
        }
        // The size arrow or loader needs more than one size, and the loader takes precedence. When
        // there is no loader and no sibling stock, no branch runs and the views keep their earlier
        // state.
        if (item.sizes.size > 1) {
            when {
                sizeSelector2 -> {
                    sizeSelectorBinding.progressBar.visibility = View.VISIBLE
                    sizeSelectorBinding.image.visibility = View.GONE
                }
                totalQuantity > 0 -> {
                    sizeSelectorBinding.progressBar.visibility = View.GONE
                    sizeSelectorBinding.image.visibility = View.VISIBLE
                }
            }
        } else {
            sizeSelectorBinding.progressBar.visibility = View.GONE
            sizeSelectorBinding.image.visibility = View.GONE
        }
        val sizeImage = sizeSelectorBinding.image
        // The size mask gets a click handler only when the arrow is visible, so this check has to
        // run after the visibility is set above.
        if (sizeImage.visibility == View.VISIBLE) {
            val sizeClickHandler = SizeSelectorClickHandler(item, adapter)
            val maskView = sizeSelectorBinding.mask
            maskView.setOnClickListener(sizeClickHandler)
        } else {
            sizeSelectorBinding.mask.setOnClickListener(null)
        }
        val quantityLoaderVisible = stock1.isQuantityLoaderVisible
        val quantitySelectorBinding = b.layoutQuantity
        // The quantity gets its colored or status form only once the delivery is known and neither
        // loader is running. Otherwise it is plain black text.
        if (!isShimmerVisible && deliveryMessage.isNotEmpty() && !quantityLoaderVisible && !sizeSelector2) {
            val color =
                ContextCompat.getColor(
                    root.context,
                    if (totalQuantity > 0 && stock1.stockQuantity > 0) {
                        // Red means the quantity exceeds the stock, for example qty 3 against
                        // stock 2.
                        if (quantity > stock1.stockQuantity) R.color.red else R.color.black_161515
                    } else {
                        R.color.black_161515
                    },
                )

            val textQuantity = quantitySelectorBinding.text
            textQuantity.setTextColor(color)
            val textQuantity1 = quantitySelectorBinding.text
            val text1 =
                if (totalQuantity > 0) {
                    // A quantity within the stock shows plain text and makes the delivery text
                    // visible again. Any other case uses the colored quantityText.
                    if (stock1.stockQuantity > 0 && quantity <= stock1.stockQuantity) {
                        textDelivery.visibility = View.VISIBLE
                        root.context.getString(R.string.shopping_bag_revamp_quantity) + " " + quantity
                    } else {
                        val context5 = root.context
                        ShoppingBagUtils.quantityText(
                            context5,
                            quantity,
                            color,
                        )
                    }
                } else {
                    quantitySelectorBinding.progressBar.visibility = View.GONE
                    quantitySelectorBinding.image.visibility = View.GONE
                    val context5 = root.context
                    ShoppingBagUtils.quantityText(
                        context5,
                        quantity,
                        color,
                    )
                }
            textQuantity1.text = text1
        } else {
            quantitySelectorBinding.text.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.black_161515,
                ),
            )
            val text = root.context.getString(R.string.shopping_bag_revamp_quantity) + " " + quantity
            quantitySelectorBinding.text.text = text
        }
        // The quantity arrow is offered only with a known delivery message and nonzero stock.
        // During a quantity load the progress bar replaces it and the mask ignores taps.
        if (!isShimmerVisible && deliveryMessage.isNotEmpty() && stock != 0) {
            if (quantityLoaderVisible) {
                quantitySelectorBinding.progressBar.visibility = View.VISIBLE
                quantitySelectorBinding.image.visibility = View.GONE
                quantitySelectorBinding.mask.setOnClickListener(null)
            } else {
                quantitySelectorBinding.progressBar.visibility = View.GONE
                // The arrow is hidden only when stock and quantity are both 1, because then no
                // other quantity can be chosen. Stock 1 with qty 2 still shows it.
                quantitySelectorBinding.image.visibility =
                    if (stock != 1 || quantity != 1) View.VISIBLE else View.GONE
                val quantityMaskVisible =
                    quantitySelectorBinding.image.visibility == View.VISIBLE
                val captureClick = quantitySelectorBinding.mask
                if (quantityMaskVisible) {
                    captureClick.isClickable = true
                    val cardId = item.cartItemId
                    // The listener captures this bind's quantity, cart item id and stock.
                    captureClick.setOnClickListener(ItemClickListener(adapter, quantity, cardId, stock))
                } else {
                    captureClick.isClickable = false
                    captureClick.setOnClickListener(null)
                }
            }
        } else {
            quantitySelectorBinding.progressBar.visibility = View.GONE
            quantitySelectorBinding.image.visibility = View.GONE
            quantitySelectorBinding.mask.setOnClickListener(null)
        }
        val layoutActionsBinding = b.layoutActions
        val actionButton = layoutActionsBinding.button
        // The action button is rebound on every bind with the current item.
        actionButton.setOnClickListener(CartItemClickHandler(adapter, item))
    }
}
