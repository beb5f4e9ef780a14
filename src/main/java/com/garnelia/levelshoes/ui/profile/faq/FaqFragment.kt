/*
 * Shows the FAQ list. It reads identifier and type from the arguments, requests them through
 * FaqViewModel.fetchFaq, and renders the states of FaqViewModel.data. LOADING shows the progress
 * bar, ERROR makes it invisible and toasts the message or a generic error string, and SUCCESS
 * hides it and passes the response detail plus a NavController to the RecyclerView through
 * setDemoAdapter. The fetch runs on every view creation, so coming back from the back stack
 * fetches again.
 */
package com.garnelia.levelshoes.ui.profile.faq

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFaqBinding
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.network2.ResourceStatus
import base.BaseFragment

@AndroidEntryPoint
class FaqFragment : BaseFragment() {

    lateinit var binding: FragmentFaqBinding
    private val viewModel: FaqViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.bind(inflater.inflate(R.layout.fragment_faq, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.disableCart()
        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }

        // The elvis fallbacks apply only when arguments is null, because with a bundle present a
        // missing key returns the default "". So no bundle gives "faq" and "static-content", while
        // a bundle lacking both keys gives "" for each.
        val identifier = arguments?.getString("identifier","")?:"faq"
        val type = arguments?.getString("type","")?:"static-content"
        viewModel.fetchFaq(identifier,type)
        viewModel.data.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.let { _ ->

                        binding.progressBar.gone()
                        Log.d("TAG", "onViewCreated:${it.data?.detail} ")
                        binding.recyclerFaq.apply {
                            layoutManager = LinearLayoutManager(requireContext())
                            setHasFixedSize(true)
                            setItemViewCacheSize(100)
                            // The controller comes from the activity or the parent fragment,
                            // whichever is a NavHostFragment; if neither is, mNavController is
                            // null and setDemoAdapter receives null.
                            val navHostFragment = (activity as? NavHostFragment) ?: parentFragment as? NavHostFragment
                            val mNavController =  navHostFragment?.navController
                            setDemoAdapter(it.data?.detail, mNavController)

                        }

                    }
                }

                ResourceStatus.ERROR -> {
                    // invisible keeps the bar's layout space, unlike gone, which is used on
                    // SUCCESS.
                    binding.progressBar.invisible()
                    // Falls back to error_something_went_wrong when message is null, so every
                    // ERROR shows a toast.
                    showToast(requireActivity(), it.message ?: getString(R.string.error_something_went_wrong))
                }

                ResourceStatus.LOADING -> {
                    binding.progressBar.visible()
                }
            }
        }

    }

    companion object
}
