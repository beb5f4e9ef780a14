/*
 * Shows a full-screen run of story pages built from a Component passed as JSON in the fragment
 * arguments, and styles each page's text overlay from the matching item. onViewCreated hides the
 * activity's bottom navigation and badge and sets the layout direction from the language. It then
 * builds one StoryItem per item that has a video, lottie or image URL, drops the other items so
 * pages and items share indexes, and hands the pages to a StoryView. run, the callback given to
 * StoryView, gets a page index and passes the matching item to bindOverlay. Product results from
 * storyViewModel.storyEvents open in a bottom sheet, and the injected media player follows the
 * fragment's pause, resume and destroy.
 */
package com.garnelia.levelshoes.ui.home.revamp_landing

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.CallToActionHome
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.story.StoryViewModel
import com.garnelia.levelshoes.utils.CustomBadgeCount
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PromoDialogBinding
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.bramelix.ActionClickListener
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.StoryProducts
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.google.gson.Gson
import app.utils.parseHexColor
import app.utils.setMargins
import app.home.revamp.HiltStoryFragmentBase
import kotlinx.coroutines.launch
import app.media.MediaPlayerController
import app.story.StoryView
import app.story.StoryView.StoryItem
import app.home.revamp.StoryVpnsLoaderBlock
import javax.inject.Inject

@AndroidEntryPoint
class StoryComponentFragment : HiltStoryFragmentBase(), StoryView.StoryCallback {
    /**
     * Scoped to this fragment, so each story screen has its own instance; its
     * configurationRepository gives the language and its storyEvents feed the product sheet.
     */
    val storyViewModel: StoryViewModel by viewModels()
    /**
     * Shared with the hosting activity; onCreateView clears its come-from text each time this
     * fragment's view is made.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; showVpnProducts, bindOverlay and onViewCreated all read it, so
     * none of them may run before the view exists.
     */
    lateinit var binding: PromoDialogBinding
    /**
     * Assigned in onViewCreated and passed to the italic styling calls in bindOverlay, so an
     * overlay cannot be bound before onViewCreated has run.
     */
    lateinit var selectedLanguage: String

    /**
     * Read once, on first access, from the JSON under the "component" argument. It is null when
     * the argument is absent, which yields no story pages.
     */
    val component: Component? by lazy {
        // Gson fills the model by reflection, and malformed JSON throws on this first access
        // rather than when the fragment is created.
        arguments?.getString("component")?.let { Gson().fromJson(it, Component::class.java) }
    }

    /**
     * Built once in onViewCreated; reading it before then throws, which is why storyPlayer checks
     * isInitialized first.
     */
    lateinit var story: StoryView

    /** The story view once it is built; null before. */
    val storyPlayer: StoryView? get() = if (::story.isInitialized) story else null

    /**
     * Paused in onPause, toggled in onResume and released in onDestroy, so its lifetime is the
     * fragment's, not the view's.
     */
    @Inject
    lateinit var mediaPlayer: MediaPlayerController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PromoDialogBinding.inflate(inflater, container, false)

