/*
 * Shows designers for one landing key (women, men or kids), filtered by the search field, with a
 * side letter index that jumps to the first designer for each letter. Tab changes, typing and the
 * clear icon each call the view model's searchDesigners, and every result posted on valueLiveData
 * goes through bindDesigners. bindDesigners fills the adapter, rebuilds the letter positions and
 * letters, and applies any saved scroll position. The first visible row is stored under
 * "scroll_position" on pause and applied on resume or at the next bind, and the typed text is kept
 * in the view model on stop so a rebuilt view gets it back.
 */
package com.garnelia.levelshoes.ui.designers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.designers.AToZFragmentObserver
import app.designers.DesignerListAdapter
import app.designers.HiltAToZFragment

import app.pelrivel.IndicesAdapter

import androidx.lifecycle.Observer
import app.wrappers.OnceEventObserver

import com.google.android.material.tabs.TabLayout
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import app.databinding.SearchBinding2
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.levelshoes.R

import app.analytics4.StringKeys
import app.analytics4.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.LinkedHashSet

@AndroidEntryPoint
class AToZFragment : HiltAToZFragment() {
    /**
     * Scoped to this fragment, while mainViewModel and filtersViewModel are scoped to the activity
     * and shared with other screens.
     */
    val viewModel: AToZViewModel by viewModels()
    val mainViewModel : MainViewModel by activityViewModels()
    private val filtersViewModel: FiltersViewModel by activityViewModels()
    /**
     * Set in onCreateView; adapter is set in onCreate and indicesAdapter in onViewCreated, so none
     * of them may be read before those calls.
     */
    lateinit var binding: SearchBinding2
    lateinit var adapter: DesignerListAdapter
    lateinit var indicesAdapter: IndicesAdapter
    /**
     * Kept so setupLetterIndex can remove the previous listener before adding a new one; without
     * that, every bind would stack one more listener.
     */
    private var indexTouchListener: RecyclerView.OnItemTouchListener? = null
    /**
     * Replaces all letters and redraws the whole index each time the view model posts a letter
     * list.
     */
    private val indicesObserver = Observer<List<String>> { letters ->
        indicesAdapter.letters = letters
        indicesAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made in onCreate rather than with the view, so the same adapter is reused when the view
        // is rebuilt.
        adapter = DesignerListAdapter(viewModel.getLanguage())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The layout's generated binding must be SearchBinding2, or this cast throws.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_a_to_z, container, false) as SearchBinding2
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = linearLayoutManager
        // With no layout manager yet, -1 is stored, which equals RecyclerView.NO_POSITION, so
        // onResume skips the restore.
        val position = layoutManager?.findFirstVisibleItemPosition() ?: -1
        viewModel.savedStateHandle["scroll_position"] = position
    }

    override fun onResume() {
        super.onResume()
        // With no saved value this is 0, so the list is scrolled to the top.
        val scrollPosition = viewModel.savedStateHandle.get<Int>("scroll_position") ?: 0
        if (scrollPosition != RecyclerView.NO_POSITION) {
            val layoutManager = linearLayoutManager
            // While the list has no layout manager, the key is kept so bindDesigners can apply it
            // once results arrive.
            layoutManager?.scrollToPositionWithOffset(scrollPosition, 0)
            // Dropped once applied, so the next list starts at the top.
            if (layoutManager != null) viewModel.savedStateHandle.remove<Int>("scroll_position")
        }
    }

    /**
     * Null until bindDesigners gives the list its layout manager.
     */
    val linearLayoutManager: LinearLayoutManager?
        get() = binding.sort.layoutManager as? LinearLayoutManager


