/*
 * Groups several one-argument callbacks in one class, choosing between them by kind, with host,
 * payload and extra holding each kind's captured values. Kinds 0 and 1 register a back callback
 * from a disposable effect, and kind 4 removes a pre-draw listener. Kind 5 stores typed text into
 * an address field and restyles the view. Kind 6 and any other kind handle ApiResource updates for
 * the search screen. On success, kind 6 registers a kind-7 observer on the products live data,
 * which merges category sections into a list and refreshes the category adapter.
 */
package backhandler

import app.address3.AddressGroupViewHolder
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.muse.FunctionObserver
import app.databinding.CheckoutSummaryBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class SearchCategoryLambda(
    val kind: Int,
    val host: Any?,
    val payload: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Observer that kind 6 registered on the products live data. It is kept so a later success can
     * remove it first, leaving at most one registered by this instance.
     */
    private var productsObserver: FunctionObserver? = null

    /**
     * Registers the callback against the owner's lifecycle and returns a CallbackDisposer holding
     * the same callback for the effect's disposal. Kind 0 expects the back handler's callback, any other
     * kind a BackCallbackImpl.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val dispatcher = host as OnBackPressedDispatcher
                val owner = payload as LifecycleOwner
                val callback = extra as OnBackPressedCallback
                dispatcher.addCallback(owner, callback)
                return CallbackDisposer(callback, 0)
            }
            else -> {
                val dispatcher = host as OnBackPressedDispatcher
                val owner = payload as LifecycleOwner
                val callback = extra as BackCallbackImpl
                dispatcher.addCallback(owner, callback)
                return CallbackDisposer(callback, 1)
            }
        }
    }

    /**
     * Kinds 0 and 1 both call the DisposableEffectScope overload, which branches on kind again.
     * Kind 6 and every unlisted kind, including 2, 3 and 7, go to handleUiState.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return invoke(value as DisposableEffectScope)
            1 -> return invoke(value as DisposableEffectScope)
            4 -> {
                val observer = payload as ViewTreeObserver
                val listener = extra as ViewTreeObserver.OnPreDrawListener
                // A dead observer makes this throw NullPointerException before removal is
                // attempted.
                if (!observer.isAlive) {
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
                return Unit
            }
            5 -> {
                val text = value as String
                (host as Field).userInputValue = text
                if (text.isNotEmpty()) {
                    val view = payload as CustomEditTextView
                    // validate is a function property whose result is cast to Boolean; any other
                    // result type throws.
                    if (view.validate.invoke() as Boolean) {
                        AddressGroupViewHolder.setFocusStyle(extra as AddressGroupViewHolder, view.hasFocus(), view)
                    }
                }
                return Unit
            }
            6 -> {
                handleUiState(value as ApiResource<*>)
                return Unit
            }
            else -> {
                handleUiState(value as ApiResource<*>)
                return Unit
            }
        }
    }

    /**
     * Kind 6 drives the footer progress bar and sets up the products observer. Every other kind,
     * as used by the kind-7 observer, merges sections into the list and updates the category list
     * UI.
     */
    fun handleUiState(resource: ApiResource<*>) {
        when (kind) {
            6 -> {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        val binding = payload as CheckoutSummaryBinding
                        // The bar shows only in the default view. Once a success in this branch
                        // has set isDefaultView to false, later loads keep it hidden.
                        if ((host as ClickableViewSearchFragment).isDefaultView) {
                            (binding.footerView as ProgressBar).visibility = android.view.View.VISIBLE
                        } else {
                            (binding.footerView as ProgressBar).visibility = android.view.View.GONE
                        }
                    }

                    ResourceStatus.SUCCESS -> {
                        val binding = payload as CheckoutSummaryBinding
                        (binding.footerView as ProgressBar).visibility = android.view.View.GONE
                        val searchResults = resource.data as HashMap<String?, CategorySearchModel?>?
                        val sections = searchResults?.get(extra as String?)?.sections
                        sections?.let { list ->
                            val frag = host as ClickableViewSearchFragment
                            // Removing the previous observer first stops repeated successes from
                            // stacking observers on the live data.
                            productsObserver?.let { frag.resultsViewModel.productsLiveData.removeObserver(it) }
                            // The kind-7 callback gets the section list as host, the fragment as
                            // payload and the binding as extra, matching the casts in the else
                            // branch below.
                            val observer = FunctionObserver(SearchCategoryLambda(7, list, frag, binding), 21)
                            productsObserver = observer
                            frag.resultsViewModel.productsLiveData.observe(frag.viewLifecycleOwner, observer)
                        }
                        (host as ClickableViewSearchFragment).isDefaultView = false
                    }

                    ResourceStatus.ERROR -> {
                        ((payload as CheckoutSummaryBinding).footerView as ProgressBar).visibility = android.view.View.GONE
                    }

                    else -> {}
                }
            }

            else -> {
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // This is the same list instance captured when the observer was created,
                        // so prepends build up across successive updates.
                        val list = host as ArrayList<SearchSections>
                        val data = resource.data
                        // Null data skips everything, including the visibility and adapter updates
                        // below.
                        if (data != null) {
                            val map = data as HashMap<String?, CategorySearchModel?>
                            val fragment = payload as ClickableViewSearchFragment
                            val model = map[fragment.resultsViewModel.selectedCategory]
                            if (model != null) {
                                val sections = model.sections
                                if (sections != null && sections.size > 0) {
                                    if (fragment.sectionsPrepended && fragment.prependedCategory == fragment.resultsViewModel.selectedCategory) {
                                        fragment.sectionsPrepended = false
                                    }
                                    val categorySections = model.sections
                                    if (categorySections != null) {
                                        for (section in categorySections) {
                                            // Each section is inserted at index 0, so a category's
                                            // sections end up reversed ahead of the existing ones;
                                            // for example, [A, B] added to [X] gives [B, A, X].
                                            list.add(0, section)
                                            fragment.sectionsPrepended = true
                                            fragment.prependedCategory = fragment.resultsViewModel.selectedCategory
                                        }
                                    }
                                }
                            }
                            // Keep only the first section of each type
                            val seenTypes = HashSet<Any?>()
                            val uniqueSections = ArrayList<SearchSections>()
                            // Scanning from the front lets newly prepended sections win over older
                            // ones of the same type; for example, [B, A, X], where X shares A's
                            // type, gives [B, A].
                            for (section in list) {
                                if (seenTypes.add(section.type)) {
                                    uniqueSections.add(section)
                                }
                            }
                            val binding = extra as CheckoutSummaryBinding
                            val queryLength = fragment.resultsViewModel.queryLength
                            // A query of one or more characters shows the results list, and a null
                            // or zero length shows the category list; the cursor is made visible
                            // either way.
                            if (queryLength != null && queryLength >= 1) {
                                (binding.categoryList as RecyclerView).visibility = android.view.View.GONE
                                (binding.resultsList as RecyclerView).visibility = android.view.View.VISIBLE
                                (binding.searchInputLayout as TextInputLayout).editText?.isCursorVisible = true
                            } else {
                                (binding.categoryList as RecyclerView).visibility = android.view.View.VISIBLE
                                (binding.resultsList as RecyclerView).visibility = android.view.View.GONE
                                (binding.searchInputLayout as TextInputLayout).editText?.isCursorVisible = true
                            }
                            // The selected tab index is copied to the main view model on every
                            // successful update with data.
                            fragment.mainViewModel.currentTabIndex = (binding.tabLayout as TabLayout).selectedTabPosition
                            (binding.categoryList as RecyclerView).adapter = fragment.clickableViewSearchAdapter
                            // An empty result leaves the adapter's earlier items in place, though
                            // the adapter is still attached to the category list above.
                            if (uniqueSections.size > 0) {
                                val adapter = fragment.clickableViewSearchAdapter
                                adapter.items = uniqueSections
                                adapter.refresh()
                            }
                        }
                    }

                    // On error only the category list is hidden; loading and other statuses leave
                    // the views unchanged.
                    ResourceStatus.ERROR -> {
                        ((extra as CheckoutSummaryBinding).categoryList as RecyclerView).visibility = android.view.View.GONE
                    }

                    else -> {}
                }
            }
        }
    }
}
