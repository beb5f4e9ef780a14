package com.garnelia.levelshoes.ui.home.product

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.FaqTitles
import com.garnelia.levelshoes.databinding.PreOrderLearnMoreFragmentBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.product.FaqTitlesAdapter
import app.product.PreOrderLearnMoreFragmentBase
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@AndroidEntryPoint
class PreOrderLearnMoreFragment : PreOrderLearnMoreFragmentBase() {
    private val preOrderLearnMoreViewModel: PreOrderLearnMoreViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var learnMoreAdapter: FaqTitlesAdapter
    private lateinit var binding: PreOrderLearnMoreFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the same adapter is reattached each time the view
        // is recreated.
        learnMoreAdapter= FaqTitlesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.pre_order_learn_more_fragment,
            container,
            false
        ) as PreOrderLearnMoreFragmentBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = mainViewModel.getLocalizedString(requireContext(), StringKeys.preOrderLearnMoreTitle)
        binding.toolbar.setOnRightIconClick {
            findNavController().popBackStack()
        }
        // The load can finish after the observer below is registered; LiveData still hands the
        // latest list to that observer when it becomes active.
        initLearnMore()
        binding.recyclerView.adapter = learnMoreAdapter
        // Tied to viewLifecycleOwner so no list is submitted after the view is destroyed.
        preOrderLearnMoreViewModel.faqTitles.observe(viewLifecycleOwner) { faqTitles ->
            learnMoreAdapter.submitList(faqTitles)
        }
    }

    private fun initLearnMore() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // Runs in the fragment's lifecycleScope, not the view's, so the fetch keeps going
            // across view recreation until the fragment itself is destroyed.
            lifecycleScope.launch {
                val faqJson = preOrderLearnMoreViewModel.registerRepository.getPreOrderFaqs()
                // Only JSON parsing moves to Dispatchers.Default; the result comes back to the
                // main thread, where setting LiveData.value is required.
                val faqTitles = withContext(Dispatchers.Default) {
                    val itemType = object : TypeToken<ArrayList<FaqTitles>>() {}.type
                    Gson().fromJson<ArrayList<FaqTitles?>>(faqJson, itemType)
                }
                preOrderLearnMoreViewModel.faqTitleList = faqTitles
                preOrderLearnMoreViewModel.faqTitles.value = faqTitles
            }
        } else {
            // Retry calls initLearnMore again, which rechecks connectivity and shows this dialog
            // again if still offline.
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog, which ->
                    initLearnMore()
                }.show()

        }
    }
}