    override fun onStop() {
        super.onStop()
        // Read on stop so onViewCreated can put the text back into a rebuilt view; null when the
        // field has no EditText.
        viewModel.editable = binding.inputLayout.editText?.text
        // A plain copy: the field's own text carries spans that hold the text view.
        viewModel.editable = viewModel.editable?.let { Editable.Factory.getInstance().newEditable(it.toString()) }
        AppUtils.hideKeyboard(binding.inputLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A query set on the shared view model is turned into a landing key, then cleared so it
        // picks the category only once.
        if(mainViewModel.searchQuery.isNotBlank())
        {
            viewModel.category = AppUtils.landingKeyFromGender(mainViewModel.searchQuery)
            mainViewModel.searchQuery = ""
        }
        // The tabs offer only three landings, so any key naming baby, boy, girl, unisex or kids
        // goes to the kids tab, e.g. "mobileapp_landing_baby" becomes "mobileapp_landing_kids".
        if(viewModel.category.contains(  "baby")  || viewModel.category.contains("boy") || viewModel.category.contains("girl") ||  viewModel.category.contains("unisex") || viewModel.category.contains("kids")
        ){
            viewModel.category="mobileapp_landing_kids"
        }
        indicesAdapter = IndicesAdapter(viewModel.getLanguage())
        binding.indicesRecyclerView.adapter = indicesAdapter
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.letterIndicesData.observe(viewLifecycleOwner, indicesObserver)
        // Shown only while the field has text; afterTextChanged toggles it.
        binding.inputLayout.isEndIconVisible = false

        filtersViewModel
        // Filters and any search data are reset every time this view is created.
        filtersViewModel.clearFilters()
        filtersViewModel.searchFilterData = null
        mainViewModel.searchQuery = ""
        binding.filterGroup.visibility = View.GONE
        binding.loadingBar.root.visibility = View.GONE
        // The adapter's cache is cleared and the list redrawn before new results arrive.
        adapter.cache.clear()
        adapter.notifyDataSetChanged()
        binding.inputLayout.hint =
            mainViewModel.getLocalizedString(
                requireContext(), StringKeys.SEARCH_HERE
            )

        binding.loadingBar.textView.text =
            mainViewModel.getLocalizedString(
                requireContext(), StringKeys.NHP_SEARCH
            )

        binding.titleText.text =
            mainViewModel.getLocalizedString(
                requireContext(), StringKeys.CANCEL_BTN_SEARCH
            )

        // With no saved text the full category is loaded; otherwise the text is put back, and
        // since the text watcher is only added further down, the search with that text comes from
        // setupCategory below.
        if(viewModel.editable.isNullOrEmpty()) {
            fetchDesignersOrShowRetry()
        }
        else{
            binding.inputLayout.editText?.setText(viewModel.editable)
        }

        // Runs whichever branch was taken above, so with no saved text two empty searches are
        // queued; the view model's lock runs them one after the other.
        setupCategory(viewModel.category)

        // Added before the tab is selected below, so selecting a different tab there also runs
        // this handler.
        binding.categorySliderTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions 0, 1 and 2 map to women, men and kids; any other position changes
                // nothing.
                when (tab.position) {
                    0 -> {
                        viewModel.category = "mobileapp_landing_women"
                        setupCategory("mobileapp_landing_women")
                        AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 0, viewModel.getLanguage())
                    }

                    1 -> {
                        viewModel.category = "mobileapp_landing_men"
                        setupCategory("mobileapp_landing_men")
                        AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 1, viewModel.getLanguage())
                    }

                    2 -> {
                        viewModel.category = "mobileapp_landing_kids"
                        setupCategory("mobileapp_landing_kids")
                        AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 2, viewModel.getLanguage())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
       )

