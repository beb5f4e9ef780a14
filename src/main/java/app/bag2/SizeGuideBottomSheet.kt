/*
 * Shows a size guide built from the first size entry shared through the activity's view model,
 * which supplies the title, description, image and the address of the guide tables. onCreateView
 * binds the layout by hand, and onViewCreated registers the view-model observers and then starts
 * the table load. Loaded tables reach the screen through bindContent, which the content observer
 * and CategoryTabListener both call. After a switch, updateTabStyles restyles the tabs. The
 * binding exists only between onCreateView and onDestroyView, and every binding!! access outside
 * that window throws.
 */
package app.bag2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.BottomSheetSizeGuideBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.shoppingbag.size.ContentValue
import com.garnelia.levelshoes.data.models.shoppingbag.size.Header
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SizeGuideBottomSheet : BaseHiltFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use asserts non-null, so a callback
     * that arrives after the view is destroyed throws.
     */
    var binding: BottomSheetSizeGuideBinding? = null
    private val sizeGuideViewModel: SizeGuideViewModel by viewModels()
    private val sharedSizeSelectorViewModel: SharedSizeSelectorViewModel by activityViewModels()

    /**
     * The header column used for the dropdown text and the table. It starts at 1 because header 0
     * is shown separately as the default country.
     */
    var selectedHeaderIndex = 1
    /**
     * Holds the headers after the first, so sizeHeaders[i] is thead[i + 1].
     */
    var sizeHeaders: List<Header>? = null
    /**
     * Assigned only by bindContent; reading it before the first table arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sizeGuideAdapter: SizeGuideAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_size_guide, container, false)
        // missingId is moved to each id just before that view is looked up, so a failed lookup
        // leaves it naming exactly that view. For example, a layout without the image view ends
        // with missingId equal to R.id.image and the exception names it.
        var missingId = R.id.barrier

        // The barrier, guideline, scroll view, textSizeGuide and divider must exist, but they are
        // not kept in the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            missingId = R.id.buttonDismiss
            val buttonDismiss = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.buttonDismiss)
            if (buttonDismiss != null) {
                missingId = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
                    if (image != null) {
                        missingId = R.id.layoutDropdown
                        val layoutDropdown = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutDropdown)
                        if (layoutDropdown != null) {
                            missingId = R.id.nestedScrollView
                            if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView) != null) {
                                missingId = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                if (progressBar != null) {
                                    missingId = R.id.recyclerViewSize
                                    val recyclerViewSize =
                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewSize)
                                    if (recyclerViewSize != null) {
                                        missingId = R.id.tabLayout
                                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
                                        if (tabLayout != null) {
                                            missingId = R.id.textDefaultCountry
                                            val textDefaultCountry =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textDefaultCountry)
                                            if (textDefaultCountry != null) {
                                                missingId = R.id.textDropdown
                                                val textDropdown =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textDropdown)
                                                if (textDropdown != null) {
                                                    missingId = R.id.textSizeAndFit
                                                    val textSizeAndFit =
                                                        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textSizeAndFit)
                                                    if (textSizeAndFit != null) {
                                                        missingId = R.id.textSizeDescription
                                                        val textSizeDescription =
                                                            ViewBindings.findChildViewById<MaterialTextView>(
                                                                view,
                                                                R.id.textSizeDescription
                                                            )
                                                        if (textSizeDescription != null) {
                                                            missingId = R.id.textSizeGuide
                                                            if (ViewBindings.findChildViewById<MaterialTextView>(
                                                                    view,
                                                                    R.id.textSizeGuide
                                                                ) != null
                                                            ) {
                                                                missingId = R.id.viewDivider
                                                                if (ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
                                                                    != null
                                                                ) {
                                                                    // The root must be a ConstraintLayout, since the
                                                                    // binding is built on it.
                                                                    val root = view as ConstraintLayout
                                                                    binding =
                                                                        BottomSheetSizeGuideBinding(
                                                                            root,
                                                                            buttonDismiss,
                                                                            image,
                                                                            layoutDropdown,
                                                                            progressBar,
                                                                            recyclerViewSize,
                                                                            tabLayout,
                                                                            textDefaultCountry,
                                                                            textDropdown,
                                                                            textSizeAndFit,
                                                                            textSizeDescription
                                                                        )
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The resource name replaces the numeric id
        // in the error message.
        val name = view.resources.getResourceName(missingId)

        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when this view is destroyed
        // and are added again for a new view.
        fetchSizeGuideContent()

        val selectedSize = sharedSizeSelectorViewModel.sizes

        // Only the first shared size entry is used. With an empty list, the title, description and
        // image keep their layout defaults and no load starts.
        if (selectedSize.isNotEmpty()) {
            val guideUrl = selectedSize[0].apiUrl

            // An empty apiUrl skips the load. Otherwise loadRegion runs on the IO dispatcher
            // inside viewModelScope, so it is not cancelled when this view goes away.
            if (guideUrl.length > 0) {
                val viewModel = sizeGuideViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadRegion(guideUrl)
                }
            }

            val title = selectedSize[0].title
            binding!!.textSizeAndFit.text = title

            // Each description part becomes one line.
            val text = selectedSize[0].description.joinToString("\n")
            binding!!.textSizeDescription.text = text

            val image = selectedSize[0].image

            // A missing image, or an image without a URL, hides the image view. Otherwise Glide
            // loads it resized to the given width and height.
            image?.let {
                val url = it.url
                val width = image.width
                val height = image.height

                if (url == null) {
                    binding!!.image.visibility = View.GONE
                } else {
                    Glide.with(binding!!.image.getContext())
                        .load(url)
                        .override(width, height)
                        .into(binding!!.image)
                }
            } ?: run {
                binding!!.image.visibility = View.GONE
            }

        }

        // The dropdown picks the size system shown; the dismiss button closes the guide.
        binding!!.layoutDropdown.setOnClickListener(SizeGuideClickListener(this, 1))
        binding!!.buttonDismiss.setOnClickListener(SizeGuideClickListener(this, 0))
    }

    private fun fetchSizeGuideContent() {
        val viewModel = sizeGuideViewModel
        val lifecycleOwner = viewLifecycleOwner
        viewModel.content.observe(lifecycleOwner) { contents ->
            if (!contents.isNullOrEmpty()) {
                bindContent(this, contents[0].content)
            }
        }
        // The load's states show the progress and, for a guide of several tables, a tab for each.
        viewModel.mutableContent.observe(lifecycleOwner, app.muse.FunctionObserver(app.ui.state.CartActionCoroutine(this, 9), 1))
    }

    /** Restyles the tabs after one is added, so the selected one stays bold. */
    fun refreshTabs() = updateTabStyles()

    /**
     * Makes the selected tab semi-bold and the rest regular. Each tab's text view is the first
     * TextView child of its tab view, and tabs without one are skipped. The appearance change is
     * posted to the view's queue, so it runs after the current main-thread work rather than
     * immediately.
     */
    fun updateTabStyles() {
        val tabLayout = binding!!.tabLayout
        for (i in 0 until tabLayout.getTabCount()) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val style =
                if (i == tabLayout.getSelectedTabPosition()) R.style.TextSemiBoldStyle else R.style.TextRegularStyle

            val textView: TextView? = tab.view.children
                .mapNotNull { it as? TextView }
                .firstOrNull()
            textView?.post {
                TextViewCompat.setTextAppearance(textView, style)
            }
        }
    }

    companion object {
        /**
         * The class's fully qualified name.
         */
        val TAG: String = SizeGuideBottomSheet::class.java.name

        /**
         * Shows one size table: header 0 goes to the default-country label, the header at
         * selectedHeaderIndex to the dropdown, and a new adapter replaces the previous one. For
         * example, thead [A, B, C] with selectedHeaderIndex 1 shows A as the default country and B
         * in the dropdown, and sets sizeHeaders to [B, C].
         */
        fun bindContent(
            fragment: SizeGuideBottomSheet,
            contents: ContentValue
        ) {
            // With no headers the default-country label is hidden, while the dropdown below is
            // still made visible.
            if (contents.thead.isNotEmpty()) {
                fragment.binding!!.textDefaultCountry.setVisibility(View.VISIBLE)
                fragment.binding!!.textDefaultCountry.setText(contents.thead[0].value)
            } else {
                fragment.binding!!.textDefaultCountry.setVisibility(View.GONE)
            }

            fragment.binding!!.layoutDropdown.setVisibility(View.VISIBLE)
            // When thead holds no entry at selectedHeaderIndex, the dropdown text is left empty.
            fragment.binding!!.textDropdown.setText(contents.thead.getOrNull(fragment.selectedHeaderIndex)?.value)
            fragment.sizeHeaders = contents.thead.drop(1)

            // Each call creates a fresh adapter, so selectedColumn has to be set again on it, as
            // below.
            fragment.sizeGuideAdapter = SizeGuideAdapter(contents.tbody, contents.thead)

            fragment.binding!!.recyclerViewSize.setHasFixedSize(true)
            fragment.binding!!.recyclerViewSize.setAdapter(fragment.sizeGuideAdapter)
            // The column is set after the adapter is attached, and the full refresh then redraws
            // the rows using that column.
            fragment.sizeGuideAdapter.selectedColumn = fragment.selectedHeaderIndex
            fragment.sizeGuideAdapter.notifyDataSetChanged()
        }
    }
}
