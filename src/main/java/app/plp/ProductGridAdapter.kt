/*
 * Binds a grid of product tiles, each with brand and name text, price and discount, badge rows, a
 * swipeable media pager and a wishlist bookmark. Products sit in a list owned by the adapter and
 * are replaced through submitItems. Bookmark state is read from wishlistVpns on each bind, so
 * changing that set needs notifyItemsChanged before the bookmarks update. Each bind builds the
 * media pages from the gallery or the default image, may insert one video, sets a new pager
 * adapter and attaches tab dots to it. Name taps go to onProductClick, while pager and bookmark
 * taps go to handler objects that are given this adapter and the product.
 */
package app.plp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.levelshoes.R
import app.media.ImageUiState
import app.media.MediaProductUiState
import app.media.VideoUiState
import app.media.ImagePagerAdapter
import app.bag2.SizeGuideClickHandler
import app.dispatch.DispatchLambda
import app.analytics4.AppUtils
import app.databinding.ProductTabsBinding
import androidx.databinding.DataBindingUtil

class ProductGridAdapter(val showVideos: Boolean) : BaseAdapter2() {
    /**
     * This is the list every bind reads from; submitItems copies the given items into it.
     */
    val products: ArrayList<NHPCategoryProducts> = ArrayList()
    /**
     * Holds the vpn strings of wishlisted products. A bookmark is shown selected when its
     * product's vpn, as text, is in this set.
     */
    var wishlistVpns: HashSet<String> = HashSet()
    /**
     * Called with the product and the tapped media page.
     */
    var onProductClick: ((NHPCategoryProducts, Int) -> Unit)? = null
    /**
     * Called with the product id, vpn, the wish list state asked for, the position and the product.
     */
    var wishListClickListener: ((Int, String, Boolean, Int, NHPCategoryProducts?) -> Unit)? = null
    /**
     * Set by the list screen; a tile's taps go to onProductClick.
     */
    var clickListener: ((Int) -> Unit)? = null
    /**
     * Called with the position of each product as its media is bound, for impression tracking.
     */
    var imageLoadListener: ((Int) -> Unit)? = null

    /**
     * Rebinds every row, e.g. after wishlistVpns changed.
     */
    fun notifyItemsChanged() {
        // The range runs from 0 for itemCount rows, so every visible row binds again.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Shows items in place of the current products.
     */
    fun submitItems(items: List<NHPCategoryProducts>) {
        // The copy is skipped when the adapter's own list is passed in, because clearing it first
        // would also empty the source.
        if (items !== products) {
            products.clear()
            products.addAll(items)
        }
        // A full refresh is sent even when the same list was passed in.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // This always equals products.size, and it is 0 for an empty list.
        return if (products.size > 0) products.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is reused only for the same position.
        // For example, row 5 only ever reuses a holder that was created for row 5.
        return position
    }

    /**
     * itemType is ignored, and every row inflates the same item_plp layout.
     */
    override fun onCreateViewHolder(parent: RecyclerView, itemType: Int): BaseViewHolder {
        val application = DataBindingUtil.inflate<ProductTabsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_plp,
            parent,
            false,
            null
        )
        return ProductItemHolder(this, application)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, adapterPosition: Int) {
        val holder = viewHolder as ProductItemHolder
        val binding = holder.binding
        try {
            // The product is looked up by the holder's bindingAdapterPosition. A bad index throws,
            // and the catch below handles it like any other failure.
            val position = holder.bindingAdapterPosition
            val product = products[position]

            val brandName = product.brandName?.trim()?.toString()
            val brandTextView = binding.brand
            val discountTextview = binding.price

            if (!brandName.isNullOrEmpty()) {
                brandTextView.visibility = View.VISIBLE
                binding.name.visibility = View.VISIBLE
                brandTextView.textDirection = View.TEXT_DIRECTION_LOCALE
                binding.name.textDirection = View.TEXT_DIRECTION_LOCALE
                binding.discount.textDirection = View.TEXT_DIRECTION_LOCALE
                brandTextView.text = brandName
                brandTextView.post {
                    // Once the brand is laid out, the name takes the lines the brand leaves.
                    binding.name.setLines(if (brandTextView.lineCount > 1) 1 else 2)
                    binding.name.text = product.name?.trim() ?: ""
                }
            } else {
                binding.name.setLines(2)
                binding.name.text = product.name?.trim()?.toString() ?: ""
                // Without a brand, the name gets a top margin of spacing_6, read from resources in
                // pixels.
                val layoutParams = binding.name.layoutParams as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    layoutParams.topMargin =
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_6)
                }
                binding.name.layoutParams = layoutParams
                brandTextView.visibility = View.GONE
                binding.name.visibility = View.VISIBLE
            }

            val productAction = product.action
            // The match ignores case. A null action compares as false, so the tile is treated as a
            // normal product.
            val isGiftCard = productAction?.type.equals("pdpGiftCard", true)
            discountTextview.visibility = if (isGiftCard) View.GONE else View.VISIBLE
            binding.bookmark.visibility = if (isGiftCard) View.GONE else View.VISIBLE

