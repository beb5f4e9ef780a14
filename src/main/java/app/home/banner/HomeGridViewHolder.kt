/*
 * Binds one home-grid banner item into a card with three parts: an outer text block (title,
 * description and a call-to-action button), an overlay text block with its own trio of views, and
 * one media slot that can show an image, an MP4 video or a Lottie animation. bindItem is the only
 * entry point. It reads the item at the holder's position from the adapter, along with the
 * component layout, selected language, context and a media player, all of which the adapter owns
 * and every holder shares. Text views are styled from the item's color, size, type and alignment
 * fields, the overlay is placed by rewriting its ConstraintLayout constraints, and the media
 * wrapper is sized from the grid's column width and the media's width/height ratio. Font sizes,
 * margins, paddings, alignments and overlay constraints are written only when the item supplies
 * matching values, so otherwise a recycled holder keeps what an earlier bind left.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.VideoCardBinding
import app.ui.common.BaseViewHolder
import app.utils.boldText
import app.utils.boldTextForLanguage
import app.utils.dpToPx
import app.utils.loadLottieAnimation
import app.utils.parseHexColor
import app.utils.setLayoutSizeByRatio
import app.utils.setMargins
import app.utils.underlineText
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.levelshoes.R

/**
 * Holds no state of its own beyond the binding. Everything else, including the item list,
 * component settings, selected language, context and media player, is read from the adapter on
 * each bind, so the adapter must have those ready before bindItem runs.
 */
