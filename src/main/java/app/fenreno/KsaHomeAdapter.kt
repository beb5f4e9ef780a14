/*
 * Drives a RecyclerView of landing sections: position 0 is a banner, position 1 a contact block
 * and each later position one category with its own nested product list. setItems splits the
 * incoming list into a KSAContent and fills items with one index per row, so the row count follows
 * the list size while the bound data comes from kpopItems. The typed setters wrap the screen's
 * callbacks into untyped function fields, which the view holders and click callbacks receive.
 * selectedCurrency and kpopItems are lateinit, so the currency must be set before the first
 * category row is created and content before any row binds.
 */
package app.fenreno

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.background.ViewClickCallback
import app.components.OrderItemHolder
import app.databinding.ContactInfoHeaderBinding
import app.databinding.ImageCtaBindingBase
import app.databinding.ListContentBinding
import app.databinding.NoContentBinding
import app.bramelix.ActionClickListener
import com.bumptech.glide.Glide
import app.ui.bindings.BindingHolder
import app.ui.bindings.FooterHolder
import app.ui.bindings.ProductItemHolder
import app.ui.bindings.ProductListAdapter
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.solmetor.FaqToggleListener
import com.garnelia.levelshoes.data.models.KSAContent
import com.garnelia.levelshoes.data.models.Banner
import com.garnelia.levelshoes.data.models.CategoriesKSA
import com.garnelia.levelshoes.data.models.Contact
import com.garnelia.levelshoes.data.models.Product
import com.levelshoes.R

/**
 * columnCount is handed unchanged to every category row holder for its product grid.
 */
class KsaHomeAdapter(val columnCount : Int) : BaseAdapter2() {
    val items: ArrayList<Any> = ArrayList()
    /**
     * These untyped callbacks are filled by the typed setters below, which cast each argument back
     * to its real type.
     */
    var categoryClickListener: Function4<Any?, Any?, Any?, Any?, Unit>? = null
    var productClickListener : Function3<Any?, Any?, Any?, Unit>? = null
    var addToCartListener : Function2<Any?, Any?, Unit>? = null
    var bannerClickListener : Function1<Any?, Unit>? = null
    val wishListItems = HashSet<String>()
    /** Whether a customer is signed in; the screen sets it before the items are bound. */
    var isLoggedIn: Boolean = false
    var bannerCallback: Function0<Unit>? = null
    var contactClickListener: Function1<Any?, Unit>? = null
    /**
     * Read only when a category holder is created; a category row created before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedCurrency: String
    /**
     * Holds the banner, contact and categories that every bind reads; items only supplies the row
     * count.
     */
    lateinit var kpopItems: KSAContent

    /** The currency and content under the names the landing callback sets them by. */
    var currency: String
        get() = selectedCurrency
        set(value) { selectedCurrency = value }
    var content: KSAContent
        get() = kpopItems
        set(value) { kpopItems = value }

    /** One entry per section row; only the count is read. */
    val viewTypes: ArrayList<Any> get() = items

    fun refresh() = notifyDataSetChanged()

    /**
     * Shows the landing rows KSAContent.items lists: the banner, the contact block, then each
     * category. items keeps one entry per row.
     */
    fun setItems(list: List<Any?>) {
        // getOrNull lets the list be shorter than two, giving a null banner or contact; the
        // drop(2) cast is unchecked, so a wrong entry after index 1 only fails once it is read as
        // a CategoriesKSA.
        @Suppress("UNCHECKED_CAST")
        content = KSAContent(list.getOrNull(0) as Banner?, list.getOrNull(1) as Contact?, ArrayList(list.drop(2) as List<CategoriesKSA>))
        items.clear()
        // Adds the Ints 0 until list.size, so a banner, a contact and three categories give five
        // rows, and rows 2 to 4 bind categories[0] to categories[2].
        items.addAll(list.indices)
        notifyDataSetChanged()
    }

    /** A category button click: the row holder and its category. */
    fun setCategoryClickListener(listener: (RecyclerView.ViewHolder, CategoriesKSA) -> Unit) {
        // Only the first two arguments are used; the last two are ignored.
        categoryClickListener = { holder, category, _, _ -> listener(holder as RecyclerView.ViewHolder, category as CategoriesKSA) }
    }

    /** A product click: the product id and its sku. */
    fun setProductClickListener(listener: (String?, String?) -> Unit) {
        productClickListener = { productId, sku, _ -> listener(productId as String?, sku as String?) }
    }

    /**
     * A product tap in a category row: the product id, the adapter position of the category row
     * that lists the product (NO_POSITION if none does) and the product.
     */
    fun setAddToCartListener(listener: (String, Int, Product) -> Unit) {
        // The second argument is ignored; if the product is in categories[1], indexOfFirst gives 1
        // and the row is 3, while no match or null categories gives -1 and NO_POSITION, and a null
        // id becomes an empty string.
        addToCartListener = { product, _ ->
            val p = product as Product
            val row = kpopItems.categories?.indexOfFirst { c -> c.productVpn?.any { it.productsList?.source == p } == true } ?: -1
            listener(p.id?.toString() ?: "", if (row >= 0) row + 2 else RecyclerView.NO_POSITION, p)
        }
    }