        // Runs each time the view is created, including when the fragment comes back from the back
        // stack.
        mainViewModel.clearComeFromText()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy, not onDestroyView, so a view recreated while the fragment stays
        // alive keeps the same controller.
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // The isAdded check skips the media call when the fragment is not attached to an activity.
        if (isAdded) {
            // The ?. skips the pause when the controller holds no player yet.
            mediaPlayer.player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            mediaPlayer.togglePlayback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the activity layout lacks these views, so this fragment can only be
        // hosted by an activity that has both ids.
        val bottomNavigation: BottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        val badgeCount: CustomBadgeCount = requireActivity().findViewById<CustomBadgeCount>(R.id.badge_count)!!
        // Hidden so the story fills the screen; nothing in this fragment shows them again.
        bottomNavigation.visibility = View.GONE
        badgeCount.visibility = View.GONE
        // The badge count is also set to zero, not just hidden.
        badgeCount.setCount(0)

        selectedLanguage = storyViewModel.configurationRepository.getLanguage()
        // Only "en" gives left-to-right; any other code, for example "fr", gives right-to-left,
        // and this also flips what leading and trailing mean in bindOverlay.
        if (storyViewModel.configurationRepository.getLanguage() == "en") {
            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // One view of each kind is made and reused: three image items all get this same ImageView,
        // and every video page gets the same PlayerView.
        val imageView = ImageView(binding.root.context)
        val playerView = PlayerView(binding.root.context, null)
        val lottieView = LottieAnimationView(binding.root.context)

        // One story page per item, shown with the view matching its media type
        val stories = ArrayList<StoryItem>()
        // Example: items [image, no media, video] give pages [image, video]; after the removal
        // below the items are [image, video], so page index 1 maps to the video item.
        component?.items?.let { items ->
            for (item in items) {
                // Order of checks sets priority: an item with both a video and an image URL gets
                // only a video page; video pages always get 10, others their duration or 5 when it
                // is null.
                if (item.video != null && !item.video!!.url.isNullOrEmpty()) {
                    stories.add(StoryItem(playerView, 10))
                    continue
                }
                if (item.lottie != null && !item.lottie!!.url.isNullOrEmpty()) {
                    stories.add(StoryItem(lottieView, item.duration ?: 5))
                    continue
                }
                if (item.image != null && !item.image!!.url.isNullOrEmpty()) {
                    stories.add(StoryItem(imageView, item.duration ?: 5))
                }
            }
        }
        // Items that got no page are dropped, so the pages and the items share indexes.
        component?.items?.removeAll { it.video?.url.isNullOrEmpty() && it.lottie?.url.isNullOrEmpty() && it.image?.url.isNullOrEmpty() }

        // binding.container hosts the pages and this fragment is the callback that receives
        // run(view, index).
        story = StoryView(binding.root.context, stories, binding.container, this)
        // With no pages the story is never started, so run is not triggered here and no overlay
        // gets bound.
        if (stories.size > 0) {
            story.showCurrentStory()
        }

        // The products of a story's call to action open in a sheet once they are loaded.
        storyViewModel.storyEvents.observe(viewLifecycleOwner) { resource ->
            val result = resource as? ApiResource<*> ?: return@observe
            when (result.status) {
                ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    (result.data as? StoryProducts)?.let { products ->
                        if (childFragmentManager.findFragmentByTag("StoryProductsBottomSheet") == null) {
                            StoryProductsBottomSheet.newInstance(products)
                                .show(childFragmentManager, "StoryProductsBottomSheet")
                        }
                    }
                }
                // Errors only hide the spinner; no message is shown from here.
                ResourceStatus.ERROR -> binding.progressBar.visibility = View.GONE
            }
        }

        binding.btnClose.setOnClickListener {
            // Goes through the back dispatcher, so any registered back callbacks run just as for
            // the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Binds the overlay of the story at index.
     */
    override fun run(view: View, index: Int) {
        // getOrNull turns an out-of-range index into null, and a null item makes bindOverlay
        // return without changes, so the previous page's overlay stays on screen.
        bindOverlay(component?.items?.getOrNull(index))
    }

    /**
     * Loads the products of a call to action's vpns; they open in a sheet once loaded. Without a
     * network, a dialog offers a retry that calls this again with the same arguments.
     */
    fun showVpnProducts(vpnsList: ArrayList<String>, cta: CallToActionHome?) {
        // The check runs on each call, including each retry from the dialog below.
        if (AppUtils.isNetworkAvailable(binding.root.context)) {
            lifecycleScope.launch {
                // Launched in the fragment's lifecycleScope, so the load is cancelled when the
                // fragment is destroyed.
                StoryVpnsLoaderBlock(this@StoryComponentFragment, vpnsList).load()
            }
        } else {
            // Each retry tap calls this method again, which rechecks the network and may show a
            // fresh dialog.
            AppUtils.noInternetDialog(binding.root.context)
                .setPositiveButton(R.string.retry) { _, _ ->
                    showVpnProducts(vpnsList, cta)
                }.show()
        }
    }

    /** The retry of the no-network dialog: loads the vpns' products again, as showVpnProducts does. */
    fun loadStories(vpnsList: ArrayList<*>, cta: CallToActionHome?) =
        showVpnProducts(ArrayList(vpnsList.filterIsInstance<String>()), cta)

    /**
     * The overlay views are shared by all pages, so a setting an item leaves out keeps the value
     * from the previous page, for example alignment, margins, text size or colour; only
     * visibility, text and CTA padding are set on every bind. Here component is the item
     * parameter, which hides the fragment's component property.
     */
    fun bindOverlay(component: HomeGridItems?) {
        component?.let { homeItem ->
            binding.apply {
                val overlay = homeItem.overlay

                // Matching ignores case, so "TOP" counts; "top" pins to the top, "center" pins
                // both edges, and anything else, including null or empty, pins to the bottom.
                if (!overlay?.position.isNullOrEmpty() && overlay?.position.equals(
                        "top", ignoreCase = true
                    )
                ) {
                    // Position the overlay at the top
                    val params =
                        containerDetails.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.topToTop = R.id.main_layout
                    params.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                    // The layout params are changed in place, so requestLayout is needed for the
                    // new constraints to take effect.
                    containerDetails.requestLayout()

                } else if (!overlay?.position.isNullOrEmpty() && overlay?.position.equals(
                        "center", ignoreCase = true
                    )
                ) {
                    // Position the overlay in the center
                    val params =
                        containerDetails.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.topToTop = R.id.main_layout
                    params.bottomToBottom = R.id.main_layout
                    containerDetails.requestLayout()

                } else {
                    // Position the overlay at the bottom
                    val params =
                        containerDetails.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                    containerDetails.requestLayout()

                }

                // The offset goes through dimensionFromLayout and is passed as the last two margin
                // arguments, with the first two set to zero.
                overlay?.offset?.let {
                    containerDetails.setMargins(
                        0,
                        0,
                        BagViewUtils.dimensionFromLayout(containerDetails, it.toInt()),
                        BagViewUtils.dimensionFromLayout(containerDetails, it.toInt())
                    )
                }

                // View start and end follow the layout direction set in onViewCreated, so
                // "leading" means right in RTL; a value matching none of the three leaves
                // alignment and CTA constraints as they were.
                if (overlay?.textAlignment.equals("leading", ignoreCase = true)) {
                    description.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                    val params =
                        txtDiscover.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.endToEnd =
                        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = binding.containerDetails.id
                    params.topToBottom = binding.description.id
                    // Assigning layoutParams back makes the view pick up the changed constraints
                    // and lay out again.
                    txtDiscover.layoutParams = params
                } else if (overlay?.textAlignment.equals("center", ignoreCase = true)) {
                    description.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    title.textAlignment = View.TEXT_ALIGNMENT_CENTER

                    val params =
                        txtDiscover.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.endToEnd = binding.containerDetails.id
                    params.startToStart = binding.containerDetails.id
                    params.topToBottom = binding.description.id

                    txtDiscover.layoutParams = params

                } else if (overlay?.textAlignment.equals("trailing", ignoreCase = true)) {
                    description.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    title.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                    val params =
                        txtDiscover.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.endToEnd = binding.containerDetails.id
                    params.startToStart =
                        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                    params.topToBottom = binding.description.id

                    txtDiscover.layoutParams = params
                }

                overlay?.padding?.let {
                    it.let { padding ->
                        // Padding is sent as [top, left, bottom, right]
                        if (padding.size > 3) {
                            // A list with fewer than four values is skipped whole, and values
                            // after the fourth are ignored.
                            val left = BagViewUtils.dimensionFromLayout(containerDetails, padding[1])
                            val top = BagViewUtils.dimensionFromLayout(containerDetails, padding[0])
                            val right = BagViewUtils.dimensionFromLayout(containerDetails, padding[3])
                            val bottom = BagViewUtils.dimensionFromLayout(containerDetails, padding[2])

                            containerDetails.setPadding(left, top, right, bottom)
                        }
                    }
                }

                // Only a spacing above zero after toInt changes margins; the CTA then gets spacing
                // plus its extra, for example 8 and 4 give 12 before conversion.
                overlay?.spacing?.let { spacing ->
                    spacing.toInt().let { spaceText ->
                        if (spaceText > 0) {
                            title.setMargins(
                                0, 0, BagViewUtils.dimensionFromTextView(title, spaceText), 0
                            )
                            description.setMargins(
                                0, 0, BagViewUtils.dimensionFromTextView(description, spaceText), 0
                            )
                            overlay?.additionalSpacingForCTA?.let { ctaSpace ->
                                txtDiscover.setMargins(
                                    0,
                                    0,
                                    BagViewUtils.dimensionFromTextView(txtDiscover, ctaSpace.plus(spaceText)),
                                    0
                                )

                            }
                        }
                    }
                }

                // title
                val storyTitle = title
                // The title is shown only when its text is non-empty; otherwise it is GONE,
                // whatever its styles.
                if (overlay?.title != null && !overlay?.title?.text.isNullOrEmpty()) {
                    storyTitle.visibility = View.VISIBLE
                    storyTitle.text = overlay?.title?.text ?: ""

                    // Each matching style rebuilds the text from the raw title, so styles do not
                    // stack and the last match wins: ["bold", "underline"] gives underline only.
                    overlay?.title?.type?.let {
                        it.let { fontTypes ->
                            for (fontType: String in fontTypes) {
                                if (fontType.equals("bold", ignoreCase = true)) {
                                    storyTitle.text =
                                        overlay?.title?.text?.let { homeItemTitle ->
                                            AppUtils.boldText(
                                                homeItemTitle
                                            )
                                        }
                                }

                                if (fontType.equals("italic", ignoreCase = true)) {
                                    storyTitle.text = overlay?.title?.text?.let { homeItemTitle ->
                                        AppUtils.boldTextForLanguage(
                                            homeItemTitle, selectedLanguage
                                        )
                                    }
                                }

                                if (fontType.equals("underline", ignoreCase = true)) {
                                    storyTitle.text = overlay?.title?.text?.let { homeItemTitle ->
                                        AppUtils.underlineText(
                                            homeItemTitle
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The size is shown 2 sp smaller than sent: 18 gives 16 sp, while description
                    // and CTA use 1 less, so 15 gives 14 sp.
                    overlay?.title?.fontSize?.let { fontSize ->
                        storyTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, (fontSize.toInt() - 2).toFloat()
                        )
                    }
                    // Color.parseColor expects a string such as "#RRGGBB" and throws on anything
                    // it cannot parse, so a missing or unparseable colour leaves the current one.
                    overlay?.title?.color.colorOrNull()?.let { storyTitle.setTextColor(it) }
                } else {
                    storyTitle.visibility = View.GONE
                }
                // desc
                val storyDescription = description
                // Same rules as the title: shown only with non-empty text, styles replace rather
                // than combine, and it is GONE otherwise.
                if (overlay?.description != null && !overlay?.description?.text.isNullOrEmpty()) {
                    storyDescription.visibility = View.VISIBLE
                    storyDescription.text = overlay?.description?.text

                    overlay?.description?.type?.let {
                        it.let { fontTypes ->
                            for (fontType: String in fontTypes) {
                                if (fontType.equals("bold", ignoreCase = true)) {
                                    storyDescription.text =
                                        overlay?.description?.text?.let { homeItemDesc ->
                                            AppUtils.boldText(
                                                homeItemDesc
                                            )
                                        }
                                }

                                if (fontType.equals("italic", ignoreCase = true)) {
                                    storyDescription.text =
                                        overlay?.description?.text?.let { homeItemDesc ->
                                            AppUtils.boldTextForLanguage(
                                                homeItemDesc, selectedLanguage
                                            )
                                        }
                                }

                                if (fontType.equals("underline", ignoreCase = true)) {
                                    storyDescription.text =
                                        overlay?.description?.text?.let { homeItemDesc ->
                                            AppUtils.underlineText(
                                                homeItemDesc
                                            )
                                        }
                                }
                            }
                        }
                    }

                    overlay?.description?.fontSize?.let { fontSize ->
                        storyDescription.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, (fontSize.toInt() - 1).toFloat()
                        )
                    }
                    // As with the title, a description with text needs a colour that
                    // Color.parseColor can parse, or it keeps the current one.
                    overlay?.description?.color.colorOrNull()?.let { storyDescription.setTextColor(it) }
                } else {
                    storyDescription.visibility = View.GONE
                }
                // cta
                val storyDiscoverText = txtDiscover
                // The CTA is shown only when its contents have non-empty text; otherwise it is
                // hidden and its click listener from a previous page stays set.
                if (overlay?.callToAction?.contents != null && !overlay?.callToAction?.contents?.text.isNullOrEmpty()) {
                    storyDiscoverText.visibility = View.VISIBLE
                    storyDiscoverText.text = overlay?.callToAction?.contents?.text

                    overlay?.callToAction?.contents?.type?.let {
                        it.let { fontTypes ->
                            for (fontType: String in fontTypes) {
                                if (fontType.equals("bold", ignoreCase = true)) {
                                    storyDiscoverText.text =
                                        overlay?.callToAction?.contents?.text?.let { ctaText ->
                                            AppUtils.boldText(
                                                ctaText
                                            )
                                        }
                                }

                                if (fontType.equals("italic", ignoreCase = true)) {
                                    storyDiscoverText.text =
                                        overlay?.callToAction?.contents?.text?.let { ctaText ->
                                            AppUtils.boldTextForLanguage(
                                                ctaText, selectedLanguage
                                            )
                                        }
                                }

                                if (fontType.equals("underline", ignoreCase = true)) {
                                    storyDiscoverText.text =
                                        overlay?.callToAction?.contents?.text?.let { ctaText ->
                                            AppUtils.underlineText(
                                                ctaText
                                            )
                                        }
                                }
                            }
                        }
                    }

                    // An empty colour string is skipped, so the CTA keeps its earlier background.
                    overlay?.callToAction?.backgroundColor?.let {
                        it.let { bgColor ->
                            if (bgColor.isNotEmpty()) {
                                storyDiscoverText.setBackgroundColor(bgColor.parseHexColor())
                            }
                        }
                    }

                    // When cornerRadius is present, this new drawable replaces the background
                    // colour set just above. The radius is used as raw pixels, with no dp
                    // conversion. It is filled with the same background colour.
                    overlay?.callToAction?.cornerRadius?.let {
                        // A radius of 8 gives a drawable with 8f corner radius; without a
                        // background colour the drawable is left with no fill colour set.
                        it.toInt().let { cornerRadius ->
                            val shapeDrawable = GradientDrawable()
                            shapeDrawable.cornerRadius = cornerRadius.toFloat()
                            overlay?.callToAction?.backgroundColor?.takeIf { bg -> bg.isNotEmpty() }
                                ?.let { bg -> shapeDrawable.setColor(bg.parseHexColor()) }

                            storyDiscoverText.background = shapeDrawable
                        }
                    }

                    // Horizontal padding goes to left and right, vertical to top and bottom; a
                    // missing value gives 0, so earlier CTA padding is always replaced.
                    val paddingLeft =
                        overlay?.callToAction?.let {
                            it.horizontalPadding?.let {
                                BagViewUtils.dimensionFromTextView(
                                    txtDiscover, it
                                )
                            }
                        } ?: 0
                    val paddingTop = overlay?.callToAction?.let {
                        it.verticalPadding?.let {
                            BagViewUtils.dimensionFromTextView(
                                txtDiscover, it
                            )
                        }
                    } ?: 0
                    val paddingRight = overlay?.callToAction?.let {
                        it.horizontalPadding?.let {
                            BagViewUtils.dimensionFromTextView(
                                txtDiscover, it
                            )
                        }
                    } ?: 0
                    val paddingBottom = overlay?.callToAction?.let {
                        it.verticalPadding?.let {
                            BagViewUtils.dimensionFromTextView(
                                txtDiscover, it
                            )
                        }
                    } ?: 0

                    storyDiscoverText.setPadding(
                        paddingLeft, paddingTop, paddingRight, paddingBottom
                    )

                    // As with the description, the CTA text is shown 1 sp smaller than the sent
                    // size.
                    overlay?.callToAction?.contents?.fontSize?.let { fontSize ->
                        storyDiscoverText.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, (fontSize.toInt() - 1).toFloat()
                        )
                    }

                    // A new listener replaces the old one on each bind and carries this page's
                    // item, so a tap acts on the page now shown.
                    storyDiscoverText.setOnClickListener(ActionClickListener(24, component, this@StoryComponentFragment))

                    // As with the title, a missing or unparseable colour leaves the current text
                    // colour.
                    overlay?.callToAction?.contents?.color.colorOrNull()?.let { storyDiscoverText.setTextColor(it) }
                } else {
                    // Only visibility changes here; the text, styling and listener from the last
                    // page with a CTA stay on the hidden view.
                    storyDiscoverText.visibility = View.GONE
                }
            }
        }
    }
}

/** The colour that Color.parseColor reads from this text, or null when there is none or it can't be read. */
private fun String?.colorOrNull(): Int? = this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
