/*
 * Shows a single FAQ entry's details. It reads identifier and type from the fragment arguments,
 * asks FaqDetailsViewModel to fetch them, and renders the states of its data LiveData. LOADING
 * shows the progress bar, ERROR hides it and toasts any message, and SUCCESS hides it and hands
 * the response detail to the RecyclerView through setDemoAdapter. The fetch is requested before
 * the observer is attached, and LiveData still delivers the latest state once observation starts.
 */
package com.garnelia.levelshoes.ui.profile.faq

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFaqDetailsBinding
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.network2.ResourceStatus
import base.BaseFragment

@AndroidEntryPoint
class FaqDetailsFragment : BaseFragment() {

    lateinit var binding: FragmentFaqDetailsBinding
    private val viewModel : FaqDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and bound afterwards, so the root's layout_ attributes are not
        // resolved against the container.
        binding = FragmentFaqDetailsBinding.bind(inflater.inflate(R.layout.fragment_faq_details, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.disableCart()
        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }
        // With a bundle present, a missing key yields the default "". With no arguments bundle at
        // all, the safe call gives null and toString turns it into the text "null", which is then
        // passed to fetchDetail.
        val identifier = arguments?.getString("identifier", "").toString()
        val type = arguments?.getString("type", "").toString()
       viewModel.fetchDetail(identifier,type)
        viewModel.data.observe(viewLifecycleOwner){
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.let { _ ->
                        binding.progressBar.gone()
                        Log.d("TAG", "onViewCreated:${it.data?.detail} ")
                        binding.recyclerView.apply {
                            // A new LinearLayoutManager is set on every SUCCESS emission and
                            // replaces any previous one.
                            layoutManager = LinearLayoutManager(requireContext())
                            setHasFixedSize(true)
                            // Keeps up to 100 off-screen item views before they go to the recycled
                            // pool.
                            setItemViewCacheSize(100)
                            // detail may be null here, and setDemoAdapter receives it unchanged.
                            setDemoAdapter(it?.data?.detail)

                        }

                    }
                }

                ResourceStatus.ERROR -> {
                    binding.progressBar.gone()
                    it.message?.let { it1 -> showToast(requireActivity(), it1) }
                }

                ResourceStatus.LOADING -> {
                    binding.progressBar.visible()
                }
            }
        }

    }


}
