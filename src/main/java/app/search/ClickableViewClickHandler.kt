/*
 * Handles clicks from search rows through the generic two-argument callback type the adapters
 * take. `kind` chooses how the untyped arguments are read. Kind 0 reads a route type string and a
 * category item. Any other kind reads a product and an image view, handled in onProductClick. On
 * every path the keyboard is hidden and `loadCategories` is called before routing, logging or
 * saving history.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.ActionHistory
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import kotlinx.coroutines.launch

class ClickableViewClickHandler(
    val fragment: ClickableViewSearchFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                // Unchecked casts: arguments of any other type throw ClassCastException.
                val type = arg1 as String?
                val item = arg2 as ClickableCategoryItems?
                AppUtils.hideKeyboard(fragment.binding.actionView as TextInputLayout)
                fragment.resultsViewModel.loadCategories()
                // "plp" and "searchResultsPLP" must match exactly, "pdp" is case-sensitive and
                // "pdpGiftCard" is not. Any other type does nothing after the keyboard and reload
                // steps.
                if (type == "plp") {
                    val gender = item?.action?.filters?.gender
                    var genderStr: String
                    // Joins the filter genders with commas, so ["men", "women"] gives "men,women"
                    // and ["kids"] gives "kids".
                    if (gender != null && gender.size > 0) {
                        // Comma-separated list of the filter genders
                        genderStr = ""
                        for (value in gender) {
                            genderStr = if (genderStr.isNotEmpty()) "$genderStr,$value" else value
                        }
                    } else {
                        // With no filter genders this falls back to the action gender. A null
                        // action or gender turns into the literal string "null".
                        genderStr = item?.action?.gender.toString()
                    }
                    // launchWhenResumed waits until the fragment is resumed before navigating, so
                    // a click during a pause is not lost.
                    fragment.lifecycleScope.launchWhenResumed {
                        NavigateToProductListJob(fragment, item, genderStr).run()
                    }
                } else if (type == "searchResultsPLP") {
                    val gender = item?.action?.filters?.gender
                    var genderStr: String
                    if (gender != null && gender.size > 0) {
                        // Comma-separated list of the filter genders
                        genderStr = ""
                        for (value in gender) {
                            genderStr = if (genderStr.isNotEmpty()) "$genderStr,$value" else value
                        }
                    } else {
                        genderStr = item?.action?.gender.toString()
                    }
                    // Same gender string as the "plp" branch, but the resumed block comes from the
                    // fragment's clickableCategoryNavAction.
                    fragment.lifecycleScope.launchWhenResumed(fragment.clickableCategoryNavAction(item, genderStr))
                } else if (type.equals("pdp", false)) {
                    fragment.logSearch(item?.action?.vpn)
                } else if (type.equals("pdpGiftCard", true)) {
                    AppUtils.navigateIfPresent(
                        NavHostFragment.findNavController(fragment),
                        R.id.action_to_e_gift_card
                    )
                }
            }
            else -> onProductClick(arg1 as NHPCategoryProducts?, arg2 as AppCompatImageView)
        }
    }

    /**
     * Kind 1 only logs a search for the product's vpn. Every other kind records the product in
     * recent history and then observes that history.
     */
    fun onProductClick(products: NHPCategoryProducts?, view: AppCompatImageView) {
        when (kind) {
            1 -> {
                AppUtils.hideKeyboard(fragment.binding.actionView as TextInputLayout)
                fragment.resultsViewModel.loadCategories()
                fragment.logSearch(products?.vpn)
            }
            else -> {
                fragment.resultsViewModel.loadCategories()
                AppUtils.hideKeyboard(fragment.binding.actionView as TextInputLayout)
                // Removes every error observer tied to the view lifecycle before the history
                // observer is attached below.
                fragment.resultsViewModel.errorLiveData.removeObservers(fragment.viewLifecycleOwner)
                val default = fragment.resultsViewModel.defaultLandingKey
                // Copies type, url, vpn, gender, search term and gender type from the product's
                // action; the fourth to sixth fields stay null.
                val actionHistory = ActionHistory(
                    products?.action?.type,
                    products?.action?.url,
                    products?.action?.vpn,
                    null,
                    null,
                    null,
                    products?.action?.gender,
                    products?.action?.searchTerm,
                    products?.action?.genderType
                )
                // The history gender comes from the view model's default landing key, and the
                // entry is filed under "products".
                val history = RecentHistory(
                    AppUtils.genderFromLandingKey(default),
                    "products",
                    products?.name,
                    actionHistory
                )
                // launch returns at once, so observeHistory below runs without waiting for the
                // save to finish.
                fragment.lifecycleScope.launch {
                    RecentProductsSaveContinuation(fragment, history)(this)
                }
                fragment.observeHistory(actionHistory)
            }
        }
    }
}
