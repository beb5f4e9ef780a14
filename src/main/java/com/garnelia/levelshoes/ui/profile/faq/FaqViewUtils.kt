package com.garnelia.levelshoes.ui.profile.faq

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.needhelp.Content
import com.garnelia.levelshoes.data.models.needhelp.ContentData
import com.levelshoes.R
import needhelp.NeedHelpPage
import ui.faq.adapter.FaqDetailAdapter
import ui.faq.adapter.NeedHelpFaqAdapter

internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun showToast(activity: Activity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

/**
 * Lists the FAQ titles; a tap opens that entry's details (shipping and returns their own screens) through [navController] with its
 * identifier and type. A null controller leaves taps without effect.
 */
internal fun RecyclerView.setDemoAdapter(contents: List<ContentData>?, navController: NavController?) {
    adapter = NeedHelpFaqAdapter(contents ?: emptyList()) { identifier, type ->
        if (navController != null) {
            // Shipping and returns have screens of their own, as in the need-help sheet.
            val destination = when (identifier) {
                NeedHelpPage.SHIPPING_POLICY.id -> R.id.action_need_help_to_shipping_policy
                NeedHelpPage.RETURNS_REFUNDS.id -> R.id.action_need_help_to_return_and_refund
                else -> R.id.action_faq_to_faq_details
            }
            AppUtils.navigateIfPresentWithArgs(
                navController,
                destination,
                Bundle().apply {
                    putString("identifier", identifier)
                    putString("type", type)
                }
            )
        }
    }
}

/** Lists the sections of one FAQ entry, each opening to its answer. */
internal fun RecyclerView.setDemoAdapter(contents: List<Content>?) {
    adapter = FaqDetailAdapter(contents ?: emptyList())
}
