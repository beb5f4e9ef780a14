/*
 * Routes one LiveData observer to screen-specific UI updates chosen by an integer kind. The
 * fragment is cast to the screen class that kind expects, and the emitted value is cast to the
 * type that screen feeds it: ignored for the home page, a country list, an orders resource, or a
 * string naming where the product list was returned from. A mismatched kind and fragment, or a
 * value of another type, fails with a ClassCastException.
 */
package app.home.revamp

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.selection.CountryUiState
import app.ui.onboarding.ChooseCountryFragment
import com.google.android.material.button.MaterialButton
import com.garnelia.levelshoes.data.models.orders.Order
import com.garnelia.levelshoes.data.models.orders.OrdersResponse
import com.garnelia.levelshoes.ui.common.views.CountryDropdownView
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.orders.OrdersFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment

/**
 * Observer shared by several screens; [kind] picks the handler:
 * 0 home page, 1 country selection, 2 orders, anything else product list.
 */
class ViewStateObserver(
    val fragment: Fragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val homePage = fragment as NewHomePageRevamp
                // The emitted value is unused here; each change only logs a screen view.
                homePage.logScreenView("home page - " + AppUtils.toScreenName(homePage.pageName))
            }
            1 -> {
                val chooseCountry = fragment as ChooseCountryFragment
                @Suppress("UNCHECKED_CAST")
                val countries = value as List<CountryUiState?>
                (chooseCountry.binding.countryDropdown as CountryDropdownView).setCountries(countries)
                // The first entry becomes the preselected country, so the list must hold at least
                // one item.
                val firstCountry = countries[0]
                chooseCountry.selectedCountry = firstCountry
                val dropdown = chooseCountry.binding.countryDropdown as CountryDropdownView
                dropdown.selectCountry(
                    firstCountry?.name.toString(),
                    chooseCountry.selectedCountry?.code.toString(),
                )
                (chooseCountry.binding.confirmButton as MaterialButton).isEnabled = true
            }
            2 -> {
                val ordersFragment = fragment as OrdersFragment
                @Suppress("UNCHECKED_CAST")
                val resource = value as ApiResource<OrdersResponse>
                when (resource.status) {
                    ResourceStatus.LOADING -> ordersFragment.binding.progressBar.visibility = View.VISIBLE
                    ResourceStatus.SUCCESS -> {
                        ordersFragment.binding.progressBar.visibility = View.GONE
                        val adapter = ordersFragment.adapter
                        // Missing data yields an empty list, so a success without a body clears
                        // the shown orders.
                        val orders: ArrayList<Order> = resource.data?.orders ?: ArrayList()
                        val items = adapter.items
                        // The adapter's list is refilled in place and then fully redrawn.
                        items.clear()
                        items.addAll(orders)
                        adapter.notifyDataSetChanged()
                    }
                    ResourceStatus.ERROR -> ordersFragment.binding.progressBar.visibility = View.GONE
                    else -> Unit
                }
            }
            else -> {
                val plpFragment = fragment as ProductListFragment
                val dataFromFragment2 = value as String
                // Coming back from the product details page restores the header views.
                if (dataFromFragment2.equals("pdp", ignoreCase = true)) {
                    plpFragment.updateHeaderVisibility()
                    plpFragment.isBackFromPdp = true
                    // For example, a saved position of 2 with a collapsed header jumps to item 4
                    // and reshows the top bar; at 5 or more nothing here moves.
                    if (plpFragment.lastScrollPosition <= 4 && plpFragment.isHeaderCollapsed) {
                        plpFragment.binding.productsRecycler.scrollToPosition(4)
                        plpFragment.binding.topBar.visibility = View.VISIBLE
                        // The divider stays visible only when subcategories exist.
                        if (plpFragment.hasSubCategories) {
                            plpFragment.binding.subCategoryList.visibility = View.VISIBLE
                            plpFragment.binding.subCategoryDivider.visibility = View.VISIBLE
                        } else {
                            plpFragment.binding.subCategoryDivider.visibility = View.GONE
                        }
                    }
                } else {
                    // This branch clears the flag before updateHeaderVisibility, while the pdp
                    // branch calls it before setting the flag, so there it still sees the earlier
                    // value.
                    plpFragment.isBackFromPdp = false
                    plpFragment.updateHeaderVisibility()
                }
            }
        }
    }
}
