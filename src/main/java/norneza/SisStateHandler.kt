/*
 * Observer for the landing page's content, split by mode. Mode 0 watches stateLiveData. On success
 * it clears the stored session, sets the adapter currency from the current country and attaches a
 * layout manager and adapter if missing. It then loads the components and toolbar title, and
 * starts observing contentLiveData with a mode 1 handler. On error it pops the back stack. Mode 1
 * only copies a successful content list into the adapter.
 */
package norneza

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.SISContent
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.utils.LandingLinearLayoutManager

/**
 * Mode 0 handles the page content load. Any other mode handles content-list updates from
 * contentLiveData.
 */
class SisStateHandler : Function1<ApiResource<*>, Unit> {
    val page : NorneZaPage
    val mode : Int
    /**
     * Tracks which view lifecycle owner already has the mode 1 observer. Repeated successes for
     * the same view add no duplicate observers, while a recreated view gets a new one.
     */
    private var observedOwner : LifecycleOwner? = null

    constructor(page : NorneZaPage, order : Int) {
        mode = order
        this.page = page
    }

    override fun invoke(result: ApiResource<*>) {
        when (mode) {
            0 -> {
                val resource = result
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        page.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {

                        page.norneZaViewModel.registerRepository.getSession().clear()
                        val c = page.norneZaViewModel.configurationRepository.countryStore
                            .currentCountry()
                        // Falls back to "AED" when there is no current country or it has no
                        // currency.
                        val currency = c?.currency ?: "AED"
                        page.sisAdapter.setSelectedCurrency(currency)

                        val binding = page.binding
                        // Both are set only when absent, so later successes for the same view keep
                        // the existing layout manager and adapter.
                        if (binding.recyclerView.layoutManager == null) {
                            // throws if the fragment is not attached
                            page.requireContext()
                            binding.recyclerView.layoutManager = LandingLinearLayoutManager(page.requireContext())
                        }
                        if (binding.recyclerView.adapter == null) {
                            binding.recyclerView.adapter = page.sisAdapter
                        }
                        
                        val sisContent = resource.data as SISContent?
                        val components = sisContent?.components
                        // A null content or component list leaves the adapter's components
                        // unchanged. The toolbar title is still set, and is null in that case.
                        if (components != null) {
                            page.sisAdapter.setComponents(components)
                            page.sisAdapter.notifyDataChanged()
                        }
                        val title = sisContent?.title

                        page.binding.toolbar.setTitle(title?.text)
                        
                        page.binding.progressBar.visibility = View.GONE
                        if (observedOwner !== page.viewLifecycleOwner) {
                            observedOwner = page.viewLifecycleOwner
                            page.norneZaViewModel.contentLiveData.observe(
                                page.viewLifecycleOwner,
                                Observer(SisStateHandler(page, 1))
                            )
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // A failed load leaves the page by popping the navigation back stack, then
                        // hides the bar.
                        NavHostFragment.findNavController(page).popBackStack()
                        page.binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val list = result
                if (result.status == ResourceStatus.SUCCESS) {
                    // Only successful updates reach the adapter, and the elements are passed on
                    // without type checks.
                    val contentList = list.data as ArrayList<*>?
                    if (contentList != null) {
                        page.sisAdapter.setContentList(contentList)
                    }
                }
            }
        }
    }

}