            // Gift cards hide the price and the bookmark and skip the price and discount text.
            if (!isGiftCard) {
                discountTextview.text = AppUtils.formatDiscountedPrice(
                    discountTextview.context, product.originalPrice, product.salePrice
                )
                if (product.discountPercentage != null) {
                    binding.discount.text = product.discountPercentage
                    binding.discount.visibility = View.VISIBLE
                } else {
                    binding.discount.visibility = View.GONE
                }
            }

            val topBadges = product.topBadges
            val topBadgeRow = binding.topBadgeRow
            if (topBadges == null || topBadges.isEmpty()) {
                topBadgeRow.visibility = View.GONE
            } else {
                topBadgeRow.visibility = View.VISIBLE
                // Only the first top badge is shown, and a null badge gives null text.
                binding.topBadge.text = topBadges[0]?.badgeText
            }

            val bottomBadges = product.bottomBadges
            val bottomBadgeRow = binding.bottomBadgeRow
            if (bottomBadges == null || bottomBadges.isEmpty()) {
                bottomBadgeRow.visibility = View.GONE
            } else {
                bottomBadgeRow.visibility = View.VISIBLE
                val chipOne = binding.chipOne
                val chipTwo = binding.chipTwo
                // One badge fills the first chip. Two or more fill both chips with the first two
                // badges.
                when (bottomBadges.size) {
                    1 -> {
                        chipOne.text = bottomBadges[0]?.badgeText
                        chipOne.visibility = View.VISIBLE
                        chipTwo.visibility = View.GONE
                    }
                    else -> {
                        chipOne.text = bottomBadges[0]?.badgeText
                        chipTwo.text = bottomBadges[1]?.badgeText
                        chipOne.visibility = View.VISIBLE
                        chipTwo.visibility = View.VISIBLE
                    }
                }
            }

            val galleryImages = product.imagePreviewGallery
            val videos = product.videos
            val mediaStates = ArrayList<MediaProductUiState>()

            // Each gallery image becomes one page. With no gallery, a single page is made from
            // defaultImage, and its url and sizes may be null.
            if (galleryImages != null && galleryImages.isNotEmpty()) {
                for (gallery in galleryImages) {
                    val imageUi = ImageUiState(gallery.url, gallery.width, gallery.height)
                    mediaStates.add(MediaProductUiState(null, imageUi, null))
                }
            } else {
                val defaultImage = product.defaultImage
                val imageUrl = defaultImage?.url
                val width = defaultImage?.width
                val height = defaultImage?.height
                mediaStates.add(MediaProductUiState(null, ImageUiState(imageUrl, width, height), null))
            }

            // Only the first video is used, inserted at its own position. A position past the
            // current page count puts the video after the last page.
            val video = videos?.firstOrNull()
            // When showVideos is false, videos are dropped and only images are paged.
            if (video != null && showVideos) {
                val videoPosition = video.position
                val videoUrl = video.url
                val thumbnailImage = video.thumbnailImage
                val thumbnailState = if (thumbnailImage != null)
                    ImageUiState(thumbnailImage.url, thumbnailImage.width, thumbnailImage.height) else null

                val videoUiState = VideoUiState(videoUrl, thumbnailState)
                // With 3 image pages, a position of 1 puts the video second, and a position of 7
                // puts it at index 3.
                mediaStates.add(minOf(videoPosition, mediaStates.size), MediaProductUiState(videoUiState, null, null))
            }

            val tabLayout = binding.tabs
            // Tabs are hidden for a single page and shown otherwise.
            if (mediaStates.size == 1) {
                tabLayout.visibility = View.GONE
            } else {
                tabLayout.visibility = View.VISIBLE
            }

            // The pager's page taps are routed through this handler, which is built with a number,
            // this adapter and the product.
            val clickListener = DispatchLambda(20, this, product)
            // A new pager adapter is built on each bind from this row's pages only.
            binding.viewPager.adapter = ImagePagerAdapter(mediaStates, clickListener)
            // The name opens the product too, with the media page shown.
            binding.name.setOnClickListener { onProductClick?.invoke(product, binding.viewPager.currentItem) }
            // This fires on every bind, so a row that scrolls back into view reports its position
            // again.
            imageLoadListener?.invoke(position)

            // Attached after the pager adapter is set, so the tabs are built from these pages. The
            // tabs are page dots and need no configuration.
            val tabMediator = TabLayoutMediator(tabLayout, binding.viewPager) { _, _ -> }
            tabMediator.attach()

            // The product is read again by the holder's position, and the text of its vpn is
            // checked against wishlistVpns.
            binding.bookmark.isSelected = wishlistVpns.contains(products[viewHolder.bindingAdapterPosition].vpn.toString())
            // Bookmark taps go to a handler built with a number, the product, this adapter and the
            // holder.
            binding.bookmark.setOnClickListener(SizeGuideClickHandler(8, product, this, viewHolder))
        } catch (e: Exception) {
            // A failure is printed and the row keeps whatever was bound before the exception.
            e.printStackTrace()
        }
    }
}
