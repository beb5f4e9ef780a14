/*
 * Shows the shipping policy page. The view is inflated from the policy list layout, the toolbar
 * keeps only its back icon, the state is observed for the view's lifetime, and then the page is
 * requested.
 */
package com.garnelia.levelshoes.ui.common.needhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPolicyListBinding
import app.muse.FunctionObserver
import app.ui.state.CartActionCoroutine
import dagger.hilt.android.AndroidEntryPoint
import needhelp.ShippingPolicyFragmentBase

/**
 * The shipping policy page opened from the help screen with its "type" and "identifier"; the
 * state handler fills the title and the text blocks.
 */
@AndroidEntryPoint
class ShippingPolicyFragment : ShippingPolicyFragmentBase() {
    /**
     * Fragment-scoped, so it is kept while the view is torn down and rebuilt.
     */
    val viewModel: ShippingPolicyViewModel by viewModels()
    /**
     * Assigned in onCreateView; any earlier access throws.
     */
    lateinit var binding: FragmentPolicyListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPolicyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the end icon and its count badge and clears their listener.
        binding.toolbar.disableCart()
        binding.toolbar.setOnLeftIconClick { findNavController().popBackStack() }
        // Tied to the view's lifecycle, so it is removed with the view instead of piling up across
        // recreations.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(CartActionCoroutine(this, 13), 1))
        // Runs every time the view is created. A missing "type" becomes "static-content" and a
        // missing "identifier" becomes "".
        viewModel.load(
            arguments?.getString("type") ?: "static-content",
            arguments?.getString("identifier") ?: ""
        )
    }
}
