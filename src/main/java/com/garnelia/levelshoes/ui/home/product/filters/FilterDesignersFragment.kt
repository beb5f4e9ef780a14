/*
 * Shows a searchable designer list with an alphabet index bar, then writes the chosen designer
 * into the activity-scoped filter state and moves on to the all-filters screen. onCreate builds
 * both adapters. onCreateView parses the incoming filter JSON, loads designers from the
 * repository, and wires search, selection and the two apply actions. onViewCreated fills the
 * localized texts. Each designer list that arrives is first turned into a letter-to-position map
 * by the fragment-scoped view model, then handed to bindIndices, which fills and wires the index
 * bar.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import adapters.IndicesAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.FilterData
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFiltersDesignerBinding
import kotlinx.coroutines.launch
import productfilters.BaseFragment
import productfilters.DesignersAdapter
import strings.SearchStrings

@AndroidEntryPoint
class FilterDesignersFragment : BaseFragment() {
    private lateinit var binding: FragmentFiltersDesignerBinding
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, and the filter
     * data and flag set here outlive this screen.
     */
    val filtersViewModel: FiltersViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the designer list, the index letters and the
     * letter-to-position map.
     */
    val designersViewModel: FiltersDesignersViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var indicesAdapter: IndicesAdapter
    private lateinit var adapter: DesignersAdapter

    companion object {
        const val FIRST_INDEX = 0
        /**
         * Wires the index bar for one designer list; indexMap must already be built from the same
         * items, because both taps and drags look positions up in it.
         */
        fun bindIndices(
            fragment: FilterDesignersFragment,
            binding: FragmentFiltersDesignerBinding,
            items: ArrayList<BaseModel.Bucket>,
        ) {
            // '#' always jumps to the top; a letter missing from indexMap leaves the list where it
            // is.
            fragment.indicesAdapter.onItemClick = onItemClick@{ index ->
                if (index == "#")
                    binding.recyclerDesigners.scrollToPosition(FIRST_INDEX)// to scroll to top
                else binding.recyclerDesigners.scrollToPosition(
                    fragment.designersViewModel.indexMap[index] ?: return@onItemClick
                )
            }
            // the first letters of the designers, collected off the main thread
            val indices = fragment.designersViewModel.indices
            // LinkedHashSet drops repeated letters but keeps first-seen order, so labels 'adidas',
            // 'Armani', 'Boss' give the bar A then B; null or empty labels are skipped by
            // mapNotNullTo.
            val letters = LinkedHashSet<String>()
            fragment.designersViewModel.viewModelScope.launch {
                items.mapNotNullTo(letters) { it.label?.firstOrNull()?.uppercaseChar()?.toString() }
                // postValue delivers the set to observers on the main thread, where the adapter is
                // updated.
                indices.postValue(letters)
            }
            indices.observe(fragment.viewLifecycleOwner) {
                // '#' is prepended so the bar always has a top entry, even when no label yields a
                // letter.
                val indexObjects = buildList {
                    add("#")
                    addAll(it)
                }
                fragment.indicesAdapter.addItems(indexObjects)
            }

            binding.recyclerIndices.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Called for touches over the index bar, so dragging a finger along it scrolls the
                // designer list to the letter under the finger.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val child = binding.recyclerIndices.findChildViewUnder(e.x, e.y) ?: return false
                    val index = fragment.indicesAdapter.items.getOrNull(rv.getChildAdapterPosition(child))
                        ?: return false
                    fragment.designersViewModel.indexMap[index]?.let {
                        binding.recyclerDesigners.scrollToPosition(it)
                    }
                    // Returning false means the bar never takes over the gesture, so its item
                    // clicks still receive the touch.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created before any view exists, using the language from the activity-scoped
        // MainViewModel.
        indicesAdapter = IndicesAdapter(mainViewModel.getLanguage(), "Filters")
        adapter = DesignersAdapter(mainViewModel.getLanguage())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters_designer, container, false)

        filtersViewModel.apply {
            // Parses the 'filter_data' argument into the shared FiltersViewModel; the picked
            // designer is later stored in this object's stringSelections.
            filterData = Gson().fromJson(
                arguments?.getString("filter_data", ""),
                FilterData::class.java
            )
        }
        designersViewModel.apply { arguments?.getString("designer", null) }

        binding.let { binding ->
            lifecycleScope.launch {
                // Assigning value triggers the observer below, which builds the index and binds
                // the bar.
                designersViewModel.defaultDesigners.value =
                    designersViewModel.configurationRepository.getDesigners()
            }

            designersViewModel.defaultDesigners.observe(viewLifecycleOwner) { designers ->
                val items = ArrayList(designers)
                // buildIndex must run before bindIndices so that scroll lookups find positions.
                designersViewModel.buildIndex(items)
                bindIndices(this, binding, items)
            }

            binding.recyclerDesigners.adapter = this.adapter
            // On each selection change, the apply button is enabled only while something is
            // selected. If the designer's position is found, the list scrolls to the first
            // designer sharing its first letter. That row is then replaced by
            // selectedDesigner.toUpdatable() in a fresh copy of the list, so the adapter redraws
            // it.
            adapter.onSelectionChanged = { selectedDesigner ->
                binding.applyButton.isEnabled = adapter.selected.isNullOrEmpty().not()
                adapter.getItemPosition(selectedDesigner)?.let { index ->
                    selectedDesigner.label?.firstOrNull()?.uppercaseChar()?.toString()?.let { key ->
                        this.designersViewModel.indexMap[key]
                    }?.let {
                        binding.recyclerDesigners.scrollToPosition(it)
                    }
                    with(adapter.getAdapter()) {
                        getCurrentList().toMutableList().apply { this[index] = selectedDesigner.toUpdatable() }
                            .also { submitList(it, true) }
                    }
                }
            }

            binding.searchInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Null text filters with an empty query; scrolling to the top keeps the first
                    // match visible.
                    adapter.filter(s?.toString().orEmpty())
                    binding.recyclerDesigners.scrollToPosition(FIRST_INDEX)
                }
            })

            // Hides the index bar when no designer label yields a letter.
            this.designersViewModel.indices.observe(viewLifecycleOwner) { indices ->
                binding.recyclerIndices.visibility = if (indices.isEmpty()) View.GONE else View.VISIBLE
            }

            binding.toolbar.apply {
                // Does the same as the apply button. It takes the first key of the selected map,
                // stores it under 'designer', sets isDesignerSelected and navigates; with nothing
                // selected it does nothing. If filterData is null the designer is not stored, but
                // the flag is still set.
                setOnActionButtonClick(toolbar_action@{
                    val selectedDesigner =
                        adapter.selected?.entries?.firstOrNull()?.key ?: return@toolbar_action
                    filtersViewModel.filterData?.stringSelections?.put("designer",
                        selectedDesigner)
                    filtersViewModel.isDesignerSelected = true
                    findNavController().navigate(R.id.action_filterDesignersFragment_to_levelShoesAllFiltersFragment)
                })
                setOnLeftIconClick { requireActivity().onBackPressed() }
                title = getString(R.string.filter_by_designer)
            }

            binding.applyButton.apply {
                // Initial state only; onSelectionChanged keeps it in step afterwards.
                isEnabled = adapter.selected.isNullOrEmpty().not()
                setOnClickListener {
                    val selectedDesigner =
                        adapter.selected?.entries?.firstOrNull()?.key ?: return@setOnClickListener
                    filtersViewModel.filterData?.stringSelections?.put("designer",
                        selectedDesigner)
                    filtersViewModel.isDesignerSelected = true
                    findNavController().navigate(R.id.action_filterDesignersFragment_to_levelShoesAllFiltersFragment)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the search hint and the empty-state title and subtitle from MainViewModel.getText
        // using SearchStrings keys.
        binding.let { binding ->
            mainViewModel.let { viewModel ->
                binding.searchInput.hint = viewModel.getText(requireContext(), SearchStrings.HINT)
                binding.emptyState.titleText.text = viewModel.getText(requireContext(), SearchStrings.TITLE)
                binding.emptyState.subtitleText.text = viewModel.getText(requireContext(), SearchStrings.SUBTITLE)
            }
        }
    }
}
