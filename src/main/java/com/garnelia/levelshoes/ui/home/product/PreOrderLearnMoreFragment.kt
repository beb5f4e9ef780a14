/*
 * Shows the pre-order help screen as a list of questions. In onViewCreated the toolbar is set up,
 * the list gets the adapter made in onCreate, and an observer on the view model's faqTitles is
 * registered with a state handler. Only after that does initLearnMore start the load, or offer a
 * retry dialog when there is no network.
 */
package com.garnelia.levelshoes.ui.home.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.LearnMoreBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.product.FaqTitlesAdapter
import app.product.PreOrderLearnMoreFragmentBase
import app.product.PreOrderLearnMoreStateHandler
import app.product.loadPreOrderLearnMore
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@AndroidEntryPoint
class PreOrderLearnMoreFragment : PreOrderLearnMoreFragmentBase() {
    /**
     * Scoped to this fragment, so faqTitles and learnMoreList outlive a view recreation but not
     * the fragment itself.
     */
    val preOrderLearnMoreViewModel: PreOrderLearnMoreViewModel by viewModels()

    /**
     * Shared with the host activity and used here only for the localized toolbar title.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var learnMoreAdapter: FaqTitlesAdapter
    lateinit var binding: LearnMoreBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the same adapter is attached again whenever the
        // view is recreated in onViewCreated.
        learnMoreAdapter= FaqTitlesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pre_order_learn_more_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.PRE_ORDER))
        binding.toolbar.setOnRightIconClick {
            findNavController().popBackStack()
        }
        binding.recyclerView.adapter = learnMoreAdapter
        // Tied to viewLifecycleOwner so the list is not touched after the view is destroyed. The
        // load can finish after the observer is registered; LiveData still hands the latest
        // state to it when it becomes active.
        val stateHandler = PreOrderLearnMoreStateHandler(this)
        preOrderLearnMoreViewModel.faqTitles.observe(viewLifecycleOwner) { stateHandler(it) }
        initLearnMore()
    }

    /**
     * The retry button calls this method again, so each press checks the network afresh and shows
     * a new dialog while still offline. The load runs in the fragment's lifecycleScope, which is
     * cancelled when the fragment is destroyed, not when only its view is.
     */
    fun initLearnMore() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The pre-order questions come from the "mobileapp_preorder" CMS block.
            lifecycleScope.launch {
                loadPreOrderLearnMore(this@PreOrderLearnMoreFragment)
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog, which ->
                    initLearnMore()
                }.show()

        }
    }
}