class HomeGridViewHolder(
    val adapter: BannerAdapter,
    val binding: VideoCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * Reads the item at this holder's position, cast to HomeGridItems. A null items list or a null
     * entry skips all per-item work, leaving only the background color applied, while an entry of
     * another type fails the cast. The steps run in a fixed order: outer text, overlay text,
     * overlay placement, outer alignment, media, click listeners, paddings, and finally the media
     * wrapper's rounded background.
     */
    fun bindItem() {
        // The background color comes from the adapter's component rather than the item, so every
        // card bound by the same adapter gets the same color.
        binding.viewBackground.setBackgroundColor(adapter.component.backgroundColor.parseHexColor())
        (adapter.items?.get(position) as HomeGridItems?)?.let { bannerItem ->

            // ============       OUTER CONTENT SPACING    ====================== //
            bannerItem.outerContent?.let { outerContent ->
                outerContent.spacing?.takeIf { it > 0 }?.let {
                    // Only the end margin is set, with 0 passed for the other sides. Because this
                    // runs only when spacing is positive, a spacing of 0 or null leaves whatever
                    // margin an earlier bind set.
                    binding.descriptionOuterContent.setMargins(
                        top = 0,
                        bottom = 0,
                        end = binding.descriptionOuterContent.context.dpToPx(it),
                        start = 0
                    )

                    // The call-to-action end margin is the base spacing plus the extra CTA
                    // spacing. For example, spacing 8 and additionalSpacingForCTA 4 give
                    // dpToPx(12). The CTA margin is left untouched when the extra value is null.
                    // The !! cannot fail here, because this block only runs once spacing has
                    // passed the positive check.
                    outerContent.additionalSpacingForCTA?.toInt()?.plus(bannerItem.outerContent?.spacing!!)
                        ?.let { cta ->
                            binding.callToActionOuterContent.setMargins(
                                top = 0,
                                bottom = 0,
                                end = binding.callToActionOuterContent.context.dpToPx(cta),
                                start = 0
                            )
                        }
                }
            }
            // ============       OUTER CONTENT IDS    ====================== //
            if (!bannerItem.outerContent?.title?.text.isNullOrEmpty()) {
                // Visibility is set on both paths of this if, so a recycled view never keeps the
                // previous item's visibility for the title.
                binding.titleOuterContent.visibility = View.VISIBLE
                binding.titleOuterContent.text = bannerItem.outerContent?.title?.text
                // The title is drawn 2sp smaller than the configured size after toInt, so a
                // fontSize of 16 gives 14sp. Without a fontSize, the view keeps its current text
                // size.
                bannerItem.outerContent?.title?.fontSize?.let {
                    binding.titleOuterContent.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        it.toInt().minus(2).toFloat()
                    )
                }

                // A missing color falls back to white. Color.parseColor throws
                // IllegalArgumentException for any string it cannot parse, which would abort the
                // rest of the bind.
                val titleColor = bannerItem.outerContent?.title?.color ?: "#FFFFFF"
                binding.titleOuterContent.setTextColor(Color.parseColor(titleColor))
                // Each matching entry rebuilds the text from the plain string, so styles do not
                // stack and the last matching entry in the list decides the result. Unknown
                // entries are ignored and leave the plain text set above.
                bannerItem.outerContent?.title?.type?.forEach { type ->
                    if (type.equals("bold", ignoreCase = true)) {
                        binding.titleOuterContent.text =
                            bannerItem.outerContent?.title?.text?.boldText()
                    }
                    if (type.equals("underline", ignoreCase = true)) {
                        binding.titleOuterContent.text =
                            bannerItem.outerContent?.title?.text?.underlineText()
                    }
                    // The "italic" entry is rendered with boldTextForLanguage using the adapter's
                    // current selectedLanguage.
                    if (type.equals("italic", ignoreCase = true)) {
                        binding.titleOuterContent.text =
                            bannerItem.outerContent?.title?.text?.boldTextForLanguage(
                                adapter.selectedLanguage
                            )
                    }
                }

            } else {
                // GONE, rather than INVISIBLE, so an empty title takes up no space in the outer
                // block.
                binding.titleOuterContent.visibility = View.GONE
            }

            // The description follows the same rules as the title, except that its text size is
            // reduced by 1sp instead of 2. For example, a fontSize of 14 gives 13sp.
            if (!bannerItem.outerContent?.description?.text.isNullOrEmpty()) {
                binding.descriptionOuterContent.visibility = View.VISIBLE
                binding.descriptionOuterContent.text =
                    bannerItem.outerContent?.description?.text
                val descColor = bannerItem.outerContent?.description?.color ?: "#FFFFFF"
                binding.descriptionOuterContent.setTextColor(Color.parseColor(descColor))
                bannerItem.outerContent?.description?.fontSize?.let {
                    binding.descriptionOuterContent.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        it.toInt().minus(1).toFloat()
                    )
                }
                // As with the title, each matching style replaces the text from the plain string,
                // so only the last matching entry takes effect.
                bannerItem.outerContent?.description?.type?.forEach { type ->
                    if (type.equals("bold", ignoreCase = true)) {
                        binding.descriptionOuterContent.text =
                            bannerItem.outerContent?.description?.text?.boldText()
                    }
                    if (type.equals("underline", ignoreCase = true)) {
                        binding.descriptionOuterContent.text =
                            bannerItem.outerContent?.description?.text?.underlineText()
                    }
                    if (type.equals("italic", ignoreCase = true)) {
                        binding.descriptionOuterContent.text =
                            bannerItem.outerContent?.description?.text?.boldTextForLanguage(
                                adapter.selectedLanguage
                            )
                    }
                }

            } else {
                binding.descriptionOuterContent.visibility = View.GONE
            }



            // The button is shown only when its text is non-null and non-empty. Otherwise the run
            // block below hides it and skips all button styling.
            bannerItem.outerContent?.callToAction?.contents?.text?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.callToActionOuterContent.visibility = View.VISIBLE
                    binding.callToActionOuterContent.text =
                        bannerItem.outerContent?.callToAction?.contents?.text
                    // The button text is 1sp below the configured size, so a fontSize of 12 gives
                    // 11sp.
                    bannerItem.outerContent?.callToAction?.contents?.fontSize?.let {
                        binding.callToActionOuterContent.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            it.toInt().minus(1).toFloat()
                        )
                    }
                    val color = bannerItem.outerContent?.callToAction?.contents?.color ?: "#FFFFFF"
                    binding.callToActionOuterContent.setTextColor(Color.parseColor(color))

                    // Missing paddings default to 0. Both paddings are converted with dpToPx
                    // below, with the horizontal value used for left and right and the vertical
                    // value for top and bottom.
                    val paddingHorizontal =
                        bannerItem.outerContent?.callToAction?.horizontalPadding ?: 0
                    val paddingVertical = bannerItem.outerContent?.callToAction?.verticalPadding ?: 0

                    // A new drawable is built on every bind, so a recycled view never carries over
                    // the previous fill or radius. With no backgroundColor, no fill color is set
                    // on the drawable.
                    val backgroundDrawable = GradientDrawable().apply {
                        if (!bannerItem.outerContent?.callToAction?.backgroundColor.isNullOrEmpty()) {
                            setColor(
                                Color.parseColor(
                                    bannerItem.outerContent?.callToAction?.backgroundColor
                                )
                            )
                        }
                        // GradientDrawable.cornerRadius is in pixels, and this value is passed
                        // through unconverted, unlike the paddings, which go through dpToPx.
                        cornerRadius =
                            bannerItem.outerContent?.callToAction?.cornerRadius?.toFloat() ?: 0f
                    }
                    binding.callToActionOuterContent.apply {
                        setPadding(
                            /* left = */ context.dpToPx(paddingHorizontal),
                            /* top = */ context.dpToPx(paddingVertical),
                            /* right = */ context.dpToPx(paddingHorizontal),
                            /* bottom = */ context.dpToPx(paddingVertical)
                        )
                        // The background is assigned after setPadding, and the padding set above
                        // is what spaces the text inside the rounded shape.
                        background = backgroundDrawable
                        bannerItem.outerContent?.callToAction?.contents?.type?.forEach { type ->
                            if (type.equals("bold", ignoreCase = true)) {
                                this.text =
                                    bannerItem.outerContent?.callToAction?.contents?.text?.boldText()
                            }
                            if (type.equals("underline", ignoreCase = true)) {
                                this.text =
                                    bannerItem.outerContent?.callToAction?.contents?.text?.underlineText()
                            }
                            if (type.equals("italic", ignoreCase = true)) {
                                this.text =
                                    bannerItem.outerContent?.callToAction?.contents?.text?.boldTextForLanguage(
                                        adapter.selectedLanguage
                                    )
                            }
                        }

                        this.text = bannerItem.outerContent?.callToAction?.contents?.text
                            ?.underlineText()
                    }
                } ?: run {
                // Hidden with GONE so that an item without button text leaves no empty button
                // area.
                binding.callToActionOuterContent.visibility = View.GONE
            }

            // ============       OVERLAY SPACING    ====================== //
            bannerItem.overlay?.let { overlay ->
                overlay.spacing?.takeIf { it > 0 }?.let {
                    // The overlay heading and description share the same end margin, and only the
                    // end side is set. Non-positive or missing spacing leaves the previous margins
                    // in place.
                    binding.sisTvheading.setMargins(
                        top = 0,
                        bottom = 0,
                        end = binding.sisTvheading.context.dpToPx(it),
                        start = 0
                    )
                    binding.sisTvDescription.setMargins(
                        top = 0,
                        bottom = 0,
                        end = binding.sisTvDescription.context.dpToPx(it),
                        start = 0
                    )
                    // As in the outer block, the overlay CTA end margin is spacing plus
                    // additionalSpacingForCTA. For example, 10 + 6 gives dpToPx(16). The !! holds
                    // because spacing has already passed the positive check.
                    overlay.additionalSpacingForCTA?.toInt()?.plus(bannerItem.overlay?.spacing!!)
                        ?.let { cta ->
                            binding.sisCallToAction.setMargins(
                                top = 0,
                                bottom = 0,
                                end = binding.sisCallToAction.context.dpToPx(cta),
                                start = 0
                            )
                        }
                }
            }

            // ============       OVERLAY  IDS    ====================== //

            if (!bannerItem.overlay?.title?.text.isNullOrEmpty()) {
                // The overlay heading mirrors the outer title: it is shown only with non-empty
                // text, drawn 2sp below fontSize, white by default, and styled by the last
                // matching type entry.
                binding.sisTvheading.visibility = View.VISIBLE
                binding.sisTvheading.text =
                    bannerItem.overlay?.title?.text
                bannerItem.overlay?.title?.fontSize?.let {
                    binding.sisTvheading.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        it.toInt().minus(2).toFloat()
                    )
                }
                val titleColor = bannerItem.overlay?.title?.color ?: "#FFFFFF"
                binding.sisTvheading.setTextColor(Color.parseColor(titleColor))

                bannerItem.overlay?.title?.type?.forEach { type ->
                    if (type.equals("bold", ignoreCase = true)) {
                        binding.sisTvheading.text =
                            bannerItem.overlay?.title?.text?.boldText()
                    }
                    if (type.equals("underline", ignoreCase = true)) {
                        binding.sisTvheading.text =
                            bannerItem.overlay?.title?.text?.underlineText()
                    }
                    if (type.equals("italic", ignoreCase = true)) {
                        binding.sisTvheading.text =
                            bannerItem.overlay?.title?.text?.boldTextForLanguage(
                                adapter.selectedLanguage
                            )
                    }
                }
            } else {
                binding.sisTvheading.visibility = View.GONE
            }

            if (!bannerItem.overlay?.description?.text.isNullOrEmpty()) {
                // The overlay description mirrors the outer description, with a 1sp size
                // reduction. Its style checks run in a different order, but each entry matches at
                // most one name, so the order has no effect.
                binding.sisTvDescription.visibility = View.VISIBLE
                binding.sisTvDescription.text =
                    bannerItem.overlay?.description?.text
                val descColor = bannerItem.overlay?.description?.color ?: "#FFFFFF"
                binding.sisTvDescription.setTextColor(Color.parseColor(descColor))
                bannerItem.overlay?.description?.fontSize?.let {
                    binding.sisTvDescription.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        it.toInt().minus(1).toFloat()
                    )
                }
                bannerItem.overlay?.description?.type?.forEach { type ->
                    if (type.equals("bold", ignoreCase = true)) {
                        binding.sisTvDescription.text =
                            bannerItem.overlay?.description?.text?.boldText()
                    }
                    if (type.equals("italic", ignoreCase = true)) {
                        binding.sisTvDescription.text =
                            bannerItem.overlay?.description?.text?.boldTextForLanguage(
                                adapter.selectedLanguage
                            )
                    }
                    if (type.equals("underline", ignoreCase = true)) {
                        binding.sisTvDescription.text =
                            bannerItem.overlay?.description?.text?.underlineText()
                    }
                }
            } else {
                binding.sisTvDescription.visibility = View.GONE
            }

            // The overlay button is shown only when its text is non-empty, and it is styled the
            // same way as the outer button.
            bannerItem.overlay?.callToAction?.contents?.text?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.sisCallToAction.visibility = View.VISIBLE
                    binding.sisCallToAction.text =
                        bannerItem.overlay?.callToAction?.contents?.text
                    bannerItem.overlay?.callToAction?.contents?.fontSize?.let {
                        binding.sisCallToAction.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            it.toInt().minus(1).toFloat()
                        )
                    }
                    val color = bannerItem.overlay?.callToAction?.contents?.color ?: "#FFFFFF"
                    binding.sisCallToAction.setTextColor(Color.parseColor(color))

                    val paddingHorizontal =
                        bannerItem.overlay?.callToAction?.horizontalPadding ?: 0
                    // Missing overlay button paddings default to 0 before dpToPx conversion.
                    val paddingVertical = bannerItem.overlay?.callToAction?.verticalPadding ?: 0

                    // A fresh drawable is built per bind. The fill is applied only for a non-empty
                    // backgroundColor, and the corner radius is used as raw pixels.
                    val backgroundDrawable = GradientDrawable().apply {
                        if (!bannerItem.overlay?.callToAction?.backgroundColor.isNullOrEmpty()) {
                            setColor(
                                Color.parseColor(
                                    bannerItem.overlay?.callToAction?.backgroundColor
                                )
                            )
                        }
                        cornerRadius =
                            bannerItem.overlay?.callToAction?.cornerRadius?.toFloat() ?: 0f
                    }

                    // Here setPadding receives its arguments positionally as left, top, right,
                    // bottom, with the horizontal value on both sides.
                    binding.sisCallToAction.apply {
                        setPadding(
                            context.dpToPx(paddingHorizontal),
                            context.dpToPx(paddingVertical),
                            context.dpToPx(paddingHorizontal),
                            context.dpToPx(paddingVertical)
                        )
                        background = backgroundDrawable
                        bannerItem.overlay?.callToAction?.contents?.type?.forEach { type ->
                            if (type.equals("bold", ignoreCase = true)) {
                                this.text = bannerItem.overlay?.callToAction?.contents?.text
                                    ?.boldText()
                            }
                            if (type.equals("underline", ignoreCase = true)) {
                                this.text = bannerItem.overlay?.callToAction?.contents?.text
                                    ?.underlineText()
                            }
                            if (type.equals("italic", ignoreCase = true)) {
                                this.text = bannerItem.overlay?.callToAction?.contents?.text
                                    ?.boldTextForLanguage(adapter.selectedLanguage)
                            }
                        }

                        this.text = bannerItem.overlay?.callToAction?.contents?.text
                            ?.underlineText()
                    }
                } ?: run {
                binding.sisCallToAction.visibility = View.GONE
            }

            // Position and textAlignment are both compared ignoring case. A position other than
            // top, center or bottom, or an alignment other than leading, center or trailing,
            // changes neither the constraints nor the alignment, so a recycled view keeps its
            // earlier placement.
            if (bannerItem.overlay?.position.equals("top", true)) {

                if (bannerItem.overlay?.textAlignment.equals("leading", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // -1 is ConstraintLayout's UNSET. Clearing the bottom constraint while
                        // keeping the top one pins the overlay to the top of card_content.
                        bottomToBottom = -1
                        topToTop = R.id.card_content
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        // The layout params are changed in place, and requestLayout is needed for
                        // the new constraints to take effect.
                        binding.overlayLayout.requestLayout()
                    }
                    // The text alignments are set on the three overlay views independently of the
                    // constraints. VIEW_START follows the layout direction, so in right-to-left
                    // languages the text goes to the right.
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_START


                } else if (bannerItem.overlay?.textAlignment.equals("center", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = -1
                        topToTop = R.id.card_content
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_CENTER

                } else if (bannerItem.overlay?.textAlignment.equals("trailing", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = -1
                        topToTop = R.id.card_content
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                }

            } else if (bannerItem.overlay?.position.equals("center", true)) {
                // With both top and bottom constrained to card_content, the overlay is centered
                // vertically.
                if (bannerItem.overlay?.textAlignment.equals("leading", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        topToTop = R.id.card_content
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_START


                } else if (bannerItem.overlay?.textAlignment.equals("center", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        topToTop = R.id.card_content
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_CENTER


                } else if (bannerItem.overlay?.textAlignment.equals("trailing", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        topToTop = R.id.card_content
                        // This is the only combination that clears the start constraint, which
                        // leaves the overlay held by its end edge within the vertically centered
                        // position.
                        startToStart = -1
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                }
            } else if (bannerItem.overlay?.position.equals("bottom", true)) {
                if (bannerItem.overlay?.textAlignment.equals("leading", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        // Clearing the top constraint while keeping the bottom one pins the
                        // overlay to the bottom of card_content.
                        topToTop = -1
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_START


                } else if (bannerItem.overlay?.textAlignment.equals("center", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        topToTop = -1
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_CENTER


                } else if (bannerItem.overlay?.textAlignment.equals("trailing", true)) {
                    (binding.overlayLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = R.id.card_content
                        topToTop = -1
                        startToStart = R.id.card_content
                        endToEnd = R.id.card_content
                        binding.overlayLayout.requestLayout()
                    }
                    binding.sisTvheading.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisTvDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    binding.sisCallToAction.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                }
            }


            // Outer block alignment applies to all three outer views together. Any other value, or
            // a missing outerContent, leaves the alignment from the previous bind.
            if (bannerItem.outerContent?.textAlignment.equals("leading", ignoreCase = true)) {
                binding.titleOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                binding.descriptionOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                binding.callToActionOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            } else if (bannerItem.outerContent?.textAlignment.equals("center", ignoreCase = true)) {
                binding.titleOuterContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.descriptionOuterContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.callToActionOuterContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else if (bannerItem.outerContent?.textAlignment.equals("trailing", ignoreCase = true)) {
                binding.titleOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                binding.descriptionOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                binding.callToActionOuterContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            }

            // Detect media type

            val imageUrl = bannerItem.image?.url

            // This branch hides the video and Lottie views. The video and Lottie branches run
            // afterwards and may show their view again. Whichever branch runs last sets the final
            // mediaWrapper size. An empty URL hides all three media views first.
            if (!imageUrl.isNullOrEmpty()) {

                binding.imgMedia.visibility = View.VISIBLE
                binding.videoPlayer.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.GONE

                // The full screen width in pixels is the starting point for the column width, not
                // the width of the parent list.
                val deviceWidth = adapter.context.resources.displayMetrics.widthPixels
                // The media ratio is width divided by height, computed in floating point. For
                // example, 800 by 600 gives about 1.333. The !! throws when the image has a URL
                // but no width or height.
                val mediaRatio =
                    bannerItem.image?.width!!.toDouble()
                        .div(bannerItem.image?.height!!)


                // Indices 1 and 3 of the component padding are subtracted as the horizontal
                // paddings. In this branch, a null padding list or null entry throws, while the
                // video and Lottie branches treat it as 0.
                val horizontalPadding =
                    deviceWidth - adapter.context.dpToPx(adapter.component.padding?.get(1)!!) -
                        adapter.context.dpToPx(adapter.component.padding?.get(3)!!)

                // Calculate column width
                val spacing = adapter.component.spacing?.let { adapter.context.dpToPx(it) } ?: 0
                // The columns share the remaining width after the gaps are removed, using integer
                // division. For example, a width of 1080 with 48 on each side gives 984. With 2
                // columns and a spacing of 24, that is (984 - 24) / 2 = 480.
                var columnWidth =
                    (horizontalPadding - (adapter.component.numColumns?.minus(1))!! * spacing) / adapter.component.numColumns!!


                // One specific image URL, compared ignoring case, gets a fixed ratio in place of
                // its own width/height. Every other image uses mediaRatio.
                val ratio =
                    if (bannerItem.image?.url.equals(
                            "https://cdn.example/shop/images/HP_SEP30/10EDIT/D-BOX.jpg",
                            true
                        )
                    ) {
                        1.8796296296296295
                    } else {
                        mediaRatio
                    }

                // Compute height based on ratio
                binding.mediaWrapper.setLayoutSizeByRatio(
                    columnWidth,
                    ratio = ratio // width/height
                )
                // FIT_CENTER scales the whole image to fit inside the sized wrapper while keeping
                // its aspect ratio, so a ratio mismatch shows as empty bands rather than cropping.
                binding.imgMedia.scaleType = ImageView.ScaleType.FIT_CENTER

                // Load the image into the view
                Glide.with(binding.imgMedia).asDrawable().load(bannerItem.image?.url).into(binding.imgMedia)

            } else {
                // With no image URL, all three media views start hidden. The video and Lottie
                // checks below can still reveal their own view.
                binding.imgMedia.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.GONE
            }
            // Both branches above leave videoPlayer GONE, so a video URL that does not end in
            // .mp4, compared ignoring case, keeps the player hidden and the wrapper sized as
            // before.
            bannerItem.video?.url?.let {
                if (bannerItem.video?.url?.endsWith(".mp4", true) == true) {
                    binding.videoPlayer.visibility = View.VISIBLE

                    // The video ratio is width over height. The !! throws when an .mp4 URL comes
                    // without dimensions.
                    val mediaRatio =
                        bannerItem.video?.width!!.toDouble()
                            .div(bannerItem.video?.height!!.toDouble())

                    val width = adapter.context.resources.displayMetrics.widthPixels
                    // Unlike the image branch, missing component paddings count as 0 here.
                    // numColumns is still required non-null.
                    val paddingAfterStart = width - adapter.context.dpToPx(adapter.component.padding?.get(1) ?: 0)
                    val horizontalPadding = paddingAfterStart - adapter.context.dpToPx(adapter.component.padding?.get(3) ?: 0)

                    // Calculate column width
                    val spacing = adapter.component.spacing?.let { adapter.context.dpToPx(it) } ?: 0
                    // The same column-width formula is used as for images. With width 1080, side
                    // paddings of 48, 3 columns and a spacing of 30, the result is (984 - 60) / 3
                    // = 308.
                    val columnWidth =
                        (horizontalPadding - (adapter.component.numColumns?.minus(1))!! * spacing) / adapter.component.numColumns!!

                    // Set layout size
                    binding.mediaWrapper.setLayoutSizeByRatio(
                        columnWidth,
                        ratio = mediaRatio,
                    )
                    // The URL is known to be non-null here, because it passed the endsWith check.
                    val videoUrl = bannerItem.video?.url.toString()
                    // The player comes from the adapter's single mediaPlayer, so every video item
                    // bound through this adapter is prepared on that same shared object. The
                    // application context is passed to prepare rather than the adapter's context.
                    binding.videoPlayer.player = adapter.mediaPlayer.prepare(
                        adapter.context.applicationContext,
                        videoUrl
                    )
                    // togglePlayback is called right after prepare, on the same shared
                    // mediaPlayer.
                    adapter.mediaPlayer.togglePlayback()
                }
            }
            // Only a non-empty Lottie URL shows the animation view. Since the earlier branches hid
            // it, any other value leaves it GONE.
            bannerItem.lottie?.url?.takeIf { it.isNotEmpty() }?.let {
                binding.lottieAnimationView.visibility = View.VISIBLE
                // The Lottie ratio is width over height, and the !! throws when either dimension
                // is missing.
                val mediaRatio =
                    bannerItem.lottie?.width!!.toDouble()
                        .div(bannerItem.lottie?.height!!.toDouble())
                val width = adapter.context.resources.displayMetrics.widthPixels
                val paddingAfterStart = width - adapter.context.dpToPx(adapter.component.padding?.get(1) ?: 0)
                val horizontalPadding = paddingAfterStart - adapter.context.dpToPx(adapter.component.padding?.get(3) ?: 0)

                // Calculate column width
                val spacing = adapter.component.spacing?.let { adapter.context.dpToPx(it) } ?: 0
                // The same column-width formula is applied again. When the Lottie branch runs, its
                // size is the last one set on mediaWrapper.
                val columnWidth =
                    (horizontalPadding - (adapter.component.numColumns?.minus(1))!! * spacing) / adapter.component.numColumns!!

                // Set layout size
                binding.mediaWrapper.setLayoutSizeByRatio(
                    columnWidth,
                    ratio = mediaRatio
                )
                // Surrounding whitespace is trimmed before loading, although the emptiness check
                // above runs on the untrimmed URL.
                bannerItem.lottie?.url?.let { urlS ->
                    binding.lottieAnimationView.loadLottieAnimation(urlS.trim())
                }
            }

            // Item-level click listeners
            // Listeners are reassigned on every bind, replacing those from the previous item. The
            // media send the item's own action, the outer call to action its own and the overlay
            // call to action the overlay's.
            binding.imgMedia.setOnClickListener(BannerItemClickListener(adapter, this, 0))
            // The video player gets its own listener with a separate index from the image view,
            // even though both show media for the same item.
            binding.videoPlayer.setOnClickListener(BannerItemClickListener(adapter, this, 1))

            binding.callToActionOuterContent.setOnClickListener(BannerItemClickListener(adapter, this, 2))

            binding.sisCallToAction.setOnClickListener(BannerItemClickListener(adapter, this, 3))

            // Overlay padding is read as top (index 0), left (1), bottom (2) and right (3), so any
            // non-empty list must hold four values. An empty or missing list leaves the overlay's
            // previous padding.
            bannerItem.overlay?.padding?.takeIf { it.size > 0 }?.let {
                // The left value is the gate: a null at index 1 skips the whole padding update.
                // The !! on the other three sides throws on nulls there.
                bannerItem.overlay?.padding?.get(1)?.let { paddingLeft ->
                    val left = binding.overlayLayout.context.dpToPx(paddingLeft)
                    val top = binding.overlayLayout.context
                        .dpToPx(bannerItem.overlay?.padding?.get(0)!!)
                    val right = binding.overlayLayout.context
                        .dpToPx(bannerItem.overlay?.padding?.get(3)!!)
                    val bottom = binding.overlayLayout.context
                        .dpToPx(bannerItem.overlay?.padding?.get(2)!!)
                    binding.overlayLayout.setPadding(
                        left,
                        top,
                        right,
                        bottom,
                    )
                }
            }
            // Outer content padding follows the same index layout as the overlay: 0 top, 1 left, 2
            // bottom, 3 right. It is applied only when the list is non-empty and the left value is
            // non-null.
            bannerItem.outerContent?.padding?.takeIf { it.size > 0 }?.let {
                bannerItem.outerContent?.padding?.get(1)?.let { paddingLeft ->
                    val left = binding.outerContentLayout.context.dpToPx(paddingLeft)
                    val top = binding.outerContentLayout.context
                        .dpToPx(bannerItem.outerContent?.padding?.get(0)!!)
                    val right = binding.outerContentLayout.context
                        .dpToPx(bannerItem.outerContent?.padding?.get(3)!!)
                    val bottom = binding.outerContentLayout.context
                        .dpToPx(bannerItem.outerContent?.padding?.get(2)!!)
                    binding.outerContentLayout.setPadding(
                        left,
                        top,
                        right,
                        bottom,
                    )
                }
            }

            // The wrapper gets a new drawable with no fill and only the item's corner radius, in
            // raw pixels with a default of 0. Replacing it on every bind keeps a recycled card
            // from keeping an earlier item's rounding.
            binding.mediaWrapper.background = GradientDrawable().apply {
                cornerRadius = bannerItem.cornerRadius?.toFloat()
                    ?: 0f
            }
        }
    }

}
