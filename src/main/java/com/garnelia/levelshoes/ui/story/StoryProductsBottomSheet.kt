package com.garnelia.levelshoes.ui.story

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.data.models.StoryProducts
import app.databinding.ProductListBinding2
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.levelshoes.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.analytics4.GridSpacingItemDecoration
import app.story.ProductAdapter
import app.story.observeStoryProducts

@AndroidEntryPoint
class StoryProductsBottomSheet : base.BaseBottomSheet() {

    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment. requireParentFragment throws on first access if this sheet
     * was not shown as a child fragment.
     */
    val homeViewModel: NewHomePageRevampViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val storyViewModel: StoryViewModel by viewModels()
    /** The parent's home view model, read through this lazy by the sheet's result handlers. */
    val viewModel: Lazy<NewHomePageRevampViewModel> = lazy { homeViewModel }
    /**
     * Read from the JSON under the "storyProducts" argument. Null when the argument is missing, in
     * which case no products are listed.
     */
    private val storyProductsLazy by lazy {
        arguments?.getString("storyProducts")?.let { Gson().fromJson(it, StoryProducts::class.java) }
    }
    lateinit var storyAdapter: ProductAdapter
    /**
     * Height of the whole device display in pixels, taken from system resources rather than this
     * window.
     */
    private val peekHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }
    lateinit var binding: ProductListBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storyAdapter = ProductAdapter(
            storyViewModel.configurationRepository.getCurrency(),
            storyViewModel.configurationRepository.getPriceFraction(),
            storyViewModel.configurationRepository.getPriceFormat(),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val setStateListener = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully down dismisses the fragment, so it does not stay
                // attached behind a hidden sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.dismissWithAnimation = true
        // The peek height equals the display height, so the collapsed state still shows the full
        // sheet.
        dialog.behavior.peekHeight = peekHeight
        dialog.dismissWithAnimation = true
        dialog.behavior.addBottomSheetCallback(setStateListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.bottom_sheet_story_products,
            container,
            false
        ) as ProductListBinding2
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. It sizes the sheet container to the display height minus
        // spacing_18, leaving a gap at the top.
        val parent = requireView().parent
        (parent as? ViewGroup)?.layoutParams?.height =
            peekHeight - resources.getDimensionPixelSize(R.dimen.spacing_18)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvStoryProducts.setOnTouchListener { touchedView, _ ->
            // Keeps the bottom sheet from taking over the list's scroll gestures
            touchedView.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the list still handle the touch and scroll.
            false
        }
        binding.ivClose.setOnClickListener { dismiss() }
        storyProductsLazy?.apply {
            val skuIds: List<String>? = this.requestedVPNs
            System.out.print(skuIds)
            // Keeps the order of requestedVPNs and skips keys with no entry in the products JSON.
            // A null list gives an empty result.
            val products = skuIds?.mapNotNull { key ->
                this.products.getAsJsonObject(key)?.let { element ->
                    val product: ProductNew = Gson().fromJson(element, ProductNew::class.java)
                    product
                }
            }?.toMutableList() ?: mutableListOf()
            val isEnglish =
                (storyViewModel.registerRepository.appCache.getSelectedLanguage() == "en")
            // English layouts use a wider start margin (spacing_6) than other languages
            // (spacing_4).
            val startMargin = if(isEnglish){
                requireContext().resources.getDimensionPixelSize(R.dimen.spacing_6)
            }else{
                requireContext().resources.getDimensionPixelSize(R.dimen.spacing_4)
            }

            with(binding){
                this.rvStoryProducts.adapter = storyAdapter
                storyAdapter.products = products
                storyAdapter.notifyDataSetChanged()
                // Two columns. The language is passed in so spacing can follow the layout
                // direction.
                this.rvStoryProducts.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        startMargin,
                        true,
                        storyViewModel.registerRepository.appCache.getSelectedLanguage(),
                    )
                )
            }


        }
        // The adapter is created in onCreate, so it survives view recreation and only its click
        // callback is rebound here. A tap looks the product up by vpn and opens its page.
        storyAdapter.scope = { product, _ ->
            (product as ProductNew).primaryvpn?.let { vpn ->
                lifecycleScope.launch { observeStoryProducts(this@StoryProductsBottomSheet, vpn) }
            }
        }
    }

    /** Looks the product up by its vpn and opens its page, as a tap on a listed product does. */
    suspend fun openProductDetails(vpn: String?) {
        if (vpn != null) observeStoryProducts(this, vpn)
    }

    /**
     * Redraws the listed products so their wishlist marks are read again. [afterWishlistChange] is
     * true after a wishlist update, whose progress bar is already hidden; otherwise (a retry) the
     * progress bar is hidden here.
     */
    fun refreshProducts(afterWishlistChange: Boolean) {
        if (!afterWishlistChange) binding.progressBar.visibility = View.GONE
        storyAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The products travel as JSON under the "storyProducts" argument.
         */
        fun newInstance(storyProducts: StoryProducts): StoryProductsBottomSheet =
            StoryProductsBottomSheet().apply {
                arguments = Bundle().apply { putString("storyProducts", Gson().toJson(storyProducts)) }
            }
    }
}
