/*
 * Shows a two-tab sign-in and register screen in a pager whose pages come from
 * ProfilePagerAdapter, which is given the source_name, product_id and product_vpn arguments. Tab
 * titles and the toolbar title come from MainViewModel's localized strings. The selected tab's
 * text gets a semibold font and unselected tabs a regular one, and applyTypeface sets the font on
 * each tab view. The Register tab opens first when source_name is "Register"; otherwise Sign in
 * stays selected.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import app.account.ProfilePagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import app.databinding.TabsPagerBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.analytics4.StringKeys

class SignInRegistrationTabFragment : Fragment() {
    private lateinit var binding: TabsPagerBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    @JvmName("getMainViewModelFun")
    private fun getMainViewModel() = mainViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast needs that layout's generated binding to be a TabsPagerBinding, or it throws
        // ClassCastException.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.guest_checkout_fragment, container, false
        ) as TabsPagerBinding
        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the bottom navigation is shown again each time this screen
        // comes back to the foreground.
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigationView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabTitles = arrayListOf(
            getMainViewModel().let { viewModel -> viewModel.getLocalizedString(requireContext(), StringKeys.SIGN_IN) },
            getMainViewModel().let { viewModel -> viewModel.getLocalizedString(requireContext(), StringKeys.REGISTER) }
        )
        // Each value is null when the fragment has no arguments, and empty when the key is
        // missing.
        val sourceName = arguments?.getString("source_name", "")
        val productId = arguments?.getString("product_id", "")
        val productVPN = arguments?.getString("product_vpn", "")

        val adapter =
            ProfilePagerAdapter(this,sourceName,
                productId,
                productVPN)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false

        // Position 0 takes the Sign in title and position 1 the Register title, in the order of
        // tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]

        }.attach()

        // Customize tabs
        for (i in 0..2) {
            val tabView = LayoutInflater.from(requireContext())
                .inflate(R.layout.tab_title, null) as MaterialTextView
            binding.tabLayout.getTabAt(i)?.customView = tabView
        }

        // The tab listener below is added before this delayed post runs. Selecting tab 1 then
        // fires onTabSelected for it, giving it the semibold font, and onTabUnselected for tab 0,
        // giving it the regular font.
        if (getArguments()?.getString("source_name", "").equals("Register"))
        {
            // Switch to the Register tab once the pager is set up
            Handler().postDelayed({

                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));

            }, 100)
        }
        else
        {
            // Tab 0 is selected at start and no listener is attached yet, so its semibold font is
            // set here directly. The font family depends on authToken: "en" picks figtree, and any
            // other value picks cairo.
            binding.tabLayout.getTabAt(0)?.let { tab ->
                val typeface = ResourcesCompat.getFont(tab.view.context,
                    if (getMainViewModel().authToken == "en") R.font.figtree_semibold
                    else R.font.cairo_semi_bold
                )
                // The !! throws if the font resource can't be loaded.
                applyTypeface(tab, typeface!!)
            }
        }

        // The back icon finishes the whole activity, not just this fragment.
        binding.toolbar.setOnLeftIconClick { requireActivity().finish() }
        binding.toolbar.showLeftIcon()
        val screenTitle = getMainViewModel().let { viewModel -> viewModel.getLocalizedString(requireContext(), StringKeys.SIGN_IN_REGISTER) }
        binding.toolbar.setTitle(screenTitle)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tab ->
                    val typeface = ResourcesCompat.getFont(tab.view.context,
                        if (getMainViewModel().authToken == "en") R.font.figtree_semibold
                        else R.font.cairo_semi_bold
                    )
                    applyTypeface(tab, typeface!!)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { tab ->
                    val typeface = ResourcesCompat.getFont(tab.view.context,
                        if (getMainViewModel().authToken == "en") R.font.figtree
                        else R.font.cairo_regular
                    )
                    applyTypeface(tab, typeface!!)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Not used
            }
        })
    }

    companion object {
        /**
         * Checks only the direct children of the tab's view, and sets the typeface on each
         * TextView among them.
         */
        private fun applyTypeface(tab: TabLayout.Tab, typeface: Typeface) {
            val tabView = tab.view
            for (i in 0 until tabView.childCount) {
                val child = tabView.getChildAt(i)
                if (child is TextView) {
                    child.typeface = typeface
                }
            }
        }
    }

}
