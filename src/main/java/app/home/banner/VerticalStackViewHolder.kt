/*
 * Binds one home-screen component into a list layout: a header with an optional styled title and
 * trailing action label, above a RecyclerView of grid items filled by a ProductGridAdapter. All
 * styling comes from the Component passed to bind, including padding, colors, alignment, font
 * sizes and text styles, while the items shown come from the separate listProducts argument. The
 * same optional listener goes to the adapter for item clicks and to the separator view through
 * ComponentClickListener. Most properties are set only when their value is present, so a recycled
 * holder keeps earlier settings for absent ones, but both background drawables are replaced on
 * every bind.
 */
package app.home.banner

import app.ui.common.BaseViewHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.HomeGridItems
import app.databinding.ProductListBaseBinding
import app.utils.boldText
import app.utils.underlineText
import app.utils.loadImageInto
import app.utils.boldTextForLanguage
import app.utils.setMargins
import app.media.MediaPlayerController
import app.bag.dimensionFromLayout
import app.bag.dimensionFromRecycler
import app.bag.dimensionFromTextView
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding

/**
 * Holds the inflated ProductListBaseBinding and the screen name and locale that bind passes on to
 * the adapter and to the title text styling.
 */
class VerticalStackViewHolder(
        private val binding: ProductListBaseBinding,
        val screenName: String?,
        val locale: String?,
        val mediaPlayer: MediaPlayerController,
) :
        BaseViewHolder(binding.root) {
    lateinit var videoURL: String

    /**
     * Styles the header and list from viewHolderData, attaches a fresh adapter holding
     * listProducts, and wires the separator click. The listener's ten nullable arguments are
     * filled by the adapter and by ComponentClickListener, not here.
     */
    fun bind(
            listProducts: ArrayList<HomeGridItems>?,
            viewHolderData: Component,
            listener: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?
    ) {

        // The size check is on the component's own items, not on listProducts. When items is empty
        // nothing below runs, so a recycled holder keeps whatever it showed before.
        if (viewHolderData.items?.size!! > 0) {
            // A new adapter is built on every bind, taking this holder as its context together
            // with the same component and listener.
            val adapter = ProductGridAdapter(
                    context = this,
                    screenName = screenName,
                    itemClick = listener,
                    component = viewHolderData
            )

            // Padding values are ordered top, start, bottom, end
            if ((viewHolderData.padding?.size ?: 0) > 0) {
                // Padding needs four entries even though only a non-empty list is checked.
                // Example: [8, 16, 8, 16] gives left 16, top 8, right 16, bottom 8, each converted
                // through dimensionFromRecycler before reaching setPadding's left, top, right,
                // bottom order.
                viewHolderData.padding?.get(1)?.let { start ->
                    binding.itemsList.setPadding(
                            binding.itemsList.dimensionFromRecycler(start),
                            binding.itemsList.dimensionFromRecycler(viewHolderData.padding?.get(0)!!),
                            binding.itemsList.dimensionFromRecycler(viewHolderData.padding?.get(3)!!),
                            binding.itemsList.dimensionFromRecycler(viewHolderData.padding?.get(2)!!)
                    )
                }
            }
            // The header reuses only the start and end entries of the same padding list, so its
            // text lines up with the list edges while its top and bottom padding are forced to
            // zero.
            if ((viewHolderData.padding?.size ?: 0) > 0) {
                viewHolderData.padding?.get(1)?.let {
                    binding.headerLayout.setPadding(
                            binding.headerLayout.dimensionFromLayout(
                                    it
                            ), 0, binding.headerLayout.dimensionFromLayout(viewHolderData.padding?.get(3)!!), 0
                    )
                }
            }

            // A new drawable is set even when no color is given, which clears a color left by an
            // earlier bind. Color.parseColor throws for strings it cannot parse, so only non-empty
            // values reach it.
            val shape = GradientDrawable()
            viewHolderData.backgroundColor?.takeIf { it.isNotEmpty() }?.let { color ->
                shape.setColor(Color.parseColor(color))
            }
            binding.itemsList.background = shape
            // This runs after the shape is assigned as background, with the list view as the
            // target passed to loadImageInto.
            viewHolderData.backgroundImage?.takeIf { it.isNotEmpty() }?.let { url ->
                binding.itemsList.context.loadImageInto(url, binding.itemsList)
            }

            // A null header, title or text hides the title entirely and skips all title styling
            // below.
            if (viewHolderData.header?.title?.text.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = viewHolderData.header?.title?.text ?: ""

                // The three alignment checks are independent and compare case-insensitively. Any
                // other value leaves the earlier layout params and alignment in place, and each
                // match replaces the layout params with new full-width, wrap-height ones.
                if (viewHolderData.header?.titleAlignment.isNullOrEmpty().not() &&
                                viewHolderData.header?.titleAlignment.equals(
                                        "leading",
                                        ignoreCase = true,
                                )
                ) {
                    binding.titleText.layoutParams =
                            ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                    binding.titleText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                if (viewHolderData.header?.titleAlignment.isNullOrEmpty().not() &&
                                viewHolderData.header?.titleAlignment.equals(
                                        "center",
                                        ignoreCase = true,
                                )
                ) {
                    binding.titleText.layoutParams =
                            ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                    binding.titleText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                if (viewHolderData.header?.titleAlignment.isNullOrEmpty().not() &&
                                viewHolderData.header?.titleAlignment.equals(
                                        "trailing",
                                        ignoreCase = true,
                                )
                ) {
                    binding.titleText.layoutParams =
                            ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                    binding.titleText.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }

                // Only a positive offset is applied, converted through dimensionFromTextView and
                // passed as the first of four margin values with the rest zero. A zero or missing
                // offset leaves the margins unchanged.
                if (viewHolderData.header?.titleOffset != null && viewHolderData.header?.titleOffset!! > 0) {
                    binding.titleText.setMargins(
                            binding.titleText.dimensionFromTextView(
                                    viewHolderData.header?.titleOffset!!,
                            ),
                            0,
                            0,
                            0,
                    )
                }
                if (viewHolderData.header?.title?.color?.isNotEmpty() == true) {
                    binding.titleText.setTextColor(Color.parseColor(viewHolderData.header?.title?.color))
                }
                // The text is drawn two units below the configured size, so fontSize 16 becomes
                // 14sp. Sizes of zero or less are ignored.
                if (viewHolderData.header?.title?.fontSize != null && viewHolderData.header?.title?.fontSize!! > 0) {
                    viewHolderData.header?.title?.fontSize?.let { fontSize ->
                        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize - 2).toFloat())
                    }
                }

                // Each matching style rebuilds the text from the plain title, so styles do not
                // combine and the last match wins: ["bold", "underline"] ends up underlined only.
                // "italic" is handled by boldTextForLanguage with the holder's locale.
                if (viewHolderData.header?.title?.type?.isNotEmpty() == true) {
                    viewHolderData.header?.title?.type?.forEach {
                        if (it.equals("bold", ignoreCase = true)) binding.titleText.text =
                                viewHolderData.header?.title?.text?.boldText()
                        if (it.equals("underline", ignoreCase = true)) binding.titleText.text =
                                viewHolderData.header?.title?.text?.underlineText()
                        if (it.equals("italic", ignoreCase = true)) binding.titleText.text =
                                viewHolderData.header?.title?.text?.boldTextForLanguage(locale)
                    }
                }
            }

            // The trailing action is shown only when its text is non-empty, and it then gets its
            // own size, background, padding and color.
            if (viewHolderData.header?.trailingAction?.contents?.text.isNullOrEmpty()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text =
                        viewHolderData.header?.trailingAction?.contents?.text

                // Trailing text is reduced by one unit rather than two, so 14 becomes 13sp.
                if (viewHolderData.header?.trailingAction?.contents?.fontSize != null && viewHolderData.header?.trailingAction?.contents?.fontSize!! > 0) {
                    viewHolderData.header?.trailingAction?.contents?.fontSize?.let { fontSize ->
                        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize - 1).toFloat())
                    }
                }
                // This is a separate drawable from the list background. Its corner radius is
                // passed to GradientDrawable unconverted, unlike the padding below.
                val shape = GradientDrawable()
                if (viewHolderData.header?.trailingAction?.backgroundColor?.isNotEmpty() == true) {
                    shape.setColor(Color.parseColor(viewHolderData.header?.trailingAction?.backgroundColor))
                }
                if (viewHolderData.header?.trailingAction?.cornerRadius != null &&
                                viewHolderData.header?.trailingAction?.cornerRadius!! > 0
                ) {
                    shape.cornerRadius =
                            viewHolderData.header?.trailingAction?.cornerRadius!!
                                    .toFloat()
                }
                // Both paddings must be positive before any is applied. Horizontal goes to left
                // and right and vertical to top and bottom, each through dimensionFromTextView.
                if (viewHolderData.header?.trailingAction?.horizontalPadding != null &&
                                viewHolderData.header?.trailingAction?.horizontalPadding!! > 0 &&
                                viewHolderData.header?.trailingAction?.verticalPadding != null &&
                                viewHolderData.header?.trailingAction?.verticalPadding!! > 0
                ) {
                    binding.subtitleText.setPadding(
                            binding.subtitleText.dimensionFromTextView(
                                    viewHolderData.header?.trailingAction?.horizontalPadding!!
                            ),
                            binding.subtitleText.dimensionFromTextView(
                                    viewHolderData.header?.trailingAction?.verticalPadding!!
                            ),
                            binding.subtitleText.dimensionFromTextView(
                                    viewHolderData.header?.trailingAction?.horizontalPadding!!
                            ),
                            binding.subtitleText.dimensionFromTextView(
                                    viewHolderData.header?.trailingAction?.verticalPadding!!
                            )
                    )
                }
                binding.subtitleText.background = shape

                if (viewHolderData.header?.trailingAction?.contents?.color?.isNotEmpty() == true) {
                    binding.subtitleText.setTextColor(Color.parseColor(viewHolderData.header?.trailingAction?.contents?.color))
                }
                viewHolderData.header?.trailingAction?.contents?.type?.forEach {
                    if (it.equals("bold", ignoreCase = true)) binding.subtitleText.text =
                            viewHolderData.header?.trailingAction?.contents?.text?.boldText()
                    if (it.equals("underline", ignoreCase = true)) binding.subtitleText.text =
                            viewHolderData.header?.trailingAction?.contents?.text?.underlineText()
                    if (it.equals("italic", ignoreCase = true)) binding.subtitleText.text =
                            viewHolderData.header?.trailingAction?.contents?.text
                                    ?.boldTextForLanguage(locale)
                }
                // The trailing action text always ends up underlined
                binding.subtitleText.text =
                        viewHolderData.header?.trailingAction?.contents?.text?.underlineText()
            }

            // Children are clipped at the padding edge set earlier, so items do not draw into the
            // padded border while scrolling.
            binding.itemsList.clipToPadding = true
            // The adapter is attached first, and then given its items. notifyDataSetChanged makes
            // it redraw everything, since a fresh adapter has no earlier state to diff against.
            binding.itemsList.adapter = adapter
            adapter.items = listProducts
            adapter.notifyDataSetChanged()

            // The separator gets its own click handler: the same listener and component wrapped
            // with variant 4, so taps on it are told apart from item taps sent by the adapter.
            binding.separatorView.setOnClickListener(
                    ComponentClickListener(
                            callback = listener,
                            componentsData = viewHolderData,
                            variant = 4,
                    ),
            )
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
