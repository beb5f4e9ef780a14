/*
 * Shows a Muse member's profile and credits along with a tab for each tier. When the view is
 * created, it fills the profile from the cached logged-in user, whose muse detail is parsed with
 * Gson. It then observes the view model's tier data to rebuild the tabs and the tier menu.
 * selectedTier links the two steps: the member's own tier seeds it, and the observer uses it to
 * choose which tab is selected and which tier the menu adapter shows.
 */
package com.garnelia.levelshoes.ui.muse.memberinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.MuseDetail
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMuseBinding
import muse.MuseTierMenuAdapter
import muse.MuseStateHandler
import app.muse.benefit.MuseColorTier
import app.analytics4.AppUtils

@AndroidEntryPoint
class MuseFragment : base.BaseFragment() {
    lateinit var binding: FragmentMuseBinding

    /**
     * Stays null or blank until the member detail or handleMuseDetailAction sets it; while it is
     * null, the observer treats the first sorted tier as current.
     */
    var selectedTier: String? = null

    lateinit var tierAdapter: MuseTierMenuAdapter

    /** The tier menu's adapter under the name the tier tabs use; it lists the tier's elements. */
    val museTierTypeAdapter: MuseTierMenuAdapter
        get() = tierAdapter

    private val viewModel: MuseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, because onViewCreated reads it
        // straight away.
        return FragmentMuseBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped menu row opens its benefit's details. Tabs are not rebuilt here; a tier applies
        // when its tab is tapped.
        tierAdapter = MuseTierMenuAdapter(MuseStateHandler(this, 0))

        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }

        // With no cached user, the profile and credit fields keep their inflated contents.
        viewModel.registerRepository.appCache.getLoggedInUser()?.let { userInfo ->
            binding.viewMuseUserDetails.textEmailDetail.text = userInfo.email

            userInfo.extensionAttributes?.run {
                museDetail?.let {
                    // Parses the text form of museDetail as JSON into a MuseDetail.
                    val museDetailInfo = Gson().fromJson(
                        it.toString(),
                        MuseDetail::class.java
                    )
                    // A tier that is already chosen is kept; only an unset or blank value takes
                    // the member's own tier.
                    if (selectedTier.isNullOrBlank()) {
                        selectedTier = museDetailInfo.tier
                    }
                    binding.viewMuseUserDetails.textTierDetail.text =
                        getString(MuseColorTier.getMessageResIdFromId(museDetailInfo.tier))
                    binding.viewMuseUserDetails.textPhoneNoDetail.text = museDetailInfo.telephone
                    binding.viewMuseUserDetails.textMembershipDetail.text = museDetailInfo.memberId
                    binding.viewMuseCredits.textPoints.text = AppUtils.formatPrice(
                        museDetailInfo.redeemablePoints,
                        viewModel.configurationRepository.getPriceFraction2()
                    )
                    binding.viewMuseCredits.textValue.text =
                        "${
                            AppUtils.formatPrice(
                                museDetailInfo.redeemableAmount,
                                viewModel.configurationRepository.getPriceFraction2()
                            )
                        } ${viewModel.configurationRepository.getCurrency()}"
                }
            }
        }

        // Builds one tab per Muse tier and fills the tier menu
        viewModel.result.observe(viewLifecycleOwner) { data ->
            binding.progressBar.visibility = View.GONE
            binding.layoutTopView.visibility = View.VISIBLE

            // Sorting by position makes the list index match the background order in
            // setTabBackground; for example, positions 3, 1, 2 end up at indexes 2, 0, 1.
            val tierItems = data.items.sortedBy { it.position }

            // Clears the tabs from an earlier emission, so a redelivered value does not add them
            // twice.
            binding.tierTabLayout.removeAllTabs()
            tierItems.forEachIndexed { index, item ->
                val isCurrentTier = (selectedTier ?: tierItems.firstOrNull()?.tier) == item.tier
                val tab = binding.tierTabLayout.newTab().setText(item.title).setTag(item)
                // Tabs are selected as they are added, before this emission's listener is attached
                // below, so that listener does not receive this selection.
                binding.tierTabLayout.addTab(tab, isCurrentTier)
                setTabBackground(tab, index)
                if (isCurrentTier) {
                    tierAdapter.setCurrentTier(item.tier)
                    binding.textBelowTier.text = item.subtitle
                }
            }

            // The adapter gets its current tier before the list is submitted.
            binding.recyclerViewTierMenu.adapter = tierAdapter
            tierAdapter.submitList(data.extra)
            // A tapped tier tab shows that tier's point value and menu
            binding.tierTabLayout.addOnTabSelectedListener(app.bag2.CategoryTabListener(1, this, data))
        }
    }

    /**
     * Indexes 0, 1 and 2 get the emerald, sapphire and ruby backgrounds; a fourth tier, at index
     * 3, throws IllegalStateException.
     */
    fun setTabBackground(tab: TabLayout.Tab, position: Int) {
        val backgroundResId = when (position) {
            0 -> R.drawable.muse_emerald_background
            1 -> R.drawable.muse_sapphire_background
            2 -> R.drawable.muse_ruby_background
            else -> throw IllegalStateException("Invalid position: $position")
        }
        tab.view.background = ResourcesCompat.getDrawable(
            resources,
            backgroundResId,
            null
        )
    }

    /**
     * Stores the tier that the tier observer marks current; the member-detail step then keeps it
     * unless it is blank.
     */
    private fun handleMuseDetailAction(museDetail: MuseDetail) {
        selectedTier = museDetail.tier
    }


    companion object {
        const val defaultTab = 0
    }

}