    /** A click on the banner's link. */
    @JvmName("setBannerLinkListener")
    fun setBannerClickListener(listener: (Banner) -> Unit) {
        bannerClickListener = { listener(it as Banner) }
    }

    /** A click anywhere on the banner: the banner shown. */
    fun setBannerCallback(listener: (Banner) -> Unit) {
        // The banner is read from kpopItems when the click happens, and nothing is called while it
        // is null.
        bannerCallback = { kpopItems.banner?.let(listener) }
    }

    /** A click on the contact's mobile number: the contact shown. */
    @JvmName("setContactListener")
    fun setContactClickListener(listener: (Contact) -> Unit) {
        contactClickListener = { listener(it as Contact) }
    }

    companion object {}

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * Position alone decides the section: 0 banner, 1 contact, 2 and above a category.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0->0
            1->1
            else->2
        }
    }

    /**
     * The holder's class, chosen in onCreateViewHolder by view type, decides which section is
     * bound; kpopItems must already be set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if(holder is BindingHolder){
            val banner = kpopItems.banner
            // A null banner leaves the row's previous text, image and listeners in place.
            if(banner!=null){
                val binder = holder
                val binding = binder.binding
                binding.title.text = banner.title
                binding.subTitle.text = banner.subTitle
                Glide.with(binding.image.context).load(banner.image).into(binding.image)
                val linkText = banner.linkText
                // The link text is only set when present, so a recycled row can keep its earlier
                // text.
                if (linkText != null) {
                    AppUtils.setUnderlinedText(binding.seeMap, linkText)
                }
                binding.seeMap.setOnClickListener(ViewClickCallback(8, bannerClickListener, banner))
                binding.container.setOnClickListener(ViewClickCallback(4, bannerCallback))
            }
        }
        if(holder is FooterHolder){
            val contact = kpopItems.contact
            if(contact!=null){
                val footer = holder
                val binding = footer.binding
                val email = contact.email
                if (email != null) {
                    binding.contactInfo.setEmail(email)
                }
                val name = contact.name
                if (name != null) {
                    binding.contactInfo.setHeader(name)
                }
                val phone = contact.phone
                if (phone != null) {
                    binding.contactInfo.setPhone(phone)
                }
                val officeTimeText = contact.officeTimeText
                if (officeTimeText != null) {
                    binding.contactInfo.setPhoneTime(officeTimeText)
                }
                val description = contact.description
                if (description != null) {
                    binding.contactInfo.setContactInfoText(description)
                }
                // Contact details start collapsed
                val infoBinding = binding.contactInfo.binding
                (infoBinding.infoGroup as Group).visibility = View.GONE
                (infoBinding.arrowIcon as AppCompatImageView).setImageResource(R.drawable.ic_accordion_collapse_24)
                binding.contactInfo.setOnMobileNumberClick(FaqToggleListener(6, contactClickListener, contact))
            }
        }

        if(holder is ProductItemHolder){
            val categories = kpopItems.categories
            if(categories!=null){
                val catHolder = holder
                // Rows start at 2, so position 2 binds categories[0]; rows and categories both
                // come from the same list in setItems.
                val category = categories[position - 2]
                // Collects only the products whose productsList source is non-null, in productVpn
                // order.
                val catList = ArrayList<Product>()
                catList.clear()
                val binding = catHolder.binding
                Glide.with(binding.categoryImage).load(category.image).into(binding.categoryImage)
                binding.categoryTitle.text = category.categoryTitle

                category.productVpn?.forEach { vpnItem ->
                    val source = vpnItem.productsList?.source
                    if (source != null) {
                        catList.add(source)
                    }
                }

                // A new nested adapter is made on every bind, so a recycled holder never shows the
                // previous category's products.
                val adapter = ProductListAdapter(catHolder)

                binding.productList.adapter = adapter

                adapter.products?.clear()
                adapter.products = catList
                adapter.notifyDataSetChanged()
                adapter.notifyDataSetChanged()

                // The button hands over this holder and the bound category, which the category
                // listener receives.
                binding.categoryButton.setOnClickListener(ViewClickCallback(9, catHolder, category))
            }
        }

    }

    /**
     * The listeners and currency are read when a holder is created, so replacing them later does
     * not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        if(viewType==0){
            var binding = ImageCtaBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // The banner height is 80% of the parent's height at creation time; a 2000 px
                // parent gives 1600 px, and a parent that is not yet measured gives 0.
                height = (parent.height * .8).toInt()
            }
            return BindingHolder(
                binding
            )
        }
        if(viewType==1){
            var binding: ContactInfoHeaderBinding = ContactInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterHolder(
                binding
            )
        }
        if(viewType==2){
            var binding = ListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductItemHolder(
                binding, categoryClickListener, selectedCurrency, columnCount, addToCartListener, productClickListener
            )
        }
        var binding: NoContentBinding = NoContentBinding.inflate(LayoutInflater.from(parent.context), parent)
        return OrderItemHolder(
            binding
        )
    }
}
