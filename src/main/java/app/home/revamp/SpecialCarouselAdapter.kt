/*
 * Renders one home-page carousel component as a RecyclerView list whose rows come from products,
 * choosing a row layout by the product's name. getItemViewType sorts each row into product card,
 * view-all link or text block, and onCreateViewHolder inflates the matching binding into one of
 * three holder classes. onBindViewHolder then styles each holder from the shared component
 * (spacing, background contrast, fonts, call-to-action settings) and, for product cards, from the
 * product itself. All rows read the same component and currency, so replacing component restyles
 * every row on its next bind; getItemCount reports zero while products is null.
 */
package app.home.revamp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.databinding.InfoCardBaseBinding
import app.databinding.ProductCardBinding5
import app.databinding.LinkItemBinding
import app.databinding.SpecialCareBindingImpl
import app.bramelix.ActionClickListener
import com.bumptech.glide.Glide
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew
import java.util.HashSet
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems

/**
 * currency goes only into the product card price formatting, component supplies every style value
 * used in binding, and selectedLanguage is passed to the helper used for the "italic" text type.
 */
class SpecialCarouselAdapter(
    val currency: String?,
    val itemListener:((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    var component:Component,
    val onProductClick: ((Component, List<ProductNew>, String, String, String?) -> Unit)?,
    val selectedLanguage:String?,
) :
    BaseAdapter2() {
    /**
     * Rows in display order; entries whose name equals one of the two strings checked in
     * getItemViewType mark the view-all link and the text block rather than sellable products.
     */
    var products: ArrayList<ProductNew>? = null
    private val earliestAvailableDates = HashSet<ProductNew>()
    /**
     * Matching is exact and case-sensitive, so "View All Collection" becomes a REGULAR card; a
     * null products list or a null name also falls through to REGULAR.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products?.get(position)?.name=="View all collection"){
            VIEW_ALL
        }
        else if (products?.get(position)?.name=="Special carousel text content") {
            TEXTCONTENT
        }
        else {
            REGULAR
        }
    }

    /**
     * Any view type other than VIEW_ALL or TEXTCONTENT, including REGULAR, gets a product card
     * holder.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder? {
        return when (viewType) {
            VIEW_ALL ->{
                AdapterItemHolderA(
                    this, LinkItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TEXTCONTENT -> AdapterItemHolderB(this,SpecialCareBindingImpl.inflate(
                LayoutInflater.from(parent.context), parent, false))
            else -> AdapterItemHolderC(this, ProductCardBinding5.inflate(
                LayoutInflater.from(parent.context), parent, false)) }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The whole product card bind sits in a try block, so any failure leaves the row partly
        // styled instead of crashing the list.
        if (holder is AdapterItemHolderC) {
                try {
                val s: ProductNew
                // An empty list returns before anything is bound; the row is read at
                // adapterPosition rather than the position argument, and an index of -1 throws
                // into the catch below.
                if (holder.owner.products!!.size > 0) {
                    s = holder.owner.products!![holder.adapterPosition]
                }else{
                    return
                }
                // Spacing is optional; null or zero leaves the image and brand margins as the
                // layout set them.
                if (holder.owner.component.spacing != null && holder.owner.component.spacing!! > 0) {
                    val ubinding: InfoCardBaseBinding = holder.item
             // Integer division halves the spacing before the dp conversion, for example 9 becomes
             // 4 dp and 1 becomes 0, so odd values lose half a dp.
             val spacing =holder.owner.component.spacing!!/2
                    AppUtils.setMargins(
                        ubinding.image,
                        AppUtils.dpToPx(ubinding.image.context,spacing),
                        AppUtils.dpToPx(ubinding.image.context,spacing),
                        0,
                        0
                    )
                    AppUtils.setMargins(
                        ubinding.brand,
                        AppUtils.dpToPx(ubinding.brand.context,spacing),
                        AppUtils.dpToPx(ubinding.brand.context,spacing),
                        0,
                        0
                    )
                }
                // The manufacturer label is split on runs of whitespace, so "Maison  Margiela"
                // yields two words; a null label skips the whole layout block below.
                val split =
                    if (s.manufacturer_label != null) s.manufacturer_label!!.split(Regex("\\s+")) else null
                if (split != null) {
                    // Each word runs one of the two branches in turn, so a brand with several
                    // words is restyled once per word and the last word's branch sets the final
                    // line spacing.
                    for (str in split) {
                        // A word of 18 or more characters puts the price below the brand
                        if (str.length >= 18) {
                            val manufacturer: TextView = holder.item.label
                            val container: View = holder.item.container

                            val title: TextView = holder.item.brand
                            manufacturer.visibility = GONE
                            val brand_title: String


                            brand_title = if (s.manufacturer_label == null) "" else s.manufacturer_label!!
                            title.text = brand_title
                            // Adds 5 dp of extra line spacing so a long brand name that wraps
                            // stays readable.
                            title.setLineSpacing( TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                5f, holder.item.label.context.getResources().getDisplayMetrics()
                            ),1f)
                            // Re-anchors the price under the brand and centres it across the
                            // container; the other branch does not reset these constraints.
                            val param= holder.item.price.layoutParams as ConstraintLayout.LayoutParams
                            param.endToEnd=container.id
                            param.startToStart=container.id
                            param.topToBottom=title.id
                            holder.item.price.layoutParams=param
                        } else {
                            // Short-word case: the label stays hidden while the brand shows the
                            // manufacturer text with no extra line spacing.
                            val label:TextView = holder.item.label
                            val title: TextView = holder.item.brand
                            label.visibility = GONE
                            val name= if (s.name == null) "" else s.name
                            val brand_title : String
                            // The product name is written into the label even though the label was
                            // just hidden.
                            label.text =name
                            brand_title = if (s.manufacturer_label == null) "" else s.manufacturer_label!!
                            title.text = brand_title
                            title.setLineSpacing( TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                0f, label.context.getResources().getDisplayMetrics()
                            ),1f)


                        }
                    }
                }


                // Only the first space-separated token of each price is kept, so "120.00 AED"
                // becomes "120.00" before formatting with the adapter's currency.
                val originPrice: String? =
                    if (s.originalPrice != null) s.originalPrice!!.split(" ")[0] else null
                val finallPrice = AppUtils.formatDiscountedPriceText(
                    holder.item.root.context,
                    holder.owner.currency,
                    originPrice,
                    if (s.salePrice != null) s.salePrice!!.split(" ")[0] else null
                )
                holder.item.price.text = finallPrice

                // Tapping the image is routed through ActionClickListener with this adapter and
                // holder, so the listener can read the row's position and products.
                holder.item.image.setOnClickListener(
                        ActionClickListener(
                            23,
                            holder.owner,
                            holder
                        )
                    )
                // Contrast rule for the brand: a black component background gives white text, a
                // white one gives black text (case-insensitive), and any other colour leaves the
                // text colour unchanged.
                if(holder.owner.component.backgroundColor!=null && holder.owner.component.backgroundColor!!.isNotEmpty()){

                    if( holder.owner.component.backgroundColor.equals("#000000",true)){
                        holder.item.brand.setTextColor(Color.parseColor("#FFFFFF"))
                    }else if(holder.owner.component.backgroundColor.equals("#FFFFFF",true)){
                        holder.item.brand.setTextColor(Color.parseColor("#000000"))
                    }
                }
                // Glide loads into the image view from the product's image URL; a null image
                // passes null to load.
                Glide.with(holder.item.image).load(s.image?.url).into(holder.item.image)


            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is AdapterItemHolderA) {
            val s: ProductNew =
                holder.owner.products!![holder.adapterPosition]
            // View-all row: with non-empty action text the text view shows it; otherwise the else
            // branch shows the card and hides the text.
            if (holder.owner.component.trailingProductListAction?.contents?.text!=null
                &&
               holder.owner.component.trailingProductListAction?.contents?.text!!.isNotEmpty()
               ) {
               holder.item.viewAllText.text=holder.owner.component.trailingProductListAction?.contents?.text
                val color=holder.owner.component.trailingProductListAction!!.contents?.color
                if ( color!=null && color.isNotEmpty()){
                    // An explicit colour here can still be overridden below when the component
                    // background is black or white.
                    holder.item.viewAllText.setTextColor(Color.parseColor(holder.owner.component.trailingProductListAction!!.contents?.color))
                }
                if (holder.owner.component.trailingProductListAction?.contents?.fontSize!! > 0) {
                    // The configured font size is reduced by one before being applied in sp, for
                    // example 14 becomes 13.
                    holder.item.viewAllText.textSize = ((holder.owner.component.trailingProductListAction!!.contents!!.fontSize)!! - 1).toFloat()
                }
                // Each recognised type replaces the whole text with a freshly styled copy, so
                // styles do not stack and the last matching type in the list wins.
                holder.owner.component.trailingProductListAction!!.contents?.type?.forEach { it ->
                    if (it.equals("bold", true)) {
                        val bold= holder.owner.component.trailingProductListAction!!.contents?.text
                        val value = bold?.let { AppUtils.boldText(it) }
                        holder.item.viewAllText.setText(value)
                    }
                    if (it.equals("underline", true)) {
                        val underline= holder.owner.component.trailingProductListAction!!.contents?.text
                        val value = underline?.let { AppUtils.underlineText(it) }
                        holder.item.viewAllText.setText(value)
                    }
                    if (it.equals("italic", true)) {
                        val italic= holder.owner.component.trailingProductListAction!!.contents?.text
                        val value = italic?.let { AppUtils.boldTextForLanguage(it,holder.owner.selectedLanguage) }
                        holder.item.viewAllText.setText(value)
                    }
                }
                // This final call always replaces whatever the loop set, so the text ends up as
                // the underlineText result regardless of the listed types.
                val text= holder.owner.component.trailingProductListAction!!.contents?.text
                val value = text?.let { AppUtils.underlineText(it) }
                holder.item.viewAllText.setText(value)
            }
            else{
                holder.item.viewAllCard.visibility= VISIBLE
                holder.item.viewAllText.visibility= GONE
            }

            // Runs after the text colour above, so a black or white component background takes
            // precedence over the action's own colour.
            if( holder.owner.component.backgroundColor!=null
                && holder.owner.component.backgroundColor!!.isNotEmpty()
                ){
               if( holder.owner.component.backgroundColor.equals("#000000",true)){
                holder.item.viewAllText.setTextColor(Color.parseColor("#FFFFFF"))
                }else if(holder.owner.component.backgroundColor.equals("#FFFFFF",true)){
                holder.item.viewAllText.setTextColor(Color.parseColor("#000000"))
               }
            }

            // A new drawable is built on every bind; with no colour or radius configured, the card
            // still gets a plain drawable as background.
            val shape1 = GradientDrawable()
             if(holder.owner.component.trailingProductListAction?.backgroundColor!=null && holder.owner.component.trailingProductListAction?.backgroundColor!!.isNotEmpty()){
                 shape1.setColor(Color.parseColor(holder.owner.component.trailingProductListAction?.backgroundColor))
             }

           if( holder.owner.component.trailingProductListAction?.cornerRadius!=null
               &&
               holder.owner.component.trailingProductListAction?.cornerRadius!! > 0) {

               shape1.cornerRadius = holder.owner.component.trailingProductListAction?.cornerRadius?.toFloat()!!
           }
            holder.item.viewAllCard.background=shape1


            // Padding is applied only when both horizontal and vertical values are positive, the
            // same horizontal value going to both sides and the vertical value to top and bottom.
            if( holder.owner.component.trailingProductListAction?.horizontalPadding!=null
                && holder.owner.component.trailingProductListAction?.horizontalPadding!! > 0
                && holder.owner.component.trailingProductListAction?.verticalPadding!=null
                && holder.owner.component.trailingProductListAction?.verticalPadding!! > 0) {
                holder.item.viewAllCard.setPadding(
                    BagViewUtils.dimensionFromLayout(
                        holder.item.viewAllCard, holder.owner.component.trailingProductListAction?.horizontalPadding!!
                    ),
                    BagViewUtils.dimensionFromLayout(
                        holder.item.viewAllCard, holder.owner.component.trailingProductListAction?.verticalPadding!!
                    ),
                    BagViewUtils.dimensionFromLayout(
                        holder.item.viewAllCard, holder.owner.component.trailingProductListAction?.horizontalPadding!!
                    ),
                    BagViewUtils.dimensionFromLayout(
                        holder.item.viewAllCard, holder.owner.component.trailingProductListAction?.verticalPadding!!
                    )
                )
            }


            // The whole view-all row is clickable through HomeCtaClickListener with argument 0;
            // the text block's link uses 1.
            holder.item.root.setOnClickListener(
                HomeCtaClickListener(
                    holder.owner,
                    0
                )
            )

        }
        else if (holder is AdapterItemHolderB) {
            val s: ProductNew =
                holder.owner.products!![holder.adapterPosition]

            // Text block row: title, description and call-to-action are each hidden when their
            // text is null or empty.
            if (holder.owner.component.title?.text!=null
                && holder.owner.component.title?.text!!.isNotEmpty()){
                holder.item.titleText.visibility=VISIBLE
                holder.item.titleText.setText(holder.owner.component.title!!.text)
                if (holder.owner.component.title?.fontSize!! > 0   ) {
                    // The title is drawn 2 sp smaller than configured, for example 18 becomes 16,
                    // while the description and link use one less.
                    val fontSize= holder.owner.component.title!!.fontSize!!-2
                    holder.item.titleText.textSize = fontSize.toFloat()
                }
                if (holder.owner.component.title!!.type!=null &&
                    holder.owner.component.title!!.type!!.size>0
                    ) {
                    // As with the view-all text, each matching type overwrites the title, so for
                    // ["bold", "underline"] the underlined text is what remains.
                    holder.owner.component.title!!.type?.forEach { it ->
                        if (it.equals("bold", true)) {
                            val bold= holder.owner.component.title!!.text
                            val value = bold?.let { AppUtils.boldText(it) }
                            holder.item.titleText.setText(value)
                        }
                        if (it.equals("underline", true)) {
                            val underline= holder.owner.component.title!!.text
                            val value = underline?.let { AppUtils.underlineText(it) }
                            holder.item.titleText.setText(value)
                        }
                        if (it.equals("italic", true)) {
                            val italic= holder.owner.component.title!!.text
                            val value = italic?.let { AppUtils.boldTextForLanguage(it,holder.owner.selectedLanguage) }
                            holder.item.titleText.setText(value)
                        }
                    }
                }

            }
            else{
                holder.item.titleText.visibility= GONE

            }
            if (holder.owner.component.description?.text!=null
                && holder.owner.component.description?.text!!.isNotEmpty()){
                holder.item.descriptionText.visibility= VISIBLE
                holder.item.descriptionText.setText(holder.owner.component.description!!.text)
                if (holder.owner.component.description?.fontSize!! > 0 ) {
                    // Description size is reduced by one, for example 15 becomes 14 sp.
                    holder.item.descriptionText.textSize = (( holder.owner.component.description!!.fontSize?.minus(1))!!).toFloat()
                }
                if (holder.owner.component.description!!.type!=null &&
                    holder.owner.component.description!!.type!!.size>0
                ) {
                    // Same overwrite rule as the title: only the last matching type in the list
                    // affects the description.
                    holder.owner.component.description!!.type?.forEach { it ->

                        if (it.equals("bold", true)) {
                            val bold= holder.owner.component.description!!.text
                            val value = bold?.let { AppUtils.boldText(it) }
                            holder.item.descriptionText.setText(value)
                        }
                        if (it.equals("underline", true)) {
                            val underline= holder.owner.component.description!!.text
                            val value = underline?.let { AppUtils.underlineText(it) }
                            holder.item.descriptionText.setText(value)
                        }
                        if (it.equals("italic", true)) {
                            val italic= holder.owner.component.description!!.text
                            val value = italic?.let { AppUtils.boldTextForLanguage(it,holder.owner.selectedLanguage) }
                            holder.item.descriptionText.setText(value)
                        }
                    }

                }

            }
            else{
                holder.item.descriptionText.visibility= GONE
            }
            // The link text is always underlined here, independent of any type list on the
            // call-to-action.
            if (holder.owner.component.callToAction?.contents?.text!=null
                &&
                holder.owner.component.callToAction?.contents?.text!!.isNotEmpty()){
                holder.item.learnMoreLink.visibility= VISIBLE
                val learnMore= holder.owner.component.callToAction?.contents?.text.toString()
                val value = AppUtils.underlineText(learnMore)
                 holder.item.learnMoreLink.setText(value)
                if (holder.owner.component.callToAction?.contents?.fontSize!! > 0) {
                    holder.item.learnMoreLink.textSize = ((holder.owner.component.callToAction!!.contents!!.fontSize)!! - 1).toFloat()

                }
                val shape1 = GradientDrawable()
                if(holder.owner.component.callToAction?.backgroundColor!=null && holder.owner.component.callToAction?.backgroundColor!!.isNotEmpty()){
                      shape1.setColor(Color.parseColor(holder.owner.component.callToAction?.backgroundColor))
                }
                // A missing corner radius falls back to 0, giving square corners, unlike the
                // view-all card which only sets a positive radius.
                shape1.cornerRadius = holder.owner.component.callToAction?.cornerRadius?.toFloat() ?: 0f

                holder.item.learnMoreLink.background=shape1
                if(holder.owner.component.callToAction?.horizontalPadding!=null
                    &&
                    holder.owner.component.callToAction?.horizontalPadding!! > 0 && holder.owner.component.callToAction?.verticalPadding!=null && holder.owner.component.callToAction?.verticalPadding!! > 0) {
                    // Padding values are converted through BagViewUtils against the link text
                    // view; both axes must be positive for any padding to apply.
                    holder.item.learnMoreLink.setPadding(
                        BagViewUtils.dimensionFromTextView(
                            holder.item.learnMoreLink, (holder.owner.component.callToAction?.horizontalPadding)!!) ,
                        BagViewUtils.dimensionFromTextView(
                            holder.item.learnMoreLink, (holder.owner.component.callToAction?.verticalPadding)!!),
                        BagViewUtils.dimensionFromTextView(
                        holder.item.learnMoreLink, (holder.owner.component.callToAction?.horizontalPadding)!!),
                        BagViewUtils.dimensionFromTextView(
                        holder.item.learnMoreLink, (holder.owner.component.callToAction?.verticalPadding)!!))
                }
                // These colours are set only when call-to-action text exists, so without a link
                // the title and description keep their layout colours.
                if( holder.owner.component.backgroundColor!=null && holder.owner.component.backgroundColor!!.isNotEmpty()){

                    if( holder.owner.component.backgroundColor.equals("#000000",true)){
                        holder.item.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.item.descriptionText.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.item.learnMoreLink.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    else if(holder.owner.component.backgroundColor.equals("#FFFFFF",true)){
                        holder.item.titleText.setTextColor(Color.parseColor("#000000"))
                        holder.item.descriptionText.setTextColor(Color.parseColor("#000000"))
                        holder.item.learnMoreLink.setTextColor(Color.parseColor("#000000"))
                    }
                    else{
                        holder.item.titleText.setTextColor(Color.parseColor("#000000"))
                        holder.item.descriptionText.setTextColor(Color.parseColor("#000000"))
                        holder.item.learnMoreLink.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }
            else{
                holder.item.learnMoreLink.visibility= GONE
            }

            // The click listener is attached even when the link was hidden above.
            holder.item.learnMoreLink.setOnClickListener(
                HomeCtaClickListener(
                    holder.owner,
                    1
                )
            )

        }

    }
    /**
     * Null products count as zero rows, which keeps the products!! reads in the binding code from
     * running before the list is set.
     */
    override fun getItemCount(): Int {
        return if (products == null) 0 else products!!.size
    }
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from each other.
     */
    companion object {
        const val REGULAR = 1
        const val VIEW_ALL = 2
        const val TEXTCONTENT =3
    }
}
