/*
 * Binds one banner from the adapter's item list into a card that shows a Glide-loaded image, a
 * video played through the adapter's shared media player, or a Lottie animation. It then styles an
 * overlay block and an outer content block, each with a title, a description and a call-to-action
 * button. Sizes come from the screen width and the component's itemWidthRatio, and padding,
 * spacing and offsets are passed through AppUtils.dpToPx. Every value is read from the bound
 * banner or from shared adapter state: component, index, selectedLanguage, videoURL and
 * mediaPlayer. bind() must run for each position RecyclerView shows, because it overwrites state
 * left on a recycled holder.
 */
package app.home.revamp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.databinding.BannerCardViews
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.levelshoes.R

/**
 * ViewHolder for Banner Carousel items
 */
class BannerCarouselViewHolder(
    private val adapter: BannerCarouselAdapter,
    private val binding: BannerCardViews
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets up every view of the card for the item at this holder's adapter position. The holder
     * must have a valid adapter position when this runs, since that position is used directly as
     * the list index. Many fields are force-unwrapped, so the banner JSON must supply them when
     * their sibling field is present. For example, a non-empty video URL needs video.width,
     * component.padding with at least four entries, component.spacing and itemWidthRatio.
     */
    fun bind() {
        val context = binding.root.context
        val placeholderColor = ContextCompat.getColor(context, R.color.gray_38)

        val items = adapter.items
        // A null or empty list returns before any view is touched, so the holder keeps whatever an
        // earlier bind left on it.
        if (items == null || items.size <= 0) return
        val banners = items[getAdapterPosition()]
        // The image branch runs first and hides the video and Lottie views. The later video and
        // Lottie branches can still override this visibility when the same banner also carries
        // those URLs.
        if (!banners.image?.url.isNullOrEmpty()) {
            binding.bannerImage.setVisibility(View.VISIBLE)
            binding.videoPlayerView.setVisibility(View.GONE)
            binding.vsLottieAnimationView.setVisibility(View.GONE)
            // Holds the full display width in pixels and serves as the base for the card width.
            // For example, 1080 px with itemWidthRatio 0.8 gives calculatedWidth 864, and a
            // missing ratio falls back to 1.0, so the width is 1080.
            val getHorizontalPadding: Double = binding.root.context.resources.displayMetrics.widthPixels.toDouble()
            val calculatedWidth = (getHorizontalPadding * (adapter.component.itemWidthRatio
                ?: 1.0f)).toInt()
            binding.bannerImage.layoutParams.width = calculatedWidth
            // The height formula picks the first available source. With adapter.index 500 and
            // ratio 0.8, the height is 400. With no index but ratio 0.8, it is 864 / 0.8 = 1080.
            // With neither, it is the banner's own image.height, which must then be non-null.
            val imageHeight = calculatedWidth
            // Set height from calculated width using itemWidthRatio
            binding.bannerImage.layoutParams.height = if (adapter.index != null) {
                (adapter.index!!.toDouble() * (adapter.component.itemWidthRatio
                    ?: 1.0f)).toInt()
            } else if (adapter.component.itemWidthRatio != null) {
                (imageHeight / adapter.component.itemWidthRatio!!).toInt()
            } else {
                // Reached only when both adapter.index and itemWidthRatio are null; a null image
                // height here throws.
                banners.image?.height!!
            }

            // Setting the Component height
            binding.bannerCarouselCardContent.layoutParams.height = if (adapter.index != null) {
                (adapter.index!!.toDouble() * (adapter.component.itemWidthRatio
                    ?: 1.0f)).toInt()
            } else if (adapter.component.itemWidthRatio != null) {
                (imageHeight / adapter.component.itemWidthRatio!!).toInt()
            } else {
                // Uses the same formula as the image height above so that the card container and
                // the image stay the same size.
                banners.image?.height!!
            }

            // CENTER_CROP fills the computed box without distortion and crops whatever overflows
            // the aspect ratio.
            binding.bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
            val load: RequestManager = Glide.with(binding.bannerImage)
            // Loading into the same ImageView through Glide replaces any earlier request for that
            // view, so a recycled holder does not show a stale image once this load completes.
            load.load(banners.image?.url).into(binding.bannerImage)
            // Outer title and description are constrained to the image width so their text wraps
            // under the image. These widths are only set when the banner has an image.
            binding.outerContentTitle.setWidth(calculatedWidth)
            binding.descriptionOuterContent.setWidth(calculatedWidth)
        }
        // The video branch hides the image but leaves the Lottie view alone. The Lottie branch
        // below, or its else branch, settles the Lottie view's visibility.
        if (!banners.video?.url.isNullOrEmpty()) {
            binding.bannerImage.setVisibility(View.GONE)
            binding.videoPlayerView.setVisibility(View.VISIBLE)
            // Subtracts padding[1], padding[3] and spacing from the video's width before dp
            // conversion. For example, 375 - 16 - 16 - 8 gives 335, and the result, the video
            // height and itemWidthRatio go to AppUtils.setLayoutSize for videoContainer.
            AppUtils.setLayoutSize(
                binding.videoContainer,
                AppUtils.dpToPx(
                    binding.videoContainer.context,
                    banners.video?.width!! -
                        adapter.component.padding?.get(1)!! -
                        adapter.component.padding?.get(3)!! -
                        adapter.component.spacing!!
                ),
                banners.video?.height,
                adapter.component.itemWidthRatio!!
            )
            // The URL is stored on the adapter and read back from adapter.videoURL for prepare
            // below.
            adapter.videoURL = (banners.video?.url).toString()

            // prepare is called on the adapter's mediaPlayer with the application context and
            // adapter.videoURL, and the player it returns is attached to this card's video view.
            // Every holder that binds a video goes through this same adapter object.
            binding.videoPlayerView.player = adapter.mediaPlayer.prepare(
                binding.videoPlayerView.context.applicationContext,
                adapter.videoURL
            )
            // Toggles rather than starts playback, so the resulting state depends on the media
            // player's state before this bind.
            adapter.mediaPlayer.togglePlayback()
        }

        // The Lottie branch sizes videoContainer with the same width formula as the video branch,
        // using the Lottie width and height instead.
        if (!banners.lottie?.url.isNullOrEmpty()) {
            binding.bannerImage.setVisibility(View.GONE)
            binding.vsLottieAnimationView.setVisibility(View.VISIBLE)
            AppUtils.setLayoutSize(
                binding.videoContainer,
                AppUtils.dpToPx(
                    binding.videoContainer.context,
                    banners.lottie?.width!! -
                        adapter.component.padding?.get(1)!! -
                        adapter.component.padding?.get(3)!! -
                        adapter.component.spacing!!
                ),
                banners.lottie?.height,
                adapter.component.itemWidthRatio!!
            )
            // The URL is trimmed before loading, so surrounding whitespace in the JSON value does
            // not reach AppUtils.loadLottieAnimation.
            if(banners.lottie != null) {
                val url = banners.lottie?.url
                url?.let {
                    AppUtils.loadLottieAnimation(
                        binding.vsLottieAnimationView,
                        it.trim()
                    )
                }
            }
        } else {
            // Without a Lottie URL, visibility is recomputed from the video URL alone. Video wins
            // over image, and the Lottie view is hidden so a recycled holder does not keep an old
            // animation visible.
            val hasVideo = !banners.video?.url.isNullOrEmpty()
            binding.bannerImage.setVisibility(if (hasVideo) View.GONE else View.VISIBLE)
            binding.videoPlayerView.setVisibility(if (hasVideo) View.VISIBLE else View.GONE)
            binding.vsLottieAnimationView.setVisibility(View.GONE)
        }

        // Setting Carousel Card Margin
        if (adapter.component.spacing != null) {
            // Half the component spacing goes into the first two margin arguments of the card
            // content, using integer division. For example, spacing 10 gives 5 each, and spacing 9
            // gives 4 each.
            AppUtils.setMargins(
                binding.bannerCarouselCardContent,
                AppUtils.dpToPx(
                    binding.bannerCarouselCardContent.context,
                    adapter.component.spacing!! / 2
                ),
                AppUtils.dpToPx(
                    binding.bannerCarouselCardContent.context,
                    adapter.component.spacing!! / 2
                ),
                0,
                0
            )
        }

        // Apply margin and padding for Overlay
        val overlay = banners.overlay
        // The overlay text block is positioned by the offset branch, the general padding branch
        // and the position/alignment constraints further down.
        val bannerTextLayoutOverlay = binding.bannerTextLayoutOverlay
        val offset = overlay?.offset
        // Set once the offset branch runs, so the general overlay padding below is skipped and
        // does not overwrite the offset branch's horizontal-only padding.
        var handled = false
        offset?.let {
            // The offset is truncated by toInt before dp conversion, so 12.9 becomes 12, and it is
            // applied as the third margin argument.
            val value = banners.overlay?.offset!!
            AppUtils.setMargins(
                bannerTextLayoutOverlay, 0, 0,
                AppUtils.dpToPx(
                    bannerTextLayoutOverlay.context,
                    value.toInt()
                ), 0
            )
            // The size check only requires one entry, yet indices 1 and 3 are read, so a padding
            // list with an offset needs at least four entries. Here padding[1] becomes the left
            // padding and padding[3] the right, and top and bottom are 0.
            banners.overlay?.padding?.let { padding ->
                if (padding.size > 0 && banners.overlay != null && banners.overlay?.padding != null) {
                    padding.get(1)?.let { left ->
                        bannerTextLayoutOverlay.setPadding(
                            AppUtils.dpToPx(
                                bannerTextLayoutOverlay.context,
                                left
                            ),
                            0,
                            AppUtils.dpToPx(
                                bannerTextLayoutOverlay.context,
                                banners.overlay?.padding?.get(3)!!
                            ),
                            0
                        )
                    }
                }
            }
            // Marks the overlay as handled even when no padding was applied, because the block
            // runs whenever an offset exists.
            handled = true
        }

        // Without an offset, the overlay padding list maps index 1 to left, 0 to top, 3 to right
        // and 2 to bottom. All four must be non-null once index 1 is.
        if (!handled && banners.overlay != null && banners.overlay?.padding != null &&
            banners.overlay?.padding!!.size > 0 &&
            banners.overlay?.padding!!.get(1) != null)
        {
            bannerTextLayoutOverlay.setPadding(
                AppUtils.dpToPx(
                    bannerTextLayoutOverlay.context,
                    banners.overlay?.padding!!.get(1)!!
                ),
                AppUtils.dpToPx(
                    bannerTextLayoutOverlay.context,
                    banners.overlay?.padding?.get(0)!!
                ),
                AppUtils.dpToPx(
                    bannerTextLayoutOverlay.context,
                    banners.overlay?.padding?.get(3)!!
                ),
                AppUtils.dpToPx(
                    bannerTextLayoutOverlay.context,
                    banners.overlay?.padding?.get(2)!!
                )
            )
        }

        // Outer content padding uses the same index mapping as the overlay: 1 is left, 0 is top, 3
        // is right and 2 is bottom. It applies only when index 1 is non-null.
        if (banners.outerContent != null &&
            banners.outerContent?.padding != null &&
            banners.outerContent?.padding!!.get(1) != null)
        {
            val layout = binding.outerContentLayout

            val left = AppUtils.dpToPx(
                layout.context,
                banners.outerContent?.padding!!.get(1)!!
            )

            val top = AppUtils.dpToPx(
                layout.context,
                banners.outerContent?.padding?.get(0)!!
            )

            val right = AppUtils.dpToPx(
                layout.context,
                banners.outerContent?.padding?.get(3)!!
            )

            val bottom = AppUtils.dpToPx(
                layout.context,
                banners.outerContent?.padding?.get(2)!!
            )

            // Padding values are computed in the order left, top, right, bottom to match the
            // parameter order of View.setPadding.
            layout.setPadding(left, top, right, bottom)
        }

        // Holds the overlay CTA margin, which is overlay.spacing plus the truncated
        // additionalSpacingForCTA. For example, 8 + 4.7 gives 12. It is null when the overlay or
        // the additional spacing is missing, and overlay.spacing must be non-null whenever the
        // additional spacing is present.
        val outerContent = banners.overlay?.let {
            overlay ->
            overlay.additionalSpacingForCTA?.let {
                banners.overlay?.spacing!! + it.toInt()
            }
        }
        val bannerOverlayCta = binding.bannerOverlayCta
        outerContent?.let {
            // The combined spacing goes into the third margin argument of the overlay CTA.
            AppUtils.setMargins(
                bannerOverlayCta, 0, 0,
                AppUtils.dpToPx(
                    bannerOverlayCta.context,
                    it
                ), 0
            )
        }

        // Apply Text for Overlay Title and Description
        if (banners.overlay?.title?.text == null || banners.overlay?.title?.text?.length == 0) {
            // A null or empty title hides the view, so a recycled holder does not show the
            // previous banner's title.
            binding.overlayTitle.setVisibility(View.GONE)
        } else {
            binding.overlayTitle.setVisibility(View.VISIBLE)
            binding.overlayTitle.setText(banners.overlay?.title?.text)
            if (banners.overlay?.title?.fontSize != null) {
                // The JSON font size is shown 2 sp smaller, so 16 becomes 14 sp. Descriptions and
                // CTAs further down subtract 1 instead.
                binding.overlayTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.overlay?.title?.fontSize!!.toInt() - 2).toFloat())
            }
            // The overlay title color has no fallback, so the banner must supply a color string
            // that Color.parseColor accepts; otherwise this line throws.
            binding.overlayTitle.setTextColor(Color.parseColor(banners.overlay?.title?.color!!))

            // Overlay title Formatting
            if(banners.overlay?.title?.type != null){
                // Each recognised style replaces the text with a freshly styled copy of the raw
                // text, so styles do not combine. The last recognised entry in the list decides
                // the final text, and matching ignores case.
                for (item in banners.overlay?.title?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldTitle = banners.overlay?.title?.text?.let { AppUtils.boldText(it) }
                        binding.overlayTitle.setText(boldTitle)
                    }
                    if (item.equals("underline", true)) {
                        val underLineTitle = banners.overlay?.title?.text?.let { AppUtils.underlineText(it) }
                        binding.overlayTitle.setText(underLineTitle)
                    }
                    if (item.equals("italic", true)) {
                        // An "italic" entry is rendered through AppUtils.boldTextForLanguage with
                        // the adapter's selectedLanguage.
                        val italicTitle = banners.overlay?.title?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        binding.overlayTitle.setText(italicTitle)
                    }
                }
            }
        }

        if (banners.overlay?.description?.text == null || banners.overlay?.description?.text?.length == 0) {
            binding.overlayDescription.setVisibility(View.GONE)
        } else {
            binding.overlayDescription.setVisibility(View.VISIBLE)
            binding.overlayDescription.setText(banners.overlay?.description?.text)
            // As with the overlay title, the description color must be present and parseable,
            // because there is no default.
            binding.overlayDescription.setTextColor(Color.parseColor(banners.overlay?.description?.color!!))
            if (banners.overlay?.description?.fontSize != null) {
                // Descriptions use the JSON size minus 1 sp, so 14 becomes 13.
                binding.overlayDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.overlay?.description?.fontSize!!.toInt() - 1).toFloat())
            }

            // Overlay description Formatting
            if(banners.overlay?.description?.type != null){
                // The description is styled by the same rule as the title: each match restyles the
                // raw text, and the last recognised entry wins.
                for (item in banners.overlay?.description?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldDesc = banners.overlay?.description?.text?.let { AppUtils.boldText(it) }
                        binding.overlayDescription.setText(boldDesc)
                    }
                    if (item.equals("italic", true)) {
                        val italicDesc = banners.overlay?.description?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        binding.overlayDescription.setText(italicDesc)
                    }
                    if (item.equals("underline", true)) {
                        val underLineDesc = banners.overlay?.description?.text?.let { AppUtils.underlineText(it) }
                        binding.overlayDescription.setText(underLineDesc)
                    }
                }
            }
        }

        // Apply Text for Overlay CTA
        if (banners.overlay?.callToAction?.contents?.text == null || banners.overlay?.callToAction?.contents?.text?.length == 0) {
            // An empty overlay CTA text hides the button, and the click listener at the end of
            // bind is then not attached.
            bannerOverlayCta.setVisibility(View.GONE)
        } else {
            bannerOverlayCta.setVisibility(View.VISIBLE)
            bannerOverlayCta.setText(banners.overlay?.callToAction?.contents?.text)
            if (banners.overlay?.callToAction?.contents?.fontSize != null) {
                bannerOverlayCta.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.overlay?.callToAction?.contents?.fontSize!!.toInt() - 1).toFloat())
            }
            bannerOverlayCta.setTextColor(Color.parseColor(banners.overlay?.callToAction?.contents?.color!!))
            // A missing horizontal or vertical padding defaults to 0, so the button then gets no
            // padding.
            val horizontalPadding: Int = banners.overlay?.callToAction?.horizontalPadding
                ?: 0
            val verticalPadding: Int = banners.overlay?.callToAction?.verticalPadding
                ?: 0

            // A new GradientDrawable is built on every bind, so no background state carries over
            // between banners.
            val shape = GradientDrawable()

            // Without a background color the shape keeps the drawable's default fill, while the
            // corner radius below is still applied.
            if (!banners.overlay?.callToAction?.backgroundColor.isNullOrEmpty()) {
                shape.setColor(Color.parseColor(banners.overlay?.callToAction?.backgroundColor!!))
            }

            // The radius is truncated through toInt, so 8.7 becomes 8f, and a missing radius gives
            // square corners.
            shape.setCornerRadius(
                banners.overlay?.callToAction?.cornerRadius?.toInt()?.toFloat() ?: 0f
            )

            // Add the background and padding to the CTA
            bannerOverlayCta.setPadding(
                AppUtils.dpToPx(bannerOverlayCta.context, horizontalPadding),
                AppUtils.dpToPx(
                    bannerOverlayCta.context,
                    verticalPadding
                ),
                AppUtils.dpToPx(
                    bannerOverlayCta.context,
                    horizontalPadding
                ),
                AppUtils.dpToPx(
                    bannerOverlayCta.context,
                    verticalPadding
                )
            )
            // The shape background replaces any background the button had before.
            bannerOverlayCta.setBackground(shape)

            // Overlay cta Formatting
            if(banners.overlay?.callToAction?.contents?.type != null){
                // The CTA text is styled by the same rule: the raw CTA text is restyled for each
                // match, and the last recognised style wins.
                for (item in banners.overlay?.callToAction?.contents?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldCta = banners.overlay?.callToAction?.contents?.text?.let { AppUtils.boldText(it) }
                        bannerOverlayCta.setText(boldCta)
                    }
                    if (item.equals("underline", true)) {
                        val underLineCta = banners.overlay?.callToAction?.contents?.text?.let { AppUtils.underlineText(it) }
                        bannerOverlayCta.setText(underLineCta)
                    }
                    if (item.equals("italic", true)) {
                        val italicCta = banners.overlay?.callToAction?.contents?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        bannerOverlayCta.setText(italicCta)
                    }
                }
            }
        }

        // Setting position and text alignment for Overlay content (View)
        if (banners.overlay?.position != null &&
            banners.overlay?.position?.length != 0 &&
            banners.overlay?.position.equals("top", true)
        ) {
            // The top position pins the overlay to the card's top and clears its bottom
            // constraint. Leading keeps only the start edge, center ties both edges, and trailing
            // keeps only the end edge.
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("leading", true)
            ) {
                // The cast assumes the overlay sits directly inside a ConstraintLayout, and it
                // throws otherwise.
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams // Cast to ConstraintLayout LayoutParams
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = R.id.banner_carousel_card_content
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                // requestLayout is needed because the constraint fields are changed in place on
                // the existing LayoutParams.
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("center", true)
            ) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams // Cast to ConstraintLayout LayoutParams
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = R.id.banner_carousel_card_content
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("trailing", true))
            {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = R.id.banner_carousel_card_content
                // -1 is the value of ConstraintLayout.LayoutParams.UNSET, so this clears the start
                // constraint just like UNSET elsewhere.
                params.startToStart = -1
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
        }

        // The center position ties both top and bottom to the card, which centers the overlay
        // vertically. Alignment then picks the horizontal edges in the same way as for top.
        if (banners.overlay?.position != null &&
            banners.overlay?.position?.length != 0 &&
            banners.overlay?.position.equals("center", true)
        ) {
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("leading", true)
            ) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = R.id.banner_carousel_card_content
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = -1
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null && banners.overlay?.textAlignment?.length != 0 && banners.overlay?.textAlignment.equals("center", true)) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = R.id.banner_carousel_card_content
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("trailing", true)
            ) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = R.id.banner_carousel_card_content
                params.startToStart = -1
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
        }
        // The bottom position ties only the bottom edge to the card. A position or alignment
        // outside the matched values leaves the constraints from an earlier bind unchanged.
        if (banners.overlay?.position != null &&
            banners.overlay?.position?.length != 0 &&
            banners.overlay?.position.equals("bottom", true)
        ) {
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("leading", true)
            ) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = -1
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("center", true)
            ) {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = -1
                params.startToStart = R.id.banner_carousel_card_content
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
            if (banners.overlay?.textAlignment != null &&
                banners.overlay?.textAlignment?.length != 0 &&
                banners.overlay?.textAlignment.equals("trailing", true))
            {
                val params =  bannerTextLayoutOverlay.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = R.id.banner_carousel_card_content
                params.topToTop = -1
                params.startToStart = -1
                params.endToEnd = R.id.banner_carousel_card_content
                bannerTextLayoutOverlay.requestLayout()
            }
        }

        // The whole outer content block is hidden when the banner has no outerContent object.
        if(banners.outerContent != null ) {
            binding.outerContentLayout.setVisibility(View.VISIBLE)
        } else {
            binding.outerContentLayout.setVisibility(View.GONE)
        }

        // Outer content title uses the same size rule as the overlay title: the JSON size minus 2
        // sp.
        if (banners.outerContent?.title?.text == null || banners.outerContent?.title?.text?.length == 0) {
            binding.outerContentTitle.setVisibility(View.GONE)
        } else {
            binding.outerContentTitle.setVisibility(View.VISIBLE)

            binding.outerContentTitle.setText(banners.outerContent?.title?.text)
            if (banners.outerContent?.title?.fontSize != null) {
                binding.outerContentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.outerContent?.title?.fontSize!!.toInt() - 2).toFloat())
            }
            // Unlike the overlay texts, outer content colors fall back to white "#FFFFFF" when
            // null.
            binding.outerContentTitle.setTextColor(Color.parseColor(banners.outerContent?.title?.color ?: "#FFFFFF"))

            // Outer content title format
            if(banners.outerContent?.title?.type != null){
                // The outer title is styled by the same rule: each match restyles the raw text,
                // and the last recognised entry in the list wins.
                for (item in banners.outerContent?.title?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldTitle = banners.outerContent?.title?.text?.let { AppUtils.boldText(it) }
                        binding.outerContentTitle.setText(boldTitle)
                    }
                    if (item.equals("underline", true)) {
                        val underLineTitle = banners.outerContent?.title?.text?.let { AppUtils.underlineText(it) }
                        binding.outerContentTitle.setText(underLineTitle)
                    }
                    if (item.equals("italic", true)) {
                        val italicTitle = banners.outerContent?.title?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        binding.outerContentTitle.setText(italicTitle)
                    }
                }
            }
        }

        if (banners.outerContent?.description?.text == null || banners.outerContent?.description?.text?.length == 0) {
            binding.descriptionOuterContent.setVisibility(View.GONE)
        } else {
            binding.descriptionOuterContent.setVisibility(View.VISIBLE)
            binding.descriptionOuterContent.setText(banners.outerContent?.description?.text)
            // The description color falls back to white when missing.
            binding.descriptionOuterContent.setTextColor(Color.parseColor(banners.outerContent?.description?.color ?: "#FFFFFF"))

            if (banners.outerContent?.description?.fontSize != null) {
                // The outer description uses the JSON size minus 1 sp.
                binding.descriptionOuterContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.outerContent?.description?.fontSize!!.toInt() - 1).toFloat())
            }

            // Outer content description format
            if(banners.outerContent?.description?.type != null){
                // The outer description follows the same styling rule as the other text views, so
                // the last recognised style is what is shown.
                for (item in banners.outerContent?.description?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldDesc = banners.outerContent?.description?.text?.let { AppUtils.boldText(it) }
                        binding.descriptionOuterContent.setText(boldDesc)
                    }
                    if (item.equals("underline", true)) {
                        val underLineDesc = banners.outerContent?.description?.text?.let { AppUtils.underlineText(it) }
                        binding.descriptionOuterContent.setText(underLineDesc)
                    }
                    if (item.equals("italic", true)) {
                        val italicDesc = banners.outerContent?.description?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        binding.descriptionOuterContent.setText(italicDesc)
                    }
                }
            }
        }

        // Apply Text for Outer content CTA
        if (banners.outerContent?.callToAction?.contents?.text == null || banners.outerContent?.callToAction?.contents?.text?.length == 0) {
            // An empty outer CTA text hides the button, and no click listener is attached for it.
            binding.callToActionOuterContent.setVisibility(View.GONE)
        } else {
            binding.callToActionOuterContent.setVisibility(View.VISIBLE)
            binding.callToActionOuterContent.setText(banners.outerContent?.callToAction?.contents?.text)
            if (banners.outerContent?.callToAction?.contents?.fontSize != null) {
                binding.callToActionOuterContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banners.outerContent?.callToAction?.contents?.fontSize!!.toInt() - 1).toFloat())
            }
            // The outer CTA text color falls back to white when the JSON color is null.
            binding.callToActionOuterContent.setTextColor(Color.parseColor(banners.outerContent?.callToAction?.contents?.color ?: "#FFFFFF"))
            val horizontalPadding2: Int = banners.outerContent?.callToAction?.horizontalPadding
                ?: 0
            val verticalPadding2: Int = banners.outerContent?.callToAction?.verticalPadding
                ?: 0

            // The outer CTA gets its own drawable, built with the same color, radius and padding
            // rules as the overlay CTA.
            val shape2 = GradientDrawable()

            if (!banners.outerContent?.callToAction?.backgroundColor.isNullOrEmpty()) {
                shape2.setColor(Color.parseColor(banners.outerContent?.callToAction?.backgroundColor!!))
            }

            shape2.setCornerRadius(
                banners.outerContent?.callToAction?.cornerRadius?.toInt()?.toFloat() ?: 0f
            )

            // Add the background and padding to the CTA
            binding.callToActionOuterContent.setPadding(
                AppUtils.dpToPx(binding.callToActionOuterContent.context, horizontalPadding2),
                AppUtils.dpToPx(
                    binding.callToActionOuterContent.context,
                    verticalPadding2
                ),
                AppUtils.dpToPx(
                    binding.callToActionOuterContent.context,
                    horizontalPadding2
                ),
                AppUtils.dpToPx(
                    binding.callToActionOuterContent.context,
                    verticalPadding2
                )
            )
            // The shape background replaces any background left on the outer CTA from an earlier
            // bind.
            binding.callToActionOuterContent.setBackground(shape2)

            // Outer content cta Formatting
            if(banners.outerContent?.callToAction?.contents?.type != null){
                // The outer CTA text is styled by the same rule, with the last recognised style
                // replacing earlier ones.
                for (item in banners.outerContent?.callToAction?.contents?.type!!) {
                    if (item.equals("bold", true)) {
                        val boldCta = banners.outerContent?.callToAction?.contents?.text?.let { AppUtils.boldText(it) }
                        binding.callToActionOuterContent.setText(boldCta)
                    }
                    if (item.equals("underline", true)) {
                        val underLineCta = banners.outerContent?.callToAction?.contents?.text?.let { AppUtils.underlineText(it) }
                        binding.callToActionOuterContent.setText(underLineCta)
                    }
                    if (item.equals("italic", true)) {
                        val italicCta = banners.outerContent?.callToAction?.contents?.text?.let { AppUtils.boldTextForLanguage(it,adapter.selectedLanguage) }
                        binding.callToActionOuterContent.setText(italicCta)
                    }
                }
            }
        }

        // Outer content spacing applies only when it is greater than 0. It becomes the
        // description's third margin argument, and the CTA's third margin becomes spacing plus the
        // truncated extra, so 6 + 2.5 gives 8.
        if (banners.outerContent != null) {
            banners.outerContent?.spacing?.let { spacing ->
                if (spacing > 0) {
                    AppUtils.setMargins(
                        binding.descriptionOuterContent,
                        0,
                        0,
                        AppUtils.dpToPx(
                            binding.descriptionOuterContent.context,
                            banners.outerContent?.spacing!!
                        ),
                        0
                    )

                    // The CTA margin is set only when additionalSpacingForCTA exists; otherwise
                    // the CTA keeps its margins from an earlier bind.
                    banners.outerContent?.additionalSpacingForCTA?.let { additionalSpacing ->
                        val marginRight = banners.outerContent?.spacing!! + additionalSpacing.toInt()

                        AppUtils.setMargins(
                            binding.callToActionOuterContent,
                            0,
                            0,
                            AppUtils.dpToPx(
                                binding.callToActionOuterContent.context,
                                marginRight
                            ),
                            0
                        )
                    }
                }
            }
        }

        // The third argument tells the listener which button was tapped: 0 for the overlay CTA and
        // 1 for the outer content CTA. Listeners are attached only when the button is visible.
        if (!banners.overlay?.callToAction?.contents?.text.isNullOrEmpty()) {
            bannerOverlayCta.setOnClickListener(BannerClickListener(adapter, banners, 0))
        }

        // The outer content CTA passes the same banner to its listener, with 1 marking it as the
        // outer content button.
        if (!banners.outerContent?.callToAction?.contents?.text.isNullOrEmpty()) {
            binding.callToActionOuterContent.setOnClickListener(BannerClickListener(adapter, banners, 1))
        }
    }
}