        // A key that is not one of the three leaves the tabs as they are.
        when(viewModel.category)
        {
            "mobileapp_landing_women" -> {
                binding.categorySliderTabLayout.selectTab(binding.categorySliderTabLayout.getTabAt(0), true)
                setupCategory("mobileapp_landing_women")
                AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 0, viewModel.getLanguage())
            }
            "mobileapp_landing_men" -> {
                binding.categorySliderTabLayout.selectTab(binding.categorySliderTabLayout.getTabAt(1), true)
                setupCategory("mobileapp_landing_men")
                AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 1, viewModel.getLanguage())
            }
            "mobileapp_landing_kids" -> {
                binding.categorySliderTabLayout.selectTab(binding.categorySliderTabLayout.getTabAt(2), true)
                setupCategory("mobileapp_landing_kids")
                AppUtils.updateTabFonts(requireContext(), binding.categorySliderTabLayout, 2, viewModel.getLanguage())
            }
        }

        binding.inputLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit searches the current category with the whole text; empty text matches
                // all of its designers.
                override fun afterTextChanged(s: Editable?) {
                    binding.inputLayout.isEndIconVisible = !s.isNullOrEmpty()
                    viewModel.searchDesigners(viewModel.category, s.toString())
                }
            }
        )

        // Each posted list is bound through bindDesigners while the view exists.
        viewModel.valueLiveData.observe(viewLifecycleOwner, OnceEventObserver<ArrayList<GenderBasedDesigner>> {
            bindDesigners(this, it)
        }
        )

        // This label carries the cancel text set above and acts as back.
        binding.titleText.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Clearing the text already triggers afterTextChanged with an empty search; the call below
        // adds a network check and the retry dialog.
        binding.inputLayout.setEndIconOnClickListener {
            binding.inputLayout.editText?.text?.clear()
            fetchDesignersOrShowRetry()
        }

        // Returning true consumes the action, so it only hides the keyboard, since typing has
        // already searched.
        binding.inputLayout.editText?.setOnEditorActionListener { _, _, _ ->
            AppUtils.hideKeyboard(binding.inputLayout)
            true
        }
    }

    /**
     * Loads the designers when online, otherwise offers a retry dialog.
     */
    fun fetchDesignersOrShowRetry() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The search waits until the fragment is at least started.
            lifecycleScope.launchWhenStarted {
                viewModel.searchDesigners(viewModel.category, "")
            }
        } else {
            AppUtils
                .noInternetDialog(requireContext())
                .setPositiveButton(
                    R.string.retry
                ) { _, _ -> fetchDesignersOrShowRetry() }.show()
        }
    }

    /**
     * Shows the designers of the category's landing key that match the text in the search field.
     */
    private fun setupCategory(category: String) {
        // A missing field or text becomes an empty query, which matches every designer of the key.
        viewModel.searchDesigners(category, binding.inputLayout.editText?.text?.toString().orEmpty())
    }

    /** Searches the selected category's designers for the typed text. */
    fun searchDesigners(query: CharSequence) {
        viewModel.searchDesigners(viewModel.category, query.toString())
    }

    /** Binds [designers] into the list, as when the full list of the selected key is restored. */
    fun showDesigners(designers: ArrayList<*>) = showDesigners(this, designers)

    /**
     * Sets the tap handler for the index letters and posts the letter list; bindDesigners calls
     * buildLetterIndex first, so letterIndices matches this list.
     */
    fun setupLetterIndex(designers: ArrayList<GenderBasedDesigner>) {
        // A letter with no stored position is ignored. buildLetterIndex stores where each run of a
        // first letter starts, so for names Ava, Bo, Al, A maps to 2 and B to 1.
        indicesAdapter.onItemClick = { letter ->
            viewModel.letterIndices[letter]?.let { position ->
                linearLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }

        val model = viewModel
        // Keeps letters in first-seen order without duplicates, e.g. Adidas, Alaia, Balmain give
        // A, B; names that are null or empty add none.
        val letters = LinkedHashSet<String>()
        model.viewModelScope.launch {
            designers.forEach { designer ->
                designer.name?.firstOrNull()?.uppercaseChar()?.let { letters.add(it.toString()) }
            }
            // Posted from the view model scope, so indicesObserver applies it on the main thread.
            model.letterIndicesData.postValue(ArrayList(letters))
        }

        indexTouchListener?.let { binding.indicesRecyclerView.removeOnItemTouchListener(it) }
        binding.indicesRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            init { indexTouchListener = this }
            // Returning false lets index items still receive the touch; the listener only hides
            // the keyboard.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                AppUtils.hideKeyboard(binding.inputLayout)
                return false
            }
        })
    }

    private fun bindDesigners(fragment: AToZFragment, designers: ArrayList<GenderBasedDesigner>) {
        fragment.binding.apply {
            // The layout manager is created once and then reused, so later binds keep its scroll
            // state.
            if (sort.layoutManager == null) {
                sort.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
            }
            sort.adapter = fragment.adapter
            fragment.adapter.apply {
                // Opens the designer's product list.
                onItemClick = AToZFragmentObserver(fragment, 1)
                this.designers = designers
                notifyDataSetChanged()
            }

            // Positions are taken from the same list the adapter now shows, so an index tap
            // scrolls to the matching row.
            fragment.viewModel.buildLetterIndex(designers)
            fragment.setupLetterIndex(designers)

            (fragment.linearLayoutManager)?.apply {
                // The saved position is applied to the first bound list only and then removed, so
                // later results start at row 0.
                val scrollPosition = (fragment.viewModel.savedStateHandle.get<Int>("scroll_position")) ?: 0
                scrollToPositionWithOffset(scrollPosition, 0)
                // Dropped once applied, so later lists start at the top.
                fragment.viewModel.savedStateHandle.remove<Int>("scroll_position")
            }
        }
    }

    /**
     * The list's elements are not checked by the cast; callers must pass GenderBasedDesigner
     * items, or reading one fails later.
     */
    companion object {
        /** Binds [designers] into the fragment's list, as a SUCCESS of the designers request does. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showDesigners(fragment: AToZFragment, designers: ArrayList<*>) =
            fragment.bindDesigners(fragment, designers as ArrayList<GenderBasedDesigner>)
    }
}
