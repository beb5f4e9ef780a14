/*
 * Binds a list of products to product card views in a RecyclerView adapter, using the currency,
 * decimal digits and price format given at construction. onCreateViewHolder wraps each inflated
 * card in a StoryItemHolder that keeps a reference back to this adapter. onBindViewHolder then
 * reads the product through that holder. It lays out the brand and name depending on how long the
 * brand's words are. It fills in the formatted price, loads the image with Glide and sets a click
 * handler on the image.
 */
package app.story

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.bag2.SizeGuideClickHandler
import app.databinding.ProductCardBinding6
import com.bumptech.glide.Glide
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.ProductNew
import java.util.HashSet

/**
 * Adapter that binds the products of a story to their
 * list items
 */
class ProductAdapter(
    val currency: String,
    val decimalDigits: Int,
    val priceFormat: String
    ) : BaseAdapter2() {

    var products: List<ProductNew> = emptyList()
    var attributesList: HashSet<Any> = hashSetOf()

    /**
     * Each position reports its own view type, so a holder created for one position is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(
        parent: RecyclerView, viewType: Int
    ): BaseViewHolder {
        return StoryItemHolder(this, ProductCardBinding6.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        try {
            with(holder as StoryItemHolder) {
                // The product is looked up through the holder's bindingAdapterPosition, not the
                // position argument. If that index falls outside products, the exception is caught
                // below and the card stays partly bound.
                val product = adapter.products[bindingAdapterPosition]
                with(binding) {
                    // A null manufacturer_label leaves this array null, so the layout branch below
                    // is skipped entirely.
                    var manufacturerNamesArray: Array<String>? = null

                    product.manufacturer_label?.also { label ->
                        manufacturerNamesArray = label.split("\\s+".toRegex()).toTypedArray()
                    }

                    // Every whitespace-separated word runs one of the branches, so the last word
                    // decides the label visibility and line spacing. For "Saint Laurent", both
                    // words are under 18 characters, so the name label shows. A single
                    // 20-character word hides it. Once any long word has been seen, the price
                    // constraints stay changed for the rest of the bind.
                    manufacturerNamesArray?.forEach {
                        if (it.length < 18) {
                            labelText.visibility = View.VISIBLE
                            labelText.text = product.name.orEmpty()
                            titleText.text = product.manufacturer_label.orEmpty()
                            titleText.setLineSpacing(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    0.0F,
                                    labelText.context.resources.displayMetrics
                                ),
                                1F
                            )
                        } else {
                            labelText.visibility = View.GONE
                            titleText.text = product.manufacturer_label.orEmpty()
                            titleText.setLineSpacing(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5.0F,
                                    labelText.context.resources.displayMetrics
                                ),
                                1F
                            )
                            // Centres the price horizontally on chipLayout and places it below the
                            // title. Reassigning layoutParams applies the edited constraints.
                            with(price.layoutParams as ConstraintLayout.LayoutParams) {
                                endToEnd = chipLayout.id
                                startToStart = chipLayout.id
                                topToBottom = titleText.id
                                price.layoutParams = this
                            }
                        }
                    }

                    // Both regular and final price are passed, so AppUtils.formatPrice works out
                    // the shown text from the pair.
                    price.text = AppUtils.formatPrice(
                        root.context,
                        adapter.currency,
                        adapter.decimalDigits,
                        adapter.priceFormat,
                        product.regular_price,
                        product.final_price
                    )
                    with(image) {
                        Glide.with(this)
                            .load(product.image?.url)
                            .into(this)
                        setOnClickListener(
                            SizeGuideClickHandler(
                                12,
                                adapter,
                                product,
                                holder
                            )
                        )
                    }
                    iconImage.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any failure during binding is only printed, and nothing is rethrown.
            e.printStackTrace()
        }
    }

    var scope: Function2<Any?, Any?, Any?>? = null
}
