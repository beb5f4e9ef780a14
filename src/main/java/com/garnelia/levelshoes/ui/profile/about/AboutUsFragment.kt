/*
 * Shows the About Us screen. It inflates a layout bound as WebPageBinding, fills the toolbar title
 * and the more-details label from the activity-scoped MainViewModel, and wires the back icon to
 * pop the navigation stack. Each state from AboutUsViewModel.data goes first to
 * AboutUsStateObserver and is then switched on, and an ERROR message appears as a toast. Loading
 * starts from checkConnectionAndLoad, which launches AboutUsLaunchCoroutine only when a network is
 * available and otherwise shows a retry dialog.
 */
package com.garnelia.levelshoes.ui.profile.about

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
import app.aboutus.tasks.AboutUsLaunchCoroutine
import app.aboutus.tasks.AboutUsStateObserver
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.WebPageBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.widget.Toast
import app.network2.ApiResource
import app.network2.ResourceStatus
import base.BaseFragment

@AndroidEntryPoint
class AboutUsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebPageBinding
    /**
     * Holds the Lazy delegate itself rather than using by, so every use reads viewModel.value; the
     * fragment-scoped AboutUsViewModel is created on the first such read.
     */
    val viewModel = viewModels<AboutUsViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with the other fragments of that
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val stateObserver = AboutUsStateObserver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast requires fragment_about_us to generate WebPageBinding; any other binding class
        // makes it throw ClassCastException.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_about_us, container, false) as WebPageBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = mainViewModel.getLocalizedString(requireContext(), StringKeys.ABOUT_US)
        binding.moreDetails.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.MORE_DETAILS)
        // Tied to viewLifecycleOwner, so the observer is dropped with the view; a recreated view
        // gets a fresh observer, and LiveData redelivers the latest state to it.
        viewModel.value.data.observe(viewLifecycleOwner) { it ->
            stateObserver(it as ApiResource<*>)
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                }

                ResourceStatus.ERROR -> {
                    // A toast appears only when message is non-null; an ERROR with a null message
                    // shows nothing.
                    it.message?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
                }

                ResourceStatus.LOADING -> {
                    binding.let {
                    }
                }
            }
        }

        binding.toolbar.disableCart()

        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }

        // Runs on every view creation, so returning to this screen from the back stack starts
        // loading again.
        checkConnectionAndLoad()


        binding.moreDetails.setOnClickListener {

        }
    }


    /**
     * With a network, it launches in lifecycleScope, so the work is cancelled when the fragment is
     * destroyed. Without one, the dialog's retry button calls this method again, and each failed
     * check shows another dialog until a connection is found.
     */
    fun checkConnectionAndLoad(){
        if (AppUtils.isNetworkAvailable(requireContext())){
           lifecycleScope.launch { AboutUsLaunchCoroutine(this@AboutUsFragment) }
        }else{
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { _, _ ->
                    checkConnectionAndLoad()
                }.show()
        }
    }
}
