/*
 * Builds the NavDirections used by the account screen. Each function pairs an action id with a new
 * Bundle and wraps them in the private Action class. Site pages go through page, which adds the
 * slide-transition flag and the page identifier. The product page gets a small product JSON built
 * from a sku alone.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.google.gson.JsonObject
import com.levelshoes.R

/**
 * Navigation actions of the account screen, as the account nav graph declares them.
 */
object MyAccountFragmentDirections {

    /**
     * Returns the id and Bundle exactly as given; getArguments hands back the same Bundle
     * instance.
     */
    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }

    /** A page of the site shown by its identifier, sliding in. */
    private fun page(actionId: Int, identifier: String): NavDirections {
        // For example, the privacy policy becomes IS_SLIDE_TRANSITION true with identifier
        // "privacy-cookies".
        val arguments = Bundle()
        arguments.putBoolean("IS_SLIDE_TRANSITION", true)
        arguments.putString("identifier", identifier)
        return Action(actionId, arguments)
    }

    /**
     * Destinations that take no arguments still get an empty Bundle.
     */
    fun actionMyAccountFragmentToPersonalDetailsFragment(): NavDirections =
        Action(R.id.action_myAccount_to_personalDetailsFragment, Bundle())

    fun actionMyAccountFragmentToPreferencesFragment(): NavDirections =
        Action(R.id.action_myAccount_to_preferencesFragment, Bundle())

    fun actionMyAccountFragmentToOrdersFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_myOrdersFragment, Bundle())

    fun actionMyAccountFragmentToStoreCreditFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_myAccountCreditFragment, Bundle())

    fun actionMyAccountFragmentToWishlistFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_wishListFragment, Bundle())

    /**
     * Opens the product page, which reads the product as JSON from "product"; only its sku is
     * known here.
     */
    fun actionMyAccountToPdpFragment(productSku: String): NavDirections {
        // A productSku of "ABC" gives the JSON {"sku":"ABC"}, so the product page gets a product
        // that holds only its sku.
        val product = JsonObject()
        product.addProperty("sku", productSku)
        val arguments = Bundle()
        arguments.putString("product", product.toString())
        // The sku also goes in separately under "product_sku", next to the JSON.
        arguments.putString("product_sku", productSku)
        return Action(R.id.action_to_product_details, arguments)
    }

    /** Opens the Muse screen; isLoggedIn tells it whether a customer is signed in. */
    fun actionMyAccountFragmentToAccountMuseFragment(isLoggedIn: Boolean): NavDirections {
        // The only argument is whether a customer is signed in.
        val arguments = Bundle()
        arguments.putBoolean("is_logged_in", isLoggedIn)
        return Action(R.id.action_accountScreen_to_myMuseScreen, arguments)
    }

    fun actionMyAccountFragmentToServiceFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_servicesFragment, Bundle())

    fun actionMyAccountFragmentToFaqsFragment(): NavDirections =
        Action(R.id.action_my_account_to_faq, Bundle())

    fun actionMyAccountFragmentToAboutUsFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_aboutUsFragment, Bundle())

    /**
     * Opens the help screen, where the policy pages are listed.
     */
    fun actionMyAccountFragmentToHelpAndSupportFragment(): NavDirections =
        Action(R.id.action_accountScreen_to_needHelpFragment, Bundle())

    /** The personal-shopping page of the site. */
    fun actionMyAccountFragmentToPersonalShoppingFragment(): NavDirections =
        page(R.id.action_accountScreen_to_termsAndConditionsFragment, "personal-shopping")

    /**
     * The CCPA and privacy pages share one action and differ only in their identifier.
     */
    fun actionMyAccountFragmentToCcpaFragment(): NavDirections =
        page(R.id.action_accountScreen_to_privacyAndCookiePolicyFragment, "ccpa-privacy-policy")

    /**
     * Uses the same action as the CCPA page, with the identifier "privacy-cookies".
     */
    fun actionMyAccountFragmentToPrivacyPolicyFragment(): NavDirections =
        page(R.id.action_accountScreen_to_privacyAndCookiePolicyFragment, "privacy-cookies")

    /**
     * The terms pages share the terms action, and their identifier picks the page:
     * "terms-conditions-of-use" here.
     */
    fun actionMyAccountFragmentToMuseTermsConditionFragment(): NavDirections =
        page(R.id.action_accountScreen_to_termsAndConditionsFragment, "terms-conditions-of-use")

    /**
     * Uses the same terms action as the personal-shopping and Muse pages; only the identifier
     * "terms-conditions" differs.
     */
    fun actionMyAccountFragmentToTermsAndConditionFragment(): NavDirections =
        page(R.id.action_accountScreen_to_termsAndConditionsFragment, "terms-conditions")

    /**
     * The terms action again, this time with the identifier "terms-conditions-of-sale".
     */
    fun actionMyAccountFragmentToMuseSalesPromotionTermsAndConditionsFragment(): NavDirections =
        page(R.id.action_accountScreen_to_termsAndConditionsFragment, "terms-conditions-of-sale")
}
