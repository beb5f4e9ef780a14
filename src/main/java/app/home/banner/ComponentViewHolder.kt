/*
 * Fills a spotlight banner row from a Component. bind sets the header and background, takes the
 * component's first item, picks one media view for it, fills the texts through bindText and wires
 * two taps to the same ten-argument listener. The mediaPlayer is passed in rather than made here,
 * and it is prepared and toggled only for an item with a video url. The language only reaches the
 * italic style in bindText.
 */
package app.home.banner

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.analytics4.AppUtils
import app.databinding.SpotlightBindingBase
import app.media.MediaPlayerController
import app.ui.common.BaseViewHolder
import app.utils.loadLottieAnimation
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.Contents
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.NHPCategoryFilters

/**
 * Binds one spotlight banner: an optional header above a card that shows the component's first
 * item as image, video or Lottie animation, with its title, description and call to action.
 */
class ComponentViewHolder(
    val binding: SpotlightBindingBase,
    val language: String?,
    val mediaPlayer: MediaPlayerController,
) : BaseViewHolder(binding.root) {

    fun bind(
        component: Component,
        listener: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?
    ) {
        bindText(binding.headerText, component.header?.title)
        // A null or empty colour leaves the card's background as it already was.
        if (!component.backgroundColor.isNullOrEmpty()) {
            binding.cardContent.setBackgroundColor(AppUtils.parseHexColor(component.backgroundColor))
        }
        val item = component.items?.firstOrNull()
        // A null or empty item list hides the whole card and sets no click listeners. The header
        // bound above stays as it is.
        if (item == null) {
            binding.cardContent.visibility = View.GONE
            return
        }
        // Set again explicitly because an earlier bind of this holder may have hidden the card.
        binding.cardContent.visibility = View.VISIBLE

        // The last non-empty source decides which media view shows: image, then video, then
        // Lottie.
        binding.sisImage.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.lottieAnimation.visibility = View.GONE
        // For example, an item with both an image and a video url ends up showing only the video.
        // The image load is still started first.
        item.image?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.sisImage.visibility = View.VISIBLE
            Glide.with(binding.sisImage).load(url).into(binding.sisImage)
        }
        item.video?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.sisImage.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            // The player is prepared with the application context, not the view's, and is attached
            // to the view before playback is toggled.
            binding.videoView.player = mediaPlayer.prepare(binding.videoView.context.applicationContext, url)
            mediaPlayer.togglePlayback()
        }
        item.lottie?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.sisImage.visibility = View.GONE
            binding.videoView.visibility = View.GONE
            binding.lottieAnimation.visibility = View.VISIBLE
            // Only the Lottie url is trimmed, so surrounding spaces are dropped here but are
            // passed on for image and video urls.
            binding.lottieAnimation.loadLottieAnimation(url.trim())
        }

        bindText(binding.spotLightTitle, item.title)
        bindText(binding.descriptionText, item.description)
        bindText(binding.callToActionText, item.callToAction?.contents)
        // The call to action is always shown underlined.
        item.callToAction?.contents?.text?.takeIf { it.isNotEmpty() }?.let {
            // This replaces whatever styled text bindText set just above, so a bold or italic
            // style on the call to action does not survive.
            binding.callToActionText.text = AppUtils.underlineText(it)
        }

        // The card sends the item's own action, the call to action its own.
        binding.cardContent.setOnClickListener {
            // With a null listener, taps on the card and on the call to action do nothing.
            listener?.invoke(
                item.action?.type,
                item.action?.categoryID,
                item.action?.slug,
                item.action?.identifier,
                item.action?.filters,
                item.action?.category_data,
                item.action?.vpn,
                item.action?.url,
                item.action?.genderType,
                item
            )
        }
        binding.callToActionText.setOnClickListener {
            val action = item.callToAction?.action
            // Only url and genderType fall back to the item's own action. For example, a call to
            // action with a type but no url sends that type with the item's url.
            listener?.invoke(
                action?.type,
                action?.categoryID,
                action?.slug,
                action?.identifier,
                action?.filters,
                action?.category_data,
                action?.vpn,
                action?.url ?: item.action?.url,
                action?.genderType ?: item.action?.genderType,
                item
            )
        }
    }

    /**
     * Shows the text with its colour, size (2 sp smaller than given) and styles, or hides the view
     * when there is no text. The last matching style wins.
     */
    private fun bindText(view: TextView, contents: Contents?) {
        val text = contents?.text
        // Null contents also land here, which is why contents can be used without a null check
        // below.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = text
        // An empty colour keeps whatever colour the view already had.
        if (!contents.color.isNullOrEmpty()) view.setTextColor(AppUtils.parseHexColor(contents.color))
        // For example, a fontSize of 16 is shown at 14 sp. A null or non-positive size leaves the
        // size unchanged.
        contents.fontSize?.takeIf { it > 0 }?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (it - 2).toFloat()) }
        // Each style rebuilds the text from the plain text, so styles do not combine. For example,
        // ["bold", "underline"] shows only underlined text.
        contents.type?.forEach {
            if (it.equals("bold", true)) view.text = AppUtils.boldText(text)
            if (it.equals("italic", true)) view.text = AppUtils.boldTextForLanguage(text, language)
            if (it.equals("underline", true)) view.text = AppUtils.underlineText(text)
        }
    }
}
