package app.bag

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse
import com.garnelia.levelshoes.data.models.shoppingbag.size.SkuLevelStocks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.levelshoes.R
import ui.model.CartProductUiState
import ui.model.DeliveryPromiseUiState
import ui.model.ProductSizeState

/**
 * Helpers of the bag screen: row states from cart lines, the styled size and quantity texts of a
 * row, the size options of the size selector, and opening the bag's bottom sheets.
 */
object ShoppingBagUtils {

    /**
     * One row state per cart line, in cart order. A line that was already shown keeps its
     * delivery promise until a new one arrives; a new line starts in the loading state.
     */
    @JvmStatic
    fun toUiStates(items: List<Item>, previous: List<CartProductUiState>): List<CartProductUiState> =
        items.map { item ->
            val old = previous.firstOrNull { it.cartItemId == item.cartItemId && it.sku == item.sku }
            CartProductUiState(
                productId = item.id,
                cartItemId = item.cartItemId,
                sku = item.sku,
                vpn = item.vpn,
                image = item.image.url?.let { Image(it, item.image.width ?: 0, item.image.height ?: 0) },
                brandName = item.brandName,
                name = item.name,
                originalPrice = item.originalPrice,
                salePrice = item.salePrice,
                discountPercentage = item.discountPercentage,
                productType = item.productType,
                isReturnable = item.isReturnable,
                quantity = item.quantity,
                sizes = item.sizes.map { size ->
                    ProductSizeState(
                        vpn = item.vpn,
                        label = size.label,
                        siblingSku = item.sku,
                        cartItemId = item.cartItemId,
                        stockQuantity = old?.deliveryPromise?.siblings?.firstOrNull { it.sku == size.sku }
                            ?.stockInfo?.quantity ?: 0,
                        sizeId = size.sizeId,
                        itemQuantity = item.quantity,
                        sku = size.sku,
                        apiUrl = "",
                        title = "",
                        description = emptyList(),
                        image = null,
                        dropInfo = item.dropInfo
                    )
                },
                sizeGuideRegionLabel = item.sizeGuideRegionLabel,
                sizeLabel = item.sizeLabel,
                deliveryPromise = old?.deliveryPromise?.copy(
                    isSizeLoaderVisible = false,
                    isQuantityLoaderVisible = false
                ) ?: DeliveryPromiseUiState(),
                giftCard = item.giftCardData,
                dropInfo = item.dropInfo
            )
        }

    /**
     * Appends text in the given text appearance; the span stops at the end of the text.
     */
    @JvmStatic
    fun appendStyledText(builder: SpannableStringBuilder, context: Context, text: String, style: Int) {
        val start = builder.length
        builder.append(text)
        builder.setSpan(
            TextAppearanceSpan(context, style),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * "Size: 38 EU (Out of stock)", the stock note in the given colour.
     */
    @JvmStatic
    fun sizeLabelText(context: Context, size: String, color: Int): CharSequence {
        val builder = SpannableStringBuilder("${context.getString(R.string.shopping_bag_revamp_size)} $size")
        val start = builder.length
        builder.append(" (${context.getString(R.string.out_of_stock)})")
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * "Size: 38 EU" followed by the stock status as given, e.g. " (Low in stock)".
     */
    @JvmStatic
    fun sizeStatusText(context: Context, size: String, status: String): CharSequence =
        SpannableStringBuilder("${context.getString(R.string.shopping_bag_revamp_size)} $size").apply {
            appendStyledText(this, context, status, R.style.Text12RegularStyle)
        }

    /**
     * "Qty: 3" with the quantity in the given colour, for a quantity the stock cannot cover.
     */
    @JvmStatic
    fun quantityText(context: Context, quantity: Int, color: Int): CharSequence {
        val builder = SpannableStringBuilder("${context.getString(R.string.shopping_bag_revamp_quantity)} ")
        val start = builder.length
        builder.append(quantity.toString())
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * The size options of a product for the size selector, each with its stock; siblingSku is the
     * size the line has now and cartItemId the line the chosen size goes to.
     */
    @JvmStatic
    fun buildSizeOptions(
        vpn: String,
        siblingSku: String,
        quantity: Int,
        cartItemId: Int,
        stocks: Map<String, SkuLevelStocks>,
        detail: ProductDetailsResponse.Detail,
        image: Image?,
        dropInfo: Item.DropInfo?
    ): List<ProductSizeState> = detail.sizeOptions.map { option ->
        ProductSizeState(
            vpn = vpn,
            label = option.label,
            siblingSku = siblingSku,
            cartItemId = cartItemId,
            stockQuantity = stocks[option.sku]?.quantity ?: 0,
            sizeId = option.id,
            itemQuantity = quantity,
            sku = option.sku,
            apiUrl = detail.sizeGuideInfo?.apiUrl.orEmpty(),
            title = detail.sizeAndFitModel?.title.orEmpty(),
            description = detail.sizeAndFitModel?.lineItems?.map { it.text }.orEmpty(),
            image = image,
            dropInfo = dropInfo
        )
    }

    /**
     * Opens the sheet fully, and keeps it from stopping half open when dragged down.
     */
    @JvmStatic
    fun expandBottomSheet(dialog: Dialog?) {
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the sheet fully at the full height of the screen, with content as tall as the sheet.
     */
    @JvmStatic
    fun expandBottomSheetFull(dialog: Dialog?, content: View) {
        val sheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        content.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        expandBottomSheet(dialog)
    }
}
