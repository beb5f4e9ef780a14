/*
 * Shows the pre-loved condition list in a bottom sheet. onCreateView inflates the binding, then
 * onViewCreated observes the view model's conditions with the view lifecycle, splits each
 * condition into a title and a description, and hands both lists to PreLovedAdapter. The close
 * button dismisses the sheet.
 */
package com.garnelia.levelshoes.ui.home.product.preloved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.BottomSheetPreLovedConditionBinding
import app.fragments.PreLovedAdapter
import app.fragments.PreLovedBottomSheetBase
import com.garnelia.levelshoes.data.models.preloved.PreLovedConditionsResponse

class PreLovedBottomSheet : PreLovedBottomSheetBase() {
    lateinit var binding: BottomSheetPreLovedConditionBinding
    private val viewModel: PreLovedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding must be set here, because onViewCreated runs later and reads it; touching the
        // lateinit binding before this line would throw.
        binding = BottomSheetPreLovedConditionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.getPreLovedConditions().observe(viewLifecycleOwner) { result ->
            // Each condition reads "Name: explanation"; the name heads its row. Each emission
            // installs a fresh adapter, so null data leaves the list empty rather than keeping
            // earlier items.
            val titles = ArrayList<String>()
            val descriptions = ArrayList<String>()
            (result.data as PreLovedConditionsResponse?)?.content?.forEach { condition ->
                titles.add(condition.content.substringBefore(":").trim())
                // Example: "Excellent: like new" gives the title "Excellent" and the description
                // "like new"; text with no colon keeps the whole text as its title and gets an
                // empty description.
                descriptions.add(condition.content.substringAfter(":", "").trim())
            }
            binding.recycleViewPreLovedConditions.adapter = PreLovedAdapter(titles, descriptions)
        }
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
