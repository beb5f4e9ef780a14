/*
 * Binds one cell of a product grid. It reads the item at this holder's adapter position and fills
 * a view that can show an image, a video or a Lottie animation, with an overlay text block on top
 * and an outer card of text and a call-to-action below. The media views are chosen by testing the
 * image, video and Lottie URLs in that order, so a later non-empty URL overrides the visibility an
 * earlier one set. Sizes, margins and paddings come from the adapter's component settings and the
 * item's own values, and dp values are converted through AppUtils. Video runs on the player held
 * by the adapter's owner, so each video cell points that shared player at its own URL. Click
 * listeners are attached after the content on every bind, even when no item could be read.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics4.AppUtils
import app.databinding.VideoStackBinding
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.ui.common.BaseViewHolder
import com.levelshoes.R

/**
 * The adapter is read on every bind for its item list, its component settings (padding, spacing,
 * itemWidthRatio) and its owner, and the binding supplies every view touched below.
 */
internal class HomeGridItemViewHolder(private val adapter: ProductGridAdapter, private val binding: VideoStackBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Everything is set in one pass, and the holder keeps no state besides its views. Any property
     * that a branch below leaves untouched keeps the value from the last item this recycled holder
     * showed.
     */
    fun bind() {
        // Resolved from the view_background color resource on each bind and used only as Glide's
        // placeholder while an image loads.
        val color = ContextCompat.getColor(binding.root.context, R.color.view_background)
        // Both a null list and an empty list skip all content binding, and only the click
        // listeners at the end are attached.
        if (adapter.items != null && adapter.items!!.size > 0) {
            // absoluteAdapterPosition indexes the full list directly, so the lookup throws if the
            // position falls outside it.
            val item = adapter.items!![absoluteAdapterPosition]
            // The vertical stack row that owns the grid holds the shared player, the video URL and
            // the language.
            val homeScreenOwner = adapter.owner
            // Only the URL decides whether the image branch runs. The width and height are read
            // inside it.
            val image = item.image?.url
            val mView = binding.videoView
            val animationView = binding.vsLottieAnimationView
            val viewContainer = binding.viewContainer
            val imageView = binding.productImage
            if (!image.isNullOrEmpty()) {
                // Showing the image hides the video and Lottie views. The video and Lottie checks
                // further down can undo this when their URLs are also set.
                imageView.visibility = View.VISIBLE
                mView.visibility = View.GONE
                animationView.visibility = View.GONE

                // The non-null assertion throws when an image has a URL but no width.
                val itemWidth = item.image?.width!!
                // Indices 1 and 3 of the component padding are the horizontal sides. A null list
                // counts as no padding; one with fewer than four entries throws here.
                val paddingStart = adapter.component.padding?.get(1) ?: 0
                val paddingEnd = adapter.component.padding?.get(3) ?: 0
                val paddingHorizontal = itemWidth - paddingStart - paddingEnd
                val layoutParams = viewContainer.layoutParams
                // The container width is the screen width in pixels times itemWidthRatio (1.0 when
                // absent), truncated toward zero. At 1080 px and 0.45f this gives 485, not 486,
                // because 0.45f widened to double is slightly below 0.45.
                layoutParams.width = (binding.root.context.resources.displayMetrics.widthPixels.toDouble() * (adapter.component.itemWidthRatio ?: 1.0f)).toInt()
                imageView.adjustViewBounds = true
                // Reassigning the params is what makes the container lay out again with the new
                // width. Changing the object alone would not request a new layout.
                viewContainer.layoutParams = layoutParams
                // FIT_XY stretches the bitmap to the view bounds on both axes, so the image's own
                // aspect ratio is not kept.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                item.image?.let {
                    // Glide runs only when URL, width and height are all present. override makes
                    // Glide decode at exactly that width and height in pixels, not at the view's
                    // size. With any of the three missing, the image view keeps whatever it showed
                    // before.
                    if (it.url != null && it.width != null && it.height != null) {
                        Glide.with(imageView.context)
                            .load(it.url)
                            .override(
                                it.width!!,
                                it.height!!
                            )
                            .placeholder(ColorDrawable(color))
                            .into(imageView)
                    }
                }
            }
            val videoUrl = item.video?.url
            // videoURL must be set before prepare, because prepare reads the URL back from the
            // owner. Unlike the image branch, itemWidthRatio has no 1.0 default here, and a
            // null ratio throws.
            if (!videoUrl.isNullOrEmpty()) {
                // Video wins over the image when both URLs are set, because this branch runs after
                // the image branch and hides the image view.
                imageView.visibility = View.GONE
                mView.visibility = View.VISIBLE
                animationView.visibility = View.GONE
                // The non-null assertion throws when a video has a URL but no width.
                val itemWidth = item.video?.width!!
                val paddingStart = adapter.component.padding?.get(1)
                val paddingEnd = adapter.component.padding?.get(3)
                // The horizontal padding entries are subtracted from the video width. For example,
                // width 400 with component padding [0, 16, 0, 16] gives 400 - 16 - 16 = 368.
                val paddingHorizontal =
                    itemWidth - (paddingStart ?: 0) - (paddingEnd ?: 0)

                // The owner keeps a single URL, so it holds the URL of whichever video cell was
                // bound most recently.
                homeScreenOwner.videoURL = item.video?.url.toString()
                AppUtils.setLayoutSize(
                    viewContainer, paddingHorizontal, item.video?.height, adapter.component.itemWidthRatio!!
                )

                val mediaPlayer = homeScreenOwner.mediaPlayer
                // The player comes from the owner's media player, so all video cells in this grid
                // work through the same object. prepare gets the application context, which
                // outlives this cell's view.
                val player = mediaPlayer.prepare(binding.videoView.context.applicationContext, homeScreenOwner.videoURL)

                mView.player = player
                // togglePlayback is called on each bind of a video cell, right after the returned
                // player is attached to this cell's video view.
                homeScreenOwner.mediaPlayer.togglePlayback()
            }

            val url = item.lottie?.url
            // Lottie is tested last, so when several media URLs are set the animation view is the
            // one left visible.
            if (!url.isNullOrEmpty()) {

                imageView.visibility = View.GONE
                animationView.visibility = View.VISIBLE
                mView.visibility = View.GONE

                val itemWidth = item.lottie?.width
                val paddingStart = adapter.component.padding?.get(1)
                val paddingEnd = adapter.component.padding?.get(3)
                // Here the width is read as nullable and asserted in the subtraction, so a Lottie
                // entry with a URL but no width throws. Like the video branch, this branch also
                // asserts itemWidthRatio.
                val paddingHorizontal =
                    itemWidth!! - (paddingStart ?: 0) - (paddingEnd ?: 0)

                AppUtils.setLayoutSize(
                    viewContainer, paddingHorizontal, item.lottie?.height, adapter.component.itemWidthRatio!!
                )

                // The URL is trimmed first, so stray leading or trailing whitespace in the data
                // never reaches AppUtils.loadLottieAnimation.
                item.lottie?.url?.let { AppUtils.loadLottieAnimation(animationView, it.trim()) }
            }

            if (adapter.component.spacing != null && adapter.component.spacing?.toInt()!! > 0) {
                // Half of the component spacing goes into each of the two margin arguments, and
                // integer division rounds down. Spacing 10 gives 5 dp each, but spacing 7 gives 3
                // dp each, so the pair adds up to 6, not 7. With no spacing, or spacing of zero or
                // less, the container's margins are not touched.
                val spacing = adapter.component.spacing!!.toInt() / 2
                AppUtils.setMargins(
                    viewContainer, 0, 0,
                    AppUtils.dpToPx(viewContainer.context, spacing), AppUtils.dpToPx(viewContainer.context, spacing)
                )
            }
            // overlay side
            val overlay = item.overlay
            // These three are the overlay's views. titleTextView shows the overlay title,
            // descriptionText shows the overlay description, and heading shows the overlay
            // call-to-action text.
            val descriptionText = binding.ctaText
            val titleTextView = binding.sisTvheading
            val heading = binding.sisCallToAction
            // White fallback, used only for the overlay description color.
            val headingDefaultColor = "#FFFFFF"
            // Overlay spacing is applied only when it is above zero. It goes on the title and
            // description views as the third margin argument, converted from dp.
            if (overlay != null && overlay.spacing != null && overlay.spacing!!.toInt() > 0) {
                val spacing = item.overlay?.spacing!!
                AppUtils.setMargins(titleTextView, 0, 0, AppUtils.dpToPx(titleTextView.context, spacing), 0)
                AppUtils.setMargins(descriptionText, 0, 0, AppUtils.dpToPx(descriptionText.context, spacing), 0)
                // The call-to-action margin is the spacing plus additionalSpacingForCTA. For
                // example, spacing 8 and additionalSpacingForCTA 4 give 12 dp. Without
                // additionalSpacingForCTA the call-to-action margin is left as it was.
                val headingStartMargin = item.overlay?.additionalSpacingForCTA?.let { it.toInt() + item.overlay?.spacing!! }
                if (headingStartMargin != null) {
                    AppUtils.setMargins(heading, 0, 0, AppUtils.dpToPx(heading.context, headingStartMargin), 0)
                }
            }
            // A null or empty title hides the view. Otherwise text, size, color and styles are
            // applied in that order.
            if (!item.overlay?.title?.text.isNullOrEmpty()) {
                titleTextView.visibility = View.VISIBLE
                titleTextView.text = item.overlay?.title?.text
                // The size is shown 2 sp below the data value, so fontSize 16 becomes 14 sp. With
                // no fontSize the view keeps its current size.
                item.overlay?.title?.fontSize?.let {
                    titleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 2
                    )
                }
                // The title falls back to white when no color is given. Color.parseColor throws
                // IllegalArgumentException for any string it cannot parse.
                titleTextView.setTextColor(
                    Color.parseColor(
                        item.overlay?.title?.color ?: "#FFFFFF"
                    )
                )
                // Each matching entry rebuilds the text from the plain title, so styles do not
                // stack. The last matching entry in the list decides: ["bold", "underline"] ends
                // underlined only. Entries that match none of the three names are ignored, and
                // matching ignores case.
                item.overlay?.title?.type?.let {
                    it.forEach { font ->
                        if (font.equals("bold", ignoreCase = true)) {
                            item.overlay?.title?.text?.let {
                                AppUtils.boldText(
                                    it
                                )
                            }?.let {
                                titleTextView.text = it
                            }
                        }
                        if (font.equals("underline", ignoreCase = true)) {
                            item.overlay?.title?.text?.let {
                                AppUtils.underlineText(
                                    it
                                )
                            }?.let {
                                titleTextView.text = it
                            }
                        }
                        if (font.equals("italic", ignoreCase = true)) {
                            // For italic, the text is built by AppUtils.boldTextForLanguage with
                            // the owner's locale. It is the only style here that takes the
                            // language into account.
                            val font = homeScreenOwner.locale
                            item.overlay?.title?.text?.let {
                                AppUtils.boldTextForLanguage(
                                    it, font
                                )
                            }?.let {
                                titleTextView.text = it
                            }
                        }
                    }
                }

            } else {
                titleTextView.visibility = View.GONE
            }

            // Same flow as the title, but the size is only 1 sp below the data value (14 becomes
            // 13 sp) and the color falls back to headingDefaultColor.
            if (!item.overlay?.description?.text.isNullOrEmpty()) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.text = item.overlay?.description?.text
                descriptionText.setTextColor(
                    Color.parseColor(
                        if (item.overlay?.description?.color != null) item.overlay?.description?.color else headingDefaultColor
                    )
                )
                item.overlay?.description?.fontSize?.let {
                    descriptionText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 1
                    )
                }
                // Here the checks run in the order bold, italic, underline. Each entry matches one
                // name at most, so the result still depends only on the last matching entry in the
                // list.
                item.overlay?.description?.type?.let {
                    it.forEach { font ->
                        if (font.equals("bold", ignoreCase = true)) {
                            item.overlay?.description?.text?.let {
                                AppUtils.boldText(
                                    it
                                )
                            }?.let {
                                descriptionText.text = it
                            }
                        }

                        if (font.equals("italic", ignoreCase = true)) {
                            val font = homeScreenOwner.locale
                            item.overlay?.description?.text?.let {
                                AppUtils.boldTextForLanguage(
                                    it, font
                                )
                            }?.let {
                                descriptionText.text = it
                            }
                        }
                        if (font.equals("underline", ignoreCase = true)) {
                            item.overlay?.description?.text?.let {
                                AppUtils.underlineText(
                                    it
                                )
                            }?.let {
                                descriptionText.text = it
                            }
                        }
                    }
                }
            } else {
                descriptionText.visibility = View.GONE
            }

            // The overlay call-to-action text goes into the heading view. Its color falls back to
            // black, not to the white used for the title and description.
            if (!item.overlay?.callToAction?.contents?.text.isNullOrEmpty()) {
                heading.visibility = View.VISIBLE
                heading.text = item.overlay?.callToAction?.contents?.text
                item.overlay?.callToAction?.contents?.fontSize?.let {
                    heading.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 1
                    )
                }
                heading.setTextColor(
                    Color.parseColor(
                        item.overlay?.callToAction?.contents?.color ?: "#000000"
                    )
                )
                // Both paddings default to 0 dp and are applied on every bind, so a missing value
                // resets the padding instead of keeping the recycled one.
                val horizontalPadding = item.overlay?.callToAction?.horizontalPadding ?: 0
                val verticalPadding = item.overlay?.callToAction?.verticalPadding ?: 0
                // A fresh drawable is built on each bind. With no backgroundColor it gets no fill
                // color, but it still replaces the previous background.
                val backgroundDrawable = GradientDrawable()

                // Set background color
                if (!item.overlay?.callToAction?.backgroundColor.isNullOrEmpty()) {
                    backgroundDrawable.setColor(Color.parseColor(item.overlay?.callToAction?.backgroundColor))
                }
                // The corner radius is passed to the drawable as pixels with no dp conversion,
                // while the padding just below goes through AppUtils.dpToPx.
                backgroundDrawable.cornerRadius = (item.overlay?.callToAction?.cornerRadius ?: 0).toFloat()
                heading.setPadding(
                    AppUtils.dpToPx(
                        heading.context, horizontalPadding
                    ),
                    AppUtils.dpToPx(heading.context, verticalPadding),
                    AppUtils.dpToPx(heading.context, horizontalPadding),
                    AppUtils.dpToPx(heading.context, verticalPadding)
                )

                heading.background = backgroundDrawable
                item.overlay?.callToAction?.contents?.type?.let {
                    it.forEach { font ->
                        if (font.equals("bold", ignoreCase = true)) {
                            item.overlay?.callToAction?.contents?.text?.let {
                                AppUtils.boldText(
                                    it
                                )
                            }?.let {
                                heading.text = it
                            }
                        }
                        if (font.equals("underline", ignoreCase = true)) {
                            item.overlay?.callToAction?.contents?.text?.let {
                                AppUtils.underlineText(
                                    it
                                )
                            }?.let {
                                heading.text = it
                            }
                        }

                        if (font.equals("italic", ignoreCase = true)) {
                            val font = homeScreenOwner.locale
                            item.overlay?.callToAction?.contents?.text?.let {
                                AppUtils.boldTextForLanguage(
                                    it, font
                                )
                            }?.let {
                                heading.text = it
                            }
                        }
                    }
                }

                // This runs after the style loop and outside it. Whenever the overlay
                // call-to-action text is non-empty, it ends underlined and replaces whatever style
                // the loop applied.
                item.overlay?.callToAction?.contents?.text?.let { AppUtils.underlineText(it) }
                    ?.let {
                        heading.text = it
                    }

            } else {
                heading.visibility = View.GONE
            }

            // The overlay position picks the vertical anchor to view_container: top keeps only
            // topToTop, bottom keeps only bottomToBottom, and center keeps both, which centres the
            // block. textAlignment then picks the horizontal anchor the same way with startToStart
            // and endToEnd. A null or unmatched value leaves the previous constraints in place,
            // because equals on a null String? returns false.
            if (item.overlay?.position.equals("top", ignoreCase = true)) {
                if (item.overlay?.textAlignment.equals("leading", ignoreCase = true)) {
                    // The cast throws ClassCastException if containerLayout does not sit directly
                    // inside a ConstraintLayout.
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.view_container
                    params.startToStart = R.id.view_container
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // The params are changed in place and never reassigned, so this requestLayout
                    // call is what makes the new constraints take effect.
                    binding.containerLayout.requestLayout()

                } else if (item.overlay?.textAlignment.equals("center", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.view_container
                    params.startToStart = R.id.view_container
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()

                } else if (item.overlay?.textAlignment.equals("trailing", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.view_container
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()

                }

            } else if (item.overlay?.position.equals("center", ignoreCase = true)) {
                if (item.overlay?.textAlignment.equals("leading", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    // Anchoring both the top and the bottom to the container centres the overlay
                    // block vertically.
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = R.id.view_container
                    params.startToStart = R.id.view_container
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    binding.containerLayout.requestLayout()

                } else if (item.overlay?.textAlignment.equals("center", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = R.id.view_container
                    params.startToStart = R.id.view_container
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()

                } else if (item.overlay?.textAlignment.equals("trailing", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = R.id.view_container
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()
                }

            } else if (item.overlay?.position.equals("bottom", ignoreCase = true)) {
                if (item.overlay?.textAlignment.equals("leading", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    // Clearing topToTop while keeping bottomToBottom pins the block to the
                    // container's bottom edge.
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = R.id.view_container
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    binding.containerLayout.requestLayout()

                } else if (item.overlay?.textAlignment.equals("center", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = R.id.view_container
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()
                } else if (item.overlay?.textAlignment.equals("trailing", ignoreCase = true)) {
                    val params = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.view_container
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.view_container
                    binding.containerLayout.requestLayout()
                }
            }
            // card
            val card = item.outerContent
            val trailingLayout = binding.verticalStackTextLayout
            val cTA = binding.vsTrailingAction
            // The outer card's padding is applied only when the card and its padding list exist.
            card?.let {
                it.padding?.let { padding ->
                    if (padding.isNotEmpty()) {
                        // The list is read as [top, left, bottom, right]: index 1 goes to the
                        // left, 0 to the top, 3 to the right and 2 to the bottom. So [8, 16, 8,
                        // 16] gives 16 dp sides and 8 dp top and bottom. Only emptiness is
                        // checked, so a list of one to three entries throws
                        // IndexOutOfBoundsException.
                        trailingLayout.setPadding(
                            AppUtils.dpToPx(cTA.context, padding[1]),
                            AppUtils.dpToPx(cTA.context, padding[0]),
                            AppUtils.dpToPx(cTA.context, padding[3]),
                            AppUtils.dpToPx(cTA.context, padding[2])
                        )
                    }
                }

            }
            val descriptionTextView = binding.descriptionText
            val descriptionText1 = item.outerContent?.title?.text
            // Set here even when the text is null. The visibility check below sets it again when
            // it is non-empty and hides the view otherwise.
            descriptionTextView.text = descriptionText1
            val backgroundDrawable = GradientDrawable()
            // The card radius is converted from dp before it goes to the drawable. This background
            // stays on cTA only until the outer call-to-action block below sets its own drawable,
            // which happens whenever that call-to-action has text.
            if (item.cornerRadius != null && item.cornerRadius!! > 0) {
                backgroundDrawable.cornerRadius = AppUtils.dpToPx(cTA.context, item.cornerRadius!!).toFloat()
                cTA.background = backgroundDrawable
            }
            // Outer spacing goes in as the first margin argument of the text layout, in dp, and
            // only when it is above zero.
            if (item.outerContent?.spacing != null && item.outerContent?.spacing!!.toInt() > 0) {
                AppUtils.setMargins(
                    trailingLayout, AppUtils.dpToPx(trailingLayout.context, item.outerContent?.spacing!!), 0, 0, 0
                )
            }

            // Unlike the overlay fields, color and size here are applied only when present (and,
            // for size, positive). An item without them keeps the color and size left by the
            // previous bind of this holder.
            if (!item.outerContent?.title?.text.isNullOrEmpty()) {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = item.outerContent?.title?.text
                if (!item.outerContent?.title?.color.isNullOrEmpty()) {
                    descriptionTextView.setTextColor(
                        Color.parseColor(
                            item.outerContent?.title?.color
                        )
                    )
                }

                if (item.outerContent?.title?.fontSize != null && item.outerContent?.title?.fontSize!!.toInt() > 0) {
                    item.outerContent?.title?.fontSize?.let {
                        // The size is shown 2 sp below the data value, so 18 becomes 16 sp.
                        descriptionTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 2
                        )
                    }
                }
                // The same last-match rule as the overlay title applies: each style entry rebuilds
                // the text from the plain title.
                if (item.outerContent?.title?.type != null && item.outerContent?.title?.type!!.isNotEmpty()) {
                    item.outerContent?.title?.type?.let {
                        it.forEach { font ->
                            if (font.equals("bold", ignoreCase = true)) {
                                item.outerContent?.title?.text?.let {
                                    AppUtils.boldText(
                                        it
                                    )
                                }?.let {
                                    descriptionTextView.text = it
                                }
                            }
                            if (font.equals("underline", ignoreCase = true)) {
                                item.outerContent?.title?.text?.let {
                                    AppUtils.underlineText(
                                        it
                                    )
                                }?.let {
                                    descriptionTextView.text = it
                                }
                            }

                            if (font.equals("italic", ignoreCase = true)) {
                                val font = homeScreenOwner.locale
                                item.outerContent?.title?.text?.let {
                                    AppUtils.boldTextForLanguage(
                                        it, font
                                    )
                                }?.let {
                                    descriptionTextView.text = it
                                }
                            }
                        }
                    }
                }
            } else {
                descriptionTextView.visibility = View.GONE
            }


            val outerDescriptionTextView = binding.outerDescriptionText
            if (!item.outerContent?.description?.text.isNullOrEmpty()) {
                outerDescriptionTextView.visibility = View.VISIBLE
                outerDescriptionTextView.text = item.outerContent?.description?.text
                if (!item.outerContent?.description?.color.isNullOrEmpty()) {
                    outerDescriptionTextView.setTextColor(
                        Color.parseColor(
                            item.outerContent?.description?.color
                        )
                    )
                }
                if (item.outerContent?.description?.fontSize != null && item.outerContent?.description?.fontSize!!.toInt() > 0) {
                    item.outerContent?.description?.fontSize?.let {
                        // The outer description size is 1 sp below the data value, so 12 becomes
                        // 11 sp.
                        outerDescriptionTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 1
                        )
                    }
                }
                if (item.outerContent?.description?.type != null && item.outerContent?.description?.type!!.isNotEmpty()) {
                    item.outerContent?.description?.type?.let {
                        it.forEach { font ->
                            if (font.equals("bold", ignoreCase = true)) {
                                item.outerContent?.description?.text?.let {
                                    AppUtils.boldText(
                                        it
                                    )
                                }?.let {
                                    outerDescriptionTextView.text = it
                                }
                            }
                            if (font.equals("underline", ignoreCase = true)) {
                                item.outerContent?.description?.text?.let {
                                    AppUtils.underlineText(
                                        it
                                    )
                                }?.let {
                                    outerDescriptionTextView.text = it
                                }
                            }
                            if (font.equals("italic", ignoreCase = true)) {
                                val font = homeScreenOwner.locale
                                item.outerContent?.description?.text?.let {
                                    AppUtils.boldTextForLanguage(
                                        it, font
                                    )
                                }?.let {
                                    outerDescriptionTextView.text = it
                                }
                            }
                        }
                    }
                }
            } else {
                outerDescriptionTextView.visibility = View.GONE
            }
            // The outer call-to-action reuses the cTA view. When it has no text the view is
            // hidden, and any background set from the card's cornerRadius stays on it.
            if (!item.outerContent?.callToAction?.contents?.text.isNullOrEmpty()) {
                cTA.visibility = View.VISIBLE
                cTA.text = item.outerContent?.callToAction?.contents?.text
                if (!item.outerContent?.callToAction?.contents?.color.isNullOrEmpty()) {
                    cTA.setTextColor(
                        Color.parseColor(
                            item.outerContent?.callToAction?.contents?.color
                        )
                    )
                }

                if (item.outerContent?.callToAction?.contents?.fontSize != null && item.outerContent?.callToAction?.contents?.fontSize!!.toInt() > 0) {
                    item.outerContent?.callToAction?.contents?.fontSize?.let {
                        cTA.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, it.toFloat() - 1
                        )
                    }
                }
                val backgroundDrawable = GradientDrawable()

                // Set background color
                if (!item.outerContent?.callToAction?.backgroundColor.isNullOrEmpty()) {
                    backgroundDrawable.setColor(Color.parseColor(item.outerContent?.callToAction?.backgroundColor))
                }
                // As in the overlay, this radius is taken as raw pixels, unlike the dp-converted
                // card radius above.
                backgroundDrawable.cornerRadius = (item.outerContent?.callToAction?.cornerRadius ?: 0).toFloat()
                cTA.background = backgroundDrawable
                // Padding is set only when both paddings are above zero. Horizontal 12 with
                // vertical 0 leaves the padding from the previous bind untouched.
                if (item.outerContent?.callToAction != null && (item.outerContent?.callToAction?.horizontalPadding ?: 0) > 0 && (item.outerContent?.callToAction?.verticalPadding ?: 0) > 0) {
                    cTA.setPadding(
                        AppUtils.dpToPx(cTA.context, item.outerContent?.callToAction?.horizontalPadding!!),
                        AppUtils.dpToPx(cTA.context, item.outerContent?.callToAction?.verticalPadding!!),
                        AppUtils.dpToPx(cTA.context, item.outerContent?.callToAction?.horizontalPadding!!),
                        AppUtils.dpToPx(cTA.context, item.outerContent?.callToAction?.verticalPadding!!)
                    )
                }

                // Here the final underline sits inside the non-empty style check. The text ends
                // underlined only when the item lists at least one style, and with a null or empty
                // list the plain text stays.
                if (item.outerContent?.callToAction?.contents?.type != null && item.outerContent?.callToAction?.contents?.type!!.isNotEmpty()) {
                    item.outerContent?.callToAction?.contents?.type?.let {
                        it.forEach { font ->
                            if (font.equals("bold", ignoreCase = true)) {
                                item.outerContent?.callToAction?.contents?.text?.let {
                                    AppUtils.boldText(
                                        it
                                    )
                                }?.let {
                                    cTA.text = it
                                }
                            }
                            if (font.equals("underline", ignoreCase = true)) {
                                item.outerContent?.callToAction?.contents?.text?.let {
                                    AppUtils.underlineText(
                                        it
                                    )
                                }?.let {
                                    cTA.text = it
                                }
                            }

                            if (font.equals("italic", ignoreCase = true)) {
                                val font = homeScreenOwner.locale
                                item.outerContent?.callToAction?.contents?.text?.let {
                                    AppUtils.boldTextForLanguage(
                                        it, font
                                    )
                                }?.let {
                                    cTA.text = it
                                }
                            }
                        }
                    }
                    item.outerContent?.callToAction?.contents?.text?.let { AppUtils.underlineText(it) }
                        ?.let {
                            cTA.text = it
                        }
                }
            } else {
                cTA.visibility = View.GONE
            }

            // Outer alignment sets both text views and re-anchors cTA below
            // outerDescriptionTextView inside trailingLayout. Leading keeps only the start
            // constraint, center keeps both to centre it, and trailing keeps only the end.
            if (item.outerContent?.textAlignment.equals(
                    "leading", ignoreCase = true
                )
            ) {
                descriptionTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                outerDescriptionTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                // The cast requires cTA's parent to be a ConstraintLayout, otherwise it throws
                // ClassCastException.
                val params = cTA.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = trailingLayout.id
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToBottom = outerDescriptionTextView.id
                // Reassigning the params asks for a new layout, so the new constraints take effect
                // without a separate requestLayout call.
                cTA.layoutParams = params

            } else {
                // Any other value, including null, leaves the text alignment and the cTA
                // constraints as the last bind set them.
                if (item.outerContent?.textAlignment.equals(
                        "center", ignoreCase = true
                    )
                ) {
                    descriptionTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    outerDescriptionTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    val params = cTA.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = trailingLayout.id
                    params.endToEnd = trailingLayout.id
                    params.topToBottom = outerDescriptionTextView.id
                    cTA.layoutParams = params

                } else if (item.outerContent?.textAlignment.equals(
                        "trailing", ignoreCase = true
                    )
                ) {
                    descriptionTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    outerDescriptionTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    val params = cTA.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = trailingLayout.id
                    params.topToBottom = outerDescriptionTextView.id
                    cTA.layoutParams = params
                }
            }
        }

        // The listeners sit outside the item check, so they are attached on every bind even with
        // no items. Each one is a new HomeGridClickListener built from this adapter, this holder
        // and an integer code.
        binding.root.setOnClickListener(
            HomeGridClickListener(
                adapter, this, 0
            )
        )
        binding.root.setOnClickListener(
            HomeGridClickListener(
                adapter, this, 1
            )
        )
        // The overlay call-to-action view gets its own listener with code 2, separate from the
        // listeners set on the root.
        binding.sisCallToAction.setOnClickListener(
            HomeGridClickListener(
                adapter, this, 2
            )
        )
    }
}
