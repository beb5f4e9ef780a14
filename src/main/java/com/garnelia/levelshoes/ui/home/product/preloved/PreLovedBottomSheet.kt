package com.garnelia.levelshoes.ui.home.product.preloved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.BottomSheetPreLovedConditionBinding
import app.fragments.PreLovedBottomSheetBase

class PreLovedBottomSheet : PreLovedBottomSheetBase() {
    lateinit var binding: BottomSheetPreLovedConditionBinding
    private val viewModel: PreLovedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetPreLovedConditionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // is not touched afterwards.
        viewModel.getPreLovedConditions().observe(viewLifecycleOwner) { result ->
            binding.recycleViewPreLovedConditions.adapter = PreLovedConditionsAdapter()
            // Each emission installs a fresh adapter, so null data leaves the list empty rather
            // than keeping earlier items.
            result.data?.run {
                (binding.recycleViewPreLovedConditions.adapter as PreLovedConditionsAdapter).submitList(
                    this
                )
            }
        }
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
