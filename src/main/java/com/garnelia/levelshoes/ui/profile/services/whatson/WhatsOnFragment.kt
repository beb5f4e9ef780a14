/*
 * Lists the What's On entries of one service. The service arrives as JSON in the arguments and is
 * parsed in onCreate, which also creates the adapter. Once the view exists, the adapter is
 * attached and filled with the service's inner detail entries. The toolbar gets a localized title
 * and a back action. openDetails sends a single entry on to the details screen as JSON.
 */
package com.garnelia.levelshoes.ui.profile.services.whatson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.garnelia.levelshoes.ui.MainViewModel
import app.databinding.WhatsOnBinding
import app.analytics4.StringKeys
import androidx.fragment.app.Fragment
import ui.whatson.WhatsOnAdapter
import androidx.core.os.bundleOf
import app.utils.navigateIfPresentWithArgs
import com.garnelia.levelshoes.data.models.InnerDetails
import com.levelshoes.R

class WhatsOnFragment : Fragment() {

    lateinit var binding: WhatsOnBinding
    lateinit var whatsOnAdapter: WhatsOnAdapter
    lateinit var serviceDetails: ServiceDetails
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key that the services list and the service details screen write when they
        // navigate here.
        serviceDetails = Gson().fromJson(arguments?.getString("service_details",""), ServiceDetails::class.java)


        // Created with the fragment rather than the view, so it keeps its items when the view is
        // rebuilt, and onViewCreated refills them.
        whatsOnAdapter = WhatsOnAdapter()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = WhatsOnBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.WHATS_ON))
        binding.whatsOnList.adapter = whatsOnAdapter
        // A missing inner object or detail list yields an empty list. Otherwise the entries are
        // copied into a new list typed Any to match the adapter's items.
        whatsOnAdapter.items = ArrayList<Any>(serviceDetails.inner?.detail.orEmpty())
        // Redraws the list after its items were replaced.
        whatsOnAdapter.notifyDataSetChanged()
        whatsOnAdapter.itemClickListener = object : (Any?, Int) -> Unit {
            override fun invoke(item: Any?, position: Int) {
            }
        }
        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
    }

    /**
     * Opens the details screen for one What's On entry; it travels as JSON under
     * "service_details", whose description, image and subject keys it shares with a service.
     */
    fun openDetails(details: InnerDetails) = findNavController().navigateIfPresentWithArgs(
        R.id.action_servicesFragment_to_serviceDetailsFragment, bundleOf("service_details" to Gson().toJson(details))
    )
}
