/*
 * Shows the Muse learn-more screen: a close button, page content bound from the view model, and
 * either a join prompt for guests or a status row for signed-in customers. The view model is
 * observed twice, once for the parsed page data and once through a function observer for the
 * benefits list. The cached user decides the branch each time the view is created. The join button
 * sets linkAccountPending and opens login, so when the view is created again after login, a
 * signed-in customer without Muse details goes on to account linking.
 */
package com.garnelia.levelshoes.ui.muse.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.utils.navigateIfPresent
import app.databinding.MuseLearnMoreBaseBinding
import app.cardfactory.MuseInvokeLambda
import app.muse.FunctionObserver

@AndroidEntryPoint
class MuseLearnMoreFragment : base.BaseFragment() {

    val viewModel: MuseLearnMoreViewModel by viewModels()
    lateinit var binding: MuseLearnMoreBaseBinding

    // set before login so that a customer without Muse data is sent on to account linking
    private var linkAccountPending = false


    /**
     * Shows or hides the three join views together; the status row is switched separately by
     * showMuseStatus.
     */
    fun setContentVisible(visible: Boolean) {
        binding.buttonJoinMuse.visibility = if (visible) View.VISIBLE else View.GONE
        binding.textJoinTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.textJoinDescription.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fills the status row with the customer's full name, the points text from the
     * "muse_earn_points" argument and the given status, and hides the join views.
     */
    fun showMuseStatus(customer: LogInUserResponse, status: String) {
        binding.loginLayout.root.visibility = View.VISIBLE
        setContentVisible(false)
        binding.loginLayout.apply {
            titleText.text = "${customer.firstname} ${customer.lastname}"
            valueText.text = arguments?.getString("muse_earn_points")
            footerText.text = status
            // The comparison ignores case, so an existing member's footer gets no tap action,
            // while any other status opens account linking.
            if (!status.equals(getString(R.string.muse_learn_more_fragment_cta_already_muse_member), true)) {
                footerText.setOnClickListener {
                    findNavController().navigate(R.id.action_to_muse_link_account)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MuseLearnMoreBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener { findNavController().navigateUp() }
        viewModel.result.observe(viewLifecycleOwner) { value ->
            if (value is MuseLearnMoreData) {
                binding.data = value
            }
        }
        // The benefits list and its taps to a benefit's details.
        viewModel._result.observe(viewLifecycleOwner, FunctionObserver(MuseInvokeLambda(this, 1), 1))
        //if customer is logged in (check by cached user)
        if ((viewModel.registerRepository.appCache.getUserInformation()?.id ?: -1L) > 0L) {
            val customer = viewModel.registerRepository.appCache.getUserInformation()
            //and has muse data
            if (customer?.extensionAttributes?.museDetail != null) {
                showMuseStatus(customer, getString(R.string.muse_learn_more_fragment_cta_already_muse_member))
                //or it means customer is not muse user yet
            } else if (linkAccountPending) {
                //check if user sent request
                linkAccountPending = false
                findNavController().navigateIfPresent(R.id.action_to_muse_link_account)
            } else {
                // Reached when a signed-in customer has no Muse details and no join is pending.
                showMuseStatus(customer!!, getString(R.string.muse_learn_more_cta_linked_muse_account))
            }
            //customer is guest
        } else {
            setContentVisible(true)
            // The points argument loses its last character, e.g. "120+" becomes "120"; if the
            // argument is missing, the template writes the text "null".
            binding.textJoinDescription.text =
                "${getString(R.string.muse_fragment_connect_to_muse_program_and_earn)} ${
                    arguments?.getString(
                        "muse_earn_points"
                    )
                        ?.dropLast(1)
                } ${getString(R.string.muse_learn_more_fragment_purchase_item_earn_points)}"
        }

        // The flag must be set before navigating, so the branch above sees it when this screen's
        // view is created again.
        binding.buttonJoinMuse.setOnClickListener {
            linkAccountPending = true
            findNavController().navigate(R.id.action_to_login)
        }
    }
}
