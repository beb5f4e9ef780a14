/*
 * Shows one service. Its details arrive as a JSON string in the arguments and are parsed once in
 * onCreate. Once the view exists, they fill the subtitle, image and description, and the toolbar
 * gets a localized title and a back action. The action button passes the same details on to What's
 * On as JSON, but only for services marked online.
 */
package com.garnelia.levelshoes.ui.profile.services.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.databinding.ToolbarDescriptionBinding
import com.bumptech.glide.Glide
import app.injection.BaseHiltFragment
import app.analytics4.StringKeys

class ServiceDetailsFragment : BaseHiltFragment() {
    lateinit var binding: ToolbarDescriptionBinding
    val mainViewModel by activityViewModels<MainViewModel>()
    lateinit var serviceDetails: ServiceDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed in onCreate, before onViewCreated reads its fields; this needs the caller to have
        // put the JSON under this key.
        serviceDetails = Gson().fromJson(arguments?.getString("service_details",""), ServiceDetails::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ToolbarDescriptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.SERVICES))
        binding.actionButton.setText(mainViewModel.getLocalizedString(requireContext(), StringKeys.MORE_DETAILS))
        binding.subtitleLabel.setText(serviceDetails.subject)
        // A null image is replaced by a string before loading; the picture goes into the view
        // named backIcon.
        Glide.with(binding.backIcon).load(serviceDetails.image?:"").into(binding.backIcon)
        binding.titleText.setText(serviceDetails.description)
        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
        binding.actionButton.setOnClickListener {
            // isOnline is nullable, so both false and null leave the button click without effect.
            if (serviceDetails.isOnline == true){
                // The details are serialized again so What's On finds them under the same key it
                // reads in its onCreate.
                findNavController().navigate(R.id.action_servicesDetailsFragment_to_whatsOnFragment, bundleOf("service_details" to Gson().toJson(serviceDetails)))
            }
        }

    }
}
