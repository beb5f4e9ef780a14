/*
 * Shows a promotional overlay banner in a bottom sheet dialog. newInstance packs the banner into
 * the arguments as JSON, onCreateDialog opens the sheet fully expanded, and onCreateView inflates
 * the data-bound layout. onViewCreated then decodes the banner, sizes and loads the image, styles
 * the title, description and call to action, and pins the text block to one of nine anchor
 * positions. Taps on the image and the call to action go to BannerClickListener with this
 * fragment. navigateToProductList opens the product list with category, gender, sort and
 * gender-type arguments.
 */
package app.home.banner

import androidx.navigation.fragment.NavHostFragment
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.overlayBanner
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.levelshoes.R
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.databinding.PromoBannerBinding

/**
 * Bottom sheet that shows the landing page's overlay banner: an image with an optional title,
 * description and call to action over it. Taps open the product list the banner points to.
 */
class BannerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read throughout onViewCreated; as a lateinit it throws if read
     * before the view is inflated.
     */
    lateinit var binding: PromoBannerBinding
    /**
     * The text overlay container whose constraints the anchoring block at the end of onViewCreated
     * rewrites.
     */
    lateinit var layout: ConstraintLayout
    private val viewModel: NewHomePageRevampViewModel by viewModels()

    companion object {
        /**
         * The banner travels as JSON under the "product" argument.
         */
        fun newInstance(banner: overlayBanner): BannerBottomSheetFragment =
            BannerBottomSheetFragment().apply {
                // onViewCreated reads the same "product" key back with Gson into overlayBanner, so
                // the key and the model must stay in step on both sides.
                arguments = Bundle().apply { putString("product", Gson().toJson(banner)) }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; setting
        // STATE_EXPANDED makes the sheet open at full height rather than at its collapsed peek
        // height.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dismissWithAnimation = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog fragment adds the returned root to its window
        // itself.
        binding = DataBindingUtil.inflate<PromoBannerBinding>(inflater, R.layout.banner_popup_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a tap on the dimmed area outside the sheet cancel the dialog.
        dialog?.setCanceledOnTouchOutside(true)

        // The !! makes a layout without textLayout_overlay fail here, before any of the anchoring
        // code runs.
        layout = view.findViewById<ConstraintLayout>(R.id.textLayout_overlay)!!

        // With no arguments nothing below runs, and the sheet shows the layout exactly as
        // inflated.
        arguments?.run {
            val banner = Gson().fromJson(getString("product"), overlayBanner::class.java)
            val metrics = context?.resources?.displayMetrics
            // Null only when the fragment has no context; the image sizing below then cannot
            // complete.
            val windowWidth = metrics?.widthPixels

            // Scale the image to the screen width while keeping its aspect ratio
            val ratio = (banner.image?.width?.toDouble())?.div(banner.image?.height!!.toDouble())
            // Example: a 1200 x 800 image gives ratio 1.5, so on a 1080 px wide screen the height
            // is 1080 / 1.5 = 720 px. The image height, width and screen width are all required,
            // because a null anywhere leaves height null and the !! on the next line but one
            // throws.
            val height = windowWidth?.toDouble()?.div(ratio!!)
            windowWidth?.let { binding.imageView.layoutParams.width = it }
            binding.imageView.layoutParams.height = height!!.toInt()

            // CENTER_CROP fills the sized bounds by cropping, so an image whose real ratio differs
            // from the stated one is not letterboxed.
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(requireContext()).load(banner.image?.url).into(binding.imageView)
            // A null or empty title text hides the view, and its size, colour and type are then
            // ignored.
            if (banner.overlay?.title?.text.isNullOrEmpty()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = banner.overlay?.title?.text
                // The title is drawn 2 sp below the given size, which is a whole number of sp.
                banner.overlay?.title?.fontSize?.let { binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (it - 2).toFloat()) }
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named colour and throws on
                // anything else, so a shown title needs a valid color.
                binding.titleView.setTextColor( Color.parseColor(banner.overlay?.title?.color) )
                // Each "bold" entry, matched ignoring case, rebuilds the text from the raw title,
                // so repeated entries give the same result; other type values are ignored.
                banner.overlay?.title?.type?.forEach{item->
                    if (item.equals("bold",true)){
                        binding.titleView.text = banner.overlay?.title?.text?.let { it1 -> AppUtils.boldText(it1) }
                    }
                }
            }

            if (banner.overlay?.description?.text.isNullOrEmpty()) {
                binding.descriptionView.visibility = View.GONE
            } else {
                binding.descriptionView.visibility = View.VISIBLE
                binding.descriptionView.text = banner.overlay?.description?.text
                binding.descriptionView.setTextColor( Color.parseColor(banner.overlay?.description?.color) )
                // The size is turned into a whole number before 1 sp is taken off, so a size of 15
                // draws at 14 sp.
                banner.overlay?.description?.fontSize?.let { binding.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP , (it.toInt() - 1).toFloat()) }
                banner.overlay?.description?.type?.forEach{item->
                    if (item.equals("bold",true)){
                        binding.descriptionView.text = banner.overlay?.description?.text?.let { it1 -> AppUtils.boldText(it1) }
                    }
                }
            }

            // The call to action is shown only with non-empty contents text; once GONE it receives
            // no taps despite the listener set below.
            if (banner.overlay?.callToAction?.contents?.text.isNullOrEmpty()) {
                binding.ctaView.visibility = View.GONE
            } else {
                binding.ctaView.visibility = View.VISIBLE
                binding.ctaView.text = banner.overlay?.callToAction?.contents?.text
                banner.overlay?.callToAction?.contents?.fontSize?.let {
                    // A size of 16 draws the call to action at 15 sp.
                    binding.ctaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (it - 1).toFloat())
                }
                binding.ctaView.setTextColor(Color.parseColor(banner.overlay?.callToAction?.contents?.color))

                // Both paddings are required whenever the call to action is shown; the !! throws
                // if either is missing.
                val px = banner.overlay?.callToAction?.horizontalPadding!!
                val py = banner.overlay?.callToAction?.verticalPadding!!
                val bld = GradientDrawable()
                // Without a background colour the drawable gets no fill, so only the rounded
                // padding area with the text shows.
                if (!banner.overlay?.callToAction?.backgroundColor.isNullOrEmpty())
                    bld.setColor(Color.parseColor(banner.overlay?.callToAction?.backgroundColor))
                // The corner radius is required too, since the !! throws when it is absent.
                bld.cornerRadius = banner.overlay?.callToAction?.cornerRadius?.toFloat()!!
                // Horizontal padding goes on the left and right and vertical padding on the top
                // and bottom, each converted through BagViewUtils.dimensionFromTextView against
                // the call-to-action view.
                binding.ctaView.setPadding(BagViewUtils.dimensionFromTextView(binding.ctaView, px),
                        BagViewUtils.dimensionFromTextView(binding.ctaView, py),
                        BagViewUtils.dimensionFromTextView(binding.ctaView, px),
                        BagViewUtils.dimensionFromTextView(binding.ctaView, py));

                binding.ctaView.background = bld

                // Bold and underline each rebuild the text from the raw contents, so they do not
                // combine: type ["bold", "underline"] ends underlined only, while ["underline",
                // "bold"] ends bold only.
                banner.overlay?.callToAction?.contents?.type?.forEach{item->
                    if (item.equals("bold",true)) {
                        binding.ctaView.text = banner.overlay?.callToAction?.contents?.text?.let { it1 -> AppUtils.boldText(it1) }
                    }
                    if (item.equals("underline",true)){
                        binding.ctaView.text = banner.overlay?.callToAction?.contents?.text?.let { it1 -> AppUtils.underlineText(it1) }
                    }
                }
            }

            // The call to action opens its own target and the image the banner's own action.
            binding.ctaView.setOnClickListener(BannerClickListener(this@BannerBottomSheetFragment, banner, 0))
            binding.imageView.setOnClickListener(BannerClickListener(this@BannerBottomSheetFragment, banner, 1))


            // Anchor the text overlay according to its vertical position and horizontal alignment
            when {
                // Position sets the vertical constraints: top pins the top edge, bottom pins the
                // bottom edge, and center pins both so the block sits midway. Alignment sets the
                // horizontal ones the same way: leading pins start, trailing pins end, center pins
                // both. Both strings are compared ignoring case, and any other value, including
                // null, matches no branch and keeps the constraints from the layout file.
                banner.overlay?.position.equals("top",true) && banner.overlay?.textAlignment.equals("leading",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    // Each branch clears the opposite constraint explicitly, because the layout
                    // params may still carry constraints from the XML.
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.main_layout
                    params.startToStart = R.id.main_layout
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // requestLayout makes the changed constraints take effect on the next layout
                    // pass.
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("top",true) && banner.overlay?.textAlignment.equals("center",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.main_layout
                    params.startToStart = R.id.main_layout
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("top",true) && banner.overlay?.textAlignment.equals("trailing",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = R.id.main_layout
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("center",true) && banner.overlay?.textAlignment.equals("leading",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = R.id.main_layout
                    params.startToStart = R.id.main_layout
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("center",true) && banner.overlay?.textAlignment.equals("center",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = R.id.main_layout
                    params.startToStart = R.id.main_layout
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("center",true) && banner.overlay?.textAlignment.equals("trailing",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = R.id.main_layout
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("bottom",true) && banner.overlay?.textAlignment.equals("leading",true) -> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = R.id.main_layout
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("bottom",true) && banner.overlay?.textAlignment.equals("center",true )-> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = R.id.main_layout
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
                banner.overlay?.position.equals("bottom",true) && banner.overlay?.textAlignment.equals("trailing",true )-> {
                    val params = layout.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.main_layout
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = R.id.main_layout
                    layout.requestLayout()
                }
            }

        }
    }
    /**
     * Moves from the home graph to the product list, passing the category, joined gender, gender
     * type and sort type as arguments.
     */
    fun navigateToProductList(pageTyoe:String?,categoryId:Int?,sortType:String?,filters: NHPCategoryFilters?,genderType:String?) {
        try{
            // Only an exact, case-sensitive "plp" navigates; null or any other page type does
            // nothing.
            if(pageTyoe.equals("plp")){
                var gender = ""
                // Joins the filter genders with commas, e.g. ["men", "women"] becomes "men,women";
                // null or empty filters leave "" for genderFromLandingKey.
                filters?.gender?.forEach{item->
                    if (gender.isEmpty()){
                        gender = item
                    }else{
                        gender += ","+item
                    }
                }
                AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.nav_from_home_to_product_list,
                    Bundle().apply {
                        // category_id is added only when present, while the gender, gender type
                        // and sort type are put even when null.
                        categoryId?.let { putInt("category_id", it) }
                        putString("gender", AppUtils.genderFromLandingKey(gender))
                        putString("plp_gender_type", genderType)
                        putString("plp_sort_type", sortType)
                    })
            }
        }catch (e: Exception) {
            // Any exception on the way is printed and swallowed, including findNavController
            // throwing when this fragment is not inside a navigation host, so a failed navigation
            // leaves the sheet open.
            e.printStackTrace()
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)
    }
}
