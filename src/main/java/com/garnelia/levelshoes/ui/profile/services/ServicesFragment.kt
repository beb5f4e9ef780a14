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
import app.services.InjectableFragment
import app.services.ServicesAdapter
import app.services.ServicesStateObserver
import app.analytics4.StringKeys
import utils.isNetworkAvailable
import utils.noInternetDialog

@AndroidEntryPoint
class ServicesFragment : InjectableFragment() {
    private val servicesViewModel by viewModels<ServicesViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    lateinit var servicesAdapter: ServicesAdapter
    lateinit var binding: ServicesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment, not per view, so it is reused when the view is
        // rebuilt from the back stack.
        servicesAdapter = ServicesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ServicesListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = servicesAdapter
        // Tied to the view lifecycle so the observer is dropped with the view; otherwise each
        // rebuilt view would add another observer.
        servicesViewModel.servicesLiveData.observe(viewLifecycleOwner, ServicesStateObserver(binding, this))
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            back()
        }
        // Runs on every onCreateView, so returning to this screen fetches the services again.
        initServices(binding)
        servicesAdapter.onItemClick = ServicesCallBackListener(this)

        return binding.root
    }

    fun initServices(binding: ServicesListBinding) {

        // When offline, no request is made; the dialog's retry calls this method again, which
        // checks the network again.
        if (requireContext().isNetworkAvailable()){
            lifecycleScope.launch {
                // Fetch the services and hand them to the observer
                val services = servicesViewModel.registerRepository.getServices()
                servicesViewModel.items = services
                // The same list is stored on the view model and also pushed to the observer, which
                // renders it into the binding.
                servicesViewModel.servicesLiveData.postValue(services)
            }
            return
        }

        noInternetDialog(requireContext())
            .b(R.string.retry) {
                initServices(binding)
            }.a()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreateView, since the binding already exists once the view is
        // created.
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.services))
    }
}
