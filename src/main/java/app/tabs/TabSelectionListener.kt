/*
 * Handles tab events for five screens from one class; kind chooses the screen and the type that
 * target is cast to. Kind 1 is voucher types, 2 A to Z designer categories, 3 sign in and
 * registration, 4 home page gender, and any other value the order review fulfilment tabs. Method c
 * applies the given tab's choice to the screen, b saves input or restyles for the tab it receives,
 * and a only restyles for kind 3. A target that does not match its kind fails with a
 * ClassCastException at the first cast.
 */
package app.tabs

import android.graphics.Typeface
import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import com.garnelia.levelshoes.data.models.orderreview.FulfilmentOption
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView
import com.garnelia.levelshoes.ui.designers.AToZFragment
import com.garnelia.levelshoes.ui.home.myaccount.SignInRegistrationTabFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.orderreview.views.tabs.TabsView
import com.levelshoes.R
import k0.s_2
import kotlinx.coroutines.launch
import app.tabs.e_2
import app.tabs.h_2
import app.lifecycle2.y0_2
import app.analytics4.AppUtils
import app.ui.watchers.VoucherType

/**
 * Tab switching listener for various screens; [kind] tells which screen [target] is.
 */
class TabSelectionListener(val target: Any, val kind: Int) : e_2 {

    override fun c(tab: h_2?) {
        when (kind) {
            1 -> {
                // Voucher type tabs
                if (tab != null) {
                    val f = target as VoucherView
                    // The tab's d value indexes VoucherType.values(), so tab order must match the
                    // enum's declaration order; d 1 picks the second constant.
                    f.voucherType = VoucherType.values()[tab.d]
                    f.updateTabStyles()
                    f.refreshTabState()
                }
            }
            2 -> {
                // A to Z designer category tabs
                if (tab != null) {
                    val f = target as AToZFragment
                    // Fonts are updated with the tab's d and the current language before the
                    // category loads.
                    AppUtils.updateTabFonts(
                        f.requireContext(),
                        f.binding.categorySliderTabLayout,
                        tab.d,
                        f.viewModel.currentLanguage()
                    )

                    // The tab's d picks the landing category: 0 women, 1 men, 2 kids.
                    when (tab.d) {
                        0 -> {
                            AppUtils.hideKeyboard(f.binding.inputLayout.editText)
                            f.viewModel
                            // The same key is then stored as selectedLandingKey.
                            f.observeCategory("mobileapp_landing_women")
                            f.viewModel.selectedLandingKey = "mobileapp_landing_women"
                            f.binding.inputLayout.editText?.text?.let {
                                // A search is only rerun when at least two characters are typed;
                                // it is launched in the scope y0_2.G gives for the fragment, so
                                // this callback does not wait for the designer load.
                                if (it.length >= 2) {
                                    y0_2.G(f)
                                        .launch {
                                            AToZFragment.loadWomenDesigners(
                                                f
                                            )
                                        }
                                }
                            }
                        }

                        // Same steps as index 0, with the men landing key and loader.
                        1 -> {
                            AppUtils.hideKeyboard(f.binding.inputLayout.editText)
                            f.viewModel
                            f.observeCategory("mobileapp_landing_men")
                            f.viewModel.selectedLandingKey = "mobileapp_landing_men"
                            f.binding.inputLayout.editText?.text?.let {
                                if (it.length >= 2) {
                                    y0_2.G(f)
                                        .launch {
                                            AToZFragment.loadMenDesigners(
                                                f
                                            )
                                        }
                                }
                            }
                        }

                        // Same steps again, with the kids landing key and loader.
                        2 -> {
                            AppUtils.hideKeyboard(f.binding.inputLayout.editText)
                            f.viewModel
                            f.observeCategory("mobileapp_landing_kids")
                            f.viewModel.selectedLandingKey = "mobileapp_landing_kids"
                            f.binding.inputLayout.editText?.text?.let {
                                if (it.length >= 2) {
                                    y0_2.G(f)
                                        .launch {
                                            AToZFragment.loadKidsDesigners(
                                                f
                                            )
                                        }
                                }
                            }
                        }

                        else -> {
                            // Any other index only observes the women category; the keyboard and
                            // selectedLandingKey are left unchanged.
                            f.observeCategory("mobileapp_landing_women")
                        }
                    }
                }
            }
            3 -> {
                // Sign in / registration tabs
                if (tab != null) {
                    val f = target as SignInRegistrationTabFragment
                    val context = tab.h.context
                    // English uses the Figtree semibold face and other languages Cairo bold; the
                    // !! throws if the font can't be loaded.
                    val loadTypeface: Typeface = if (f.mainViewModel.appLanguage() == "en") {
                        s_2.a(context, R.font.figtree_semibold)!!
                    } else {
                        s_2.a(context, R.font.cairo_bold)!!
                    }
                    SignInRegistrationTabFragment.applyTypeface(tab, loadTypeface)
                }
            }
            4 -> {
                // Home page gender tabs
                val firebase = bd.a_2.a
                // The top bar event is logged before the null check, so it is logged even when tab
                // is null.
                val analytics = hb.a_2.a(firebase)
                val builder = hb.b_2()
                builder.b("value", "gender")
                analytics.logEvent("homepage_topbar_action", builder.a)

                if (tab != null) {
                    val f = target as NewHomePageRevamp

                    // The previously stored tab gives the old gender, or None on the first change;
                    // both values go into the homepage_gender_changed bundle.
                    val old = f.contentLoader?.b ?: "None"
                    val new = "${tab.b}"

                    val bundle = Bundle().apply {
                        putString("old_gender", old.toString())
                        putString("new_gender", new)
                    }
                    hb.a_2.a(firebase)
                        .logEvent("homepage_gender_changed", bundle)

                    // Stored so that the next change reports this tab as the old gender.
                    f.contentLoader = tab


                    AppUtils.updateTabFonts(
                        f.requireContext(),
                        f.binding.nhpCategorySliderTabLayout,
                        tab.d,
                        f.viewModel.selectedLanguage()
                    )

                    // Each index sets the gender index, re-enables the overlay banner, observes
                    // its landing key and loads a location label; e.g. index 1 uses the men key
                    // and the label "home page - " followed by genderFromLandingKey of that key.
                    when (tab.d) {
                        0 -> {
                            AppUtils.hideKeyboard(f.binding.searchInputLayout.editText)
                            f.mainViewModel.selectedGenderIndex = 0
                            f.shouldShowOverlayBanner = true
                            f.observeCategory("mobileapp_landing_women")
                            f.loadLocation("home page - ${AppUtils.genderFromLandingKey("mobileapp_landing_women")}")
                        }

                        1 -> {
                            AppUtils.hideKeyboard(f.binding.searchInputLayout.editText)
                            f.mainViewModel.selectedGenderIndex = 1
                            f.shouldShowOverlayBanner = true
                            f.observeCategory("mobileapp_landing_men")
                            f.loadLocation("home page - ${AppUtils.genderFromLandingKey("mobileapp_landing_men")}")
                        }

                        2 -> {
                            AppUtils.hideKeyboard(f.binding.searchInputLayout.editText)
                            f.mainViewModel.selectedGenderIndex = 2
                            f.shouldShowOverlayBanner = true
                            f.observeCategory("mobileapp_landing_kids")
                            f.loadLocation("home page - ${AppUtils.genderFromLandingKey("mobileapp_landing_kids")}")
                        }

                        else -> {
                            // Any other index observes the fragment's current landingCategory and
                            // leaves selectedGenderIndex as it was.
                            f.observeCategory(f.landingCategory)
                        }
                    }
                }
            }
            else -> {
                // Order review fulfilment tabs
                val f = target as TabsView
                // The tab's d value indexes f.tabs, which must hold a FulfilmentOption at that
                // position; a null tab throws at the !!.
                val id = (f.tabs[tab!!.d] as FulfilmentOption).id
                // Nothing happens if no listener is set.
                f.onTabSelectedListener?.invoke(id)
            }
        }
    }

