/*
 * Shows the list of services, with an adapter created once per fragment and reattached to each new
 * view. A state observer watches the view model's LiveData and receives the fetched result.
 * Loading runs a coroutine only when the network is available; otherwise a no-internet dialog
 * offers a retry that repeats the same check. The open methods pass a chosen service to the next
 * screen as a JSON string.
 */
package com.garnelia.levelshoes.ui.profile.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ServicesListBinding
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bag2.CallbackAdapter
import app.utils.navigateIfPresentWithArgs
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.ServiceDetails
import app.services.InjectableFragment
import app.services.ServicesAdapter
import app.services.ServicesStateObserver
import app.analytics4.StringKeys
import app.utils.isNetworkAvailable
import app.analytics4.AppUtils

@AndroidEntryPoint
class ServicesFragment : InjectableFragment() {
    /**
     * Scoped to this fragment, so its LiveData outlives view recreation and configuration changes
     * but is not shared with other screens.
     */
    val servicesViewModel by viewModels<ServicesViewModel>()
    /**
     * Shared with the host activity; in this screen it only supplies localized strings.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    lateinit var servicesAdapter: ServicesAdapter
    lateinit var binding: ServicesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than per view, so the same adapter instance is attached again
        // whenever onCreateView runs after the view was destroyed.
        servicesAdapter = ServicesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ServicesListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = servicesAdapter
        // Bound to the view lifecycle, so the observer is removed with the view. It is registered
        // before initServices starts the fetch further down.
        servicesViewModel.servicesLiveData.observe(viewLifecycleOwner, ServicesStateObserver(binding, this))
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
        initServices(binding)
        // Item clicks are routed through CallbackAdapter with this fragment as its target.
        servicesAdapter.onItemClick = CallbackAdapter(this, 18)

        return binding.root
    }

    /** Loads the services into this screen's list; the retry of the services dialog calls it. */
    fun loadServices(binding: app.databinding.ProgressRecyclerToolbarBaseBinding) = initServices(this.binding)

    /**
     * The fetch runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
     * destroyed. Without a network it shows a dialog whose retry calls this method again. Each
     * retry therefore repeats the network check and, if still offline, shows another dialog.
     */
    fun initServices(binding: ServicesListBinding) {

        if (requireContext().isNetworkAvailable()){
            lifecycleScope.launch {
                // Fetch the services and hand them to the observer
                app.services.ServicesInitCoroutine(this@ServicesFragment).run()
            }
            // Ends here so the offline dialog below is reached only when no network is reported.
            return
        }

        AppUtils.noInternetDialog(requireContext())
            .setPositiveButton(R.string.retry) { _, _ ->
                initServices(binding)
            }.show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set after the view exists, using the localized text for the services key
        // from the activity-wide view model.
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.SERVICES))
    }

    /** Opens What's On; the details travel as JSON under "service_details". */
    fun openWhatsOn(details: ServiceDetails) = findNavController().navigateIfPresentWithArgs(
        R.id.action_servicesFragment_to_whatsOnFragment, bundleOf("service_details" to Gson().toJson(details))
    )

    /** Opens the details of one service; they travel as JSON under "service_details". */
    fun openServiceDetails(details: ServiceDetails) = findNavController().navigateIfPresentWithArgs(
        R.id.action_servicesFragment_to_serviceDetailsFragment, bundleOf("service_details" to Gson().toJson(details))
    )
}
