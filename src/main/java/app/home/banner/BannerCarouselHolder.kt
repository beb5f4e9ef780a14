/*
 * Binds one home-screen banner carousel section: a horizontal list of grid items plus an optional
 * header with a title and a trailing action label. `BannerCarouselHolder.bind` either hides the
 * section when there are no items, or styles the list and header views from the `Component`
 * settings. It then hands the items to a freshly built `BannerCarouselAdapter`. The tallest item
 * image height, the section title, the font family and the shared `MediaPlayerController` all go
 * to that adapter. The same optional action callback goes to the adapter and to the click listener
 * on the trailing label.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.common.BaseViewHolder
import app.bag.dimensionFromRecycler
import app.bag.dimensionFromTextView
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.HomeGridItems
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.MediaPlayerController
import app.home.revamp.BannerCarouselAdapter
import app.utils.boldText
import app.utils.boldTextForLanguage
import app.utils.loadImageInto
import app.utils.parseHexColor
import app.utils.setMargins
import app.utils.underlineText
import app.databinding.ContentListBinding
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding

/**
 * Holds the `ContentListBinding` views of one carousel row, with section-wide settings fixed at
 * construction that are passed on to each adapter built in `bind`.
 */
class BannerCarouselHolder(
    val binding : ContentListBinding,
    val sectionTitle : String?,
    val fontFamily : String?,
    val mediaPlayer: MediaPlayerController,
) : BaseViewHolder(binding.root){

    /**
     * Resets every styled view from the given data on each call, so a recycled holder does not
     * keep an earlier section's look. The ten-argument `action` is only passed along here, never
     * invoked directly.
     */
    fun bind(
        gridItems : ArrayList<HomeGridItems>,
        component : Component,
        action : ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    ){
        if (gridItems.size > 0){
            binding.headerLayout.visibility = View.VISIBLE
            binding.bannerCarouselProducts.visibility = View.VISIBLE
            // The tallest item image sets the height used by the carousel adapter
            var maxItemHeight: Int = 0
                // Items whose image or height is null count as 0. For example, heights 300, null
                // and 450 give 450, and a list with no heights gives 0.
                gridItems.forEach { items ->
                    if ((items.image?.height?:0) > maxItemHeight) {
                        maxItemHeight = items.image?.height!!
                    }
                }

            // A new adapter is built on every bind rather than reused, so it always receives this
            // component and the height just computed.
            val adapter = BannerCarouselAdapter(sectionTitle, component, action, fontFamily, maxItemHeight, mediaPlayer)
            // Padding entries are read in the order top, left, bottom, right. Index 0 becomes top,
            // 1 left, 2 bottom and 3 right.
            if (component.padding != null && component.padding?.size!! > 0){
                // The whole padding is applied only when the left entry is non-null. Other null
                // entries fall back to 0 px.
                component.padding?.get(1)?.let { left ->
                    binding.bannerCarouselProducts.setPadding(
                        left.dimensionFromRecycler(binding.bannerCarouselProducts.context),
                        component.padding?.get(0)?.dimensionFromRecycler(binding.bannerCarouselProducts.context)?:0,
                        component.padding?.get(3)?.dimensionFromRecycler(binding.bannerCarouselProducts.context)?:0,
                        component.padding?.get(2)?.dimensionFromRecycler(binding.bannerCarouselProducts.context)?:0
                    )
                }
            }
            if (component.backgroundColor != null){
                binding.bannerCarouselProducts.setBackgroundColor(component.backgroundColor.parseHexColor())
            }
            // The background image is loaded straight into the carousel list view, after any
            // background colour was set.
            if (component.backgroundImage != null){
                val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
                val itemWidthRatio = component.itemWidthRatio?.toFloat()

                // Load the image
                binding.headerLayout.context.loadImageInto(
                    url = component.backgroundImage!!,
                    view = binding.bannerCarouselProducts,
                )
            }
            // A non-empty header title shows the footer and title views. An empty one hides the
            // footer in the else branch.
            if (!component.header?.title?.text.isNullOrEmpty()){
                binding.footerLayout.isVisible = true
                binding.contentTitle.isVisible = true
                binding.contentTitle.text = component.header?.title?.text
                // Alignment values are matched ignoring case. Only center, leading and trailing
                // change the title, and anything else leaves its layout untouched. Width is set to
                // match the parent so the text alignment has room to apply.
                if (component.header?.titleAlignment.isNullOrEmpty()){}
                else if (component.header?.titleAlignment.equals("center",true)){
                    binding.contentTitle.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.contentTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }else if (component.header?.titleAlignment.isNullOrEmpty()){}
                else if (component.header?.titleAlignment.equals("leading",true)){
                    binding.contentTitle.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.contentTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }else if (component.header?.titleAlignment.isNullOrEmpty()){}
                else if (component.header?.titleAlignment.equals("trailing",true)){
                    binding.contentTitle.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.contentTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }
                // The title offset becomes a start margin only, converted through
                // `dimensionFromTextView`.
                if (component.header?.titleOffset!! > 0){
                    binding.contentTitle.setMargins(component.header?.titleOffset!!.dimensionFromTextView(binding.contentTitle),0,0,0)
                }
                if (!component.header?.title?.color.isNullOrEmpty()){
                    binding.contentTitle.setTextColor(Color.parseColor(component.header?.title?.color))
                }
                // The title size is shown 2 sp smaller than given, so 18 becomes 16.
                component.header?.title?.fontSize?.let {
                    binding.contentTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        (it.toInt() - 2).toFloat()
                    )
                }
                // Each matching style replaces the text built so far instead of combining with it.
                // The last of bold, italic or underline in the list is the one shown.
                component.header?.title?.type?.forEach { types ->
                    if (types.equals("bold", true)){
                        binding.contentTitle.text = component.header?.title?.text?.boldText()
                    }
                    if (types.equals("italic", true)){
                        binding.contentTitle.text = component.header?.title?.text?.boldTextForLanguage(fontFamily)
                    }
                    if (types.equals("underline", true)){
                        binding.contentTitle.text = component.header?.title?.text?.underlineText()
                    }
                }
            }else{
                binding.footerLayout.isVisible = false
            }

            // The footer is hidden here whenever the trailing action text is empty. With the title
            // branch above, the footer ends up visible only when both title and trailing text are
            // present.
            if (component.header?.trailingAction?.contents?.text.isNullOrEmpty()){
                binding.footerLayout.isVisible = false
            }else{
                binding.subtitle.isVisible = true
                binding.subtitle.text = component.header?.trailingAction?.contents?.text
                component.header?.trailingAction?.contents?.type?.forEach { types ->
                    if (types.equals("bold", true)){
                        binding.subtitle.text = component.header?.trailingAction?.contents?.text?.boldText()
                    }
                    if (types.equals("underline", true)){
                        binding.subtitle.text = component.header?.trailingAction?.contents?.text?.underlineText()
                    }
                }
                // A missing fontSize is skipped. It is reduced by 1 sp, so 14 becomes 13.
                if (component.header?.trailingAction?.contents?.fontSize != null)
                if (component.header?.trailingAction?.contents?.fontSize!! > 0){
                    component.header?.trailingAction?.contents?.fontSize?.let {
                        binding.subtitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            (it.toInt() - 1).toFloat()
                        )
                    }
                }
                if (component.header?.trailingAction?.contents?.color.isNullOrEmpty()){
                }else{
                    binding.subtitle.setTextColor(Color.parseColor(component.header?.trailingAction?.contents?.color))
                }
                // A new drawable is built on each bind, so colour and radius from an earlier bind
                // do not carry over.
                val background = GradientDrawable()
                if (component.header?.trailingAction?.backgroundColor.isNullOrEmpty()){}
                else{
                    background.setColor(Color.parseColor(component.header?.trailingAction?.backgroundColor))
                }
                // The corner radius is used as raw pixels, while the padding below goes through
                // `dimensionFromTextView`.
                if (component.header?.trailingAction?.cornerRadius!! > 0){
                    val radiusInPx = component.header?.trailingAction?.cornerRadius
                    background.cornerRadius = radiusInPx!!.toFloat()
                }
                // Horizontal padding sets left and right, and vertical padding sets top and
                // bottom. It is applied only when both values are zero or more.
                if (component.header?.trailingAction?.horizontalPadding!! >= 0 && component.header?.trailingAction?.verticalPadding!! >= 0){
                    binding.subtitle.setPadding(component.header?.trailingAction?.horizontalPadding!!.dimensionFromTextView(binding.subtitle), component.header?.trailingAction?.verticalPadding!!.dimensionFromTextView(binding.subtitle),
                        component.header?.trailingAction?.horizontalPadding!!.dimensionFromTextView(binding.subtitle), component.header?.trailingAction?.verticalPadding!!.dimensionFromTextView(binding.subtitle))
                }
                binding.subtitle.background = background
                // This final assignment replaces whatever the style loop produced, so the label
                // always ends up underlined.
                binding.subtitle.text = component.header?.trailingAction?.contents?.text?.underlineText()
            }
            // Lets carousel items scroll through the padded area instead of being clipped at the
            // padding edge.
            binding.bannerCarouselProducts.clipToPadding = false
            // The adapter is attached before its items are set. `notifyDataSetChanged` then makes
            // the list draw the new items.
            binding.bannerCarouselProducts.adapter = adapter
            adapter.items = gridItems
            adapter.notifyDataSetChanged()
            // Clicks on the trailing label go through `ComponentClickListener` with the same
            // `action` and `component`, and with 0 as its third argument.
            binding.subtitle.setOnClickListener(
                ComponentClickListener(
                    action,
                    component,
                    0
                )
            )
        }else{
            // An empty item list hides the header, list, title and subtitle, so a recycled row
            // shows nothing from its earlier section.
            binding.headerLayout.visibility = View.GONE
            binding.bannerCarouselProducts.visibility = View.GONE
            binding.contentTitle.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
        }
    }


}