    override fun b(tab: h_2?) {
        when (kind) {
            1 -> {
                // Keep the code typed so far for the voucher type being left
                val f = target as VoucherView
                // The text is stored in the field for the current voucherType; any other type
                // drops it.
                val inputText = (f.binding.voucherInput.voucherEditText as TextInputEditText).text.toString()
                when (f.voucherType) {
                    VoucherType.PROMO_CODE -> {
                        f.promoCodeInput = inputText
                    }
                    VoucherType.GIFT_CARD -> {
                        f.giftCardInput = inputText
                    }
                    else -> {
                        // No action
                    }
                }
            }
            // Kinds 2 and 4 do nothing here.
            2 -> {}
            // Uses the same language choice as c, but non-English gets Cairo semi bold instead of
            // bold; tab must not be null, or the !! throws.
            3 -> {
                val f = target as SignInRegistrationTabFragment
                val context = tab!!.h.context
                val loadTypeface: Typeface = if (f.mainViewModel.appLanguage() == "en") {
                    s_2.a(context, R.font.figtree_semibold)!!
                } else {
                    s_2.a(context, R.font.cairo_semi_bold)!!
                }
                SignInRegistrationTabFragment.applyTypeface(tab, loadTypeface)
            }
            4 -> {}
            else -> {
                (target as TabsView).previousPosition = tab!!.d
            }
        }
    }

    /**
     * Only kind 3 reacts, reapplying the same faces as c; every other kind ignores the call.
     */
    override fun a(tab: h_2?) {
        when (kind) {
            3 -> {
                if (tab != null) {
                    val f = target as SignInRegistrationTabFragment
                    val context = tab.h.context
                    val loadTypeface: Typeface = if (f.mainViewModel.appLanguage() == "en") {
                        s_2.a(context, R.font.figtree_semibold)!!
                    } else {
                        s_2.a(context, R.font.cairo_bold)!!
                    }
                    SignInRegistrationTabFragment.applyTypeface(tab, loadTypeface)
                }
            }
        }
    }
}
