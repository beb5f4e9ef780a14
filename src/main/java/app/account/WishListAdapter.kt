/*
 * Shows at most six wish-list tiles: up to five products, then a view-all tile in place of the
 * sixth when there are more than five. getItemCount caps the count, getItemViewType marks position
 * 5 as view-all, and onCreateViewHolder inflates the layout for that type. onBindViewHolder then
 * wires taps to the nullable callbacks. Those callbacks are read only when a tap happens, so they
 * can be set after binding, and a null one makes the tap do nothing. ListAdapter holds the
 * products and diffs them with the callback passed in.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ColorSwatchBinding
import app.databinding.LinkTextBindingImpl
import com.levelshoes.R
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.DiffUtil
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product

class WishListAdapter(diffCallback: DiffUtil.ItemCallback<Product>) : ListAdapter<Product, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Receives the view-all tile's adapter position as an Int, while onProductClick receives the
     * tapped Product.
     */
    var onViewAllClick: ((Any?) -> Unit)? = null
    var onProductClick: ((Any?) -> Unit)? = null

    /** Called with the product tapped, and with a product removed and its position. */
    var onItemClicked: ((Product) -> Unit)? = null
    var onItemRemoved: ((Product, Int) -> Unit)? = null

    /** The product tapped at a position goes to onItemClicked; null while that is unset. */
    val onPositionClick: ((Int) -> Unit)?
        get() = onItemClicked?.let { clicked -> { position: Int -> clicked(getItem(position)) } }

    /** The store's currency, price decimals and price format, for the prices shown. */
    var currency: String = ""
    var priceDecimals: Int = 0
    var priceFormat: String = ""

    /**
     * Runs the primary constructor first, then overwrites the default price settings.
     */
    constructor(
        currency: String,
        priceDecimals: Int,
        priceFormat: String,
        diffCallback: DiffUtil.ItemCallback<Product>
    ) : this(diffCallback) {
        this.currency = currency
        this.priceDecimals = priceDecimals
        this.priceFormat = priceFormat
    }

    override fun getItemCount(): Int {
        // With 8 products this returns 6, with 4 it returns 4, and with exactly 6 it returns 6,
        // where the sixth slot is the view-all tile, not the sixth product.
        return if (super.getItemCount() > 5) 6 else super.getItemCount()
    }

    /**
     *  The sixth item becomes a "view all" entry when there are more than five products
     */
    override fun getItemViewType(position: Int): Int {
        // currentList.size is the uncapped count, so with six or more products position 5 is
        // view-all, and with five or fewer no position is.
        return if (position == 5 && currentList.size > 5) {
            ITEM_VIEW_ALL
        } else {
            ITEM_WISH_LIST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        when (holder) {
            is BrandViewHolder -> {
                with(holder) {
                    // Only product tiles read the list; the view-all tile binds no product.
                    val product = getItem(position)
                    val asset = product.image
                    // Without an image, Glide is not called for this tile.
                    asset?.let {
                        Glide.with(binding.imageView.context).load(it.url)
                            .into(
                                binding.imageView
                            )
                    }
                    // A tap fires onProductClick and then onItemClicked, each only if it is set.
                    binding.imageView.setOnClickListener {
                        owner.onProductClick?.invoke(product)
                        owner.onItemClicked?.invoke(product)
                    }
                }
            }
            is CategoryViewHolder -> {
                with(holder) {
                    binding.containerLayout.setOnClickListener {
                        // bindingAdapterPosition is read when the tap happens; RecyclerView gives
                        // NO_POSITION (-1) if the holder is no longer bound.
                        owner.onViewAllClick?.invoke(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * A "view all" view type gets the view-all tile; every other view type gets a product tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_VIEW_ALL, including unknown values, gets a product tile.
        return if (viewType == ITEM_VIEW_ALL) {
            val binding: LinkTextBindingImpl = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.my_account_item_wish_list_view_all,
                parent, false
            )
            CategoryViewHolder(
                this,
                binding
            )
        } else {
            val binding: ColorSwatchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_wishlist_my_account,
                parent, false
            )
            BrandViewHolder(
                this,
                binding
            )
        }
    }

    companion object {
        const val ITEM_WISH_LIST = 1
        const val ITEM_VIEW_ALL = 2
    }

}
