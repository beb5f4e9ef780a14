/*
 * Shows a list of search categories handed over as a JSON string argument, under a toolbar whose
 * title comes from the arguments and whose left icon navigates up. The arguments are parsed into
 * the activity-scoped SubCategoryViewModel before the adapter is built, because the adapter takes
 * its category list from that model. Tapping a category goes through CategorySelectHandler, and
 * fetchSubCategory loads a query through HomeRevampNavigation, redrawing the list when the new
 * home view model posts a result.
 */
package com.garnelia.levelshoes.ui.search

import analytics.ProductListTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CategoriesBinding
import kotlinx.coroutines.launch
import app.analytics4.AppUtils
import app.search.CategorySelectHandler
import app.search.HomeRevampNavigation
import kotlinx.coroutines.CoroutineScope
import app.search.SearchMainAdapter
import app.search.SubCategoryFragmentBase
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class SubCategoryFragment : SubCategoryFragmentBase() {

    lateinit var binding: CategoriesBinding
    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_sub_category, container, false) as CategoriesBinding
        filtersViewModel.clearFilters()
        // Filters are reset each time the view is created, so a filter chosen for another list
        // does not carry over.
        filtersViewModel.searchFilterData = null
        mainViewModel.setMinutesDeliveryType("")

        // Must run before the adapter is built below, which reads the categories it stores.
        readArguments()

        binding.toolbar.run {
            setTitle(arguments?.getString("title", ""))
            setOnLeftIconClick { findNavController().navigateUp() }
        }

        try {
            val adapter = SearchMainAdapter(
                mainViewModel.configurationRepository.getStoreCode(),
                productImpressionTrackingManager,
                mainViewModel.configurationRepository.getCurrencyCode()
            )
            val items = ArrayList<Int>()
            // When categories is null the non-null assertion throws, the empty catch swallows it
            // and the list is left with no adapter; an empty list gives items with no rows.
            if (subCategoryViewModel.categories?.size!! > 0) {
                items.add(DEFAULT_INDEX)
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
            adapter.searchCategories = subCategoryViewModel.categories ?: ArrayList()
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter
            // The listener is set after the adapter is attached, so it is in place before any tap
            // can reach it.
            adapter.categoryClickListener = CategorySelectHandler(this,1)
        } catch (e: Exception) {
        }
        return binding.root
    }

    private fun readArguments() {
        subCategoryViewModel.categories = Gson().fromJson(
            arguments?.getString("categories", ""),
            object : TypeToken<ArrayList<SearchCategories>>() {}.type
        )
        // A missing gender argument stores an empty string, not null.
        subCategoryViewModel.gender = arguments?.getString("gender", "")
    }

    fun fetchSubCategory(query: String) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = HomeRevampNavigation(this, query, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // Offline, retrying leaves this screen rather than repeating the query.
            AppUtils.noInternetDialog(requireContext()).setPositiveButton(R.string.retry) { _, _ -> findNavController().navigateUp() }.show()
        }
        // Each call adds another observer on the view lifecycle, and each one redraws the list
        // when a result arrives.
        newHomeViewModel.resultLiveData.observe(viewLifecycleOwner) { _ ->
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Both models are scoped to the activity, so they are the same instances the activity's other
     * fragments get.
     */
    val subCategoryViewModel: SubCategoryViewModel by viewModels({ requireActivity() })
    val newHomeViewModel: NewHomePageRevampViewModel by viewModels({ requireActivity() })
    val filtersViewModel: FiltersViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
