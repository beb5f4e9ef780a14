/*
 * Sends the gender fragment's finishOnboarding a push topic chosen by index: 0 is men, 1 is women
 * and any other value is kids.
 */
package app.ui.onboarding

import android.view.View

/**
 * Click listener for gender selection views.
 */
class GenderClickListener(val fragment: ChooseGenderFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.finishOnboarding("mobileapp_landing_men")
            1 -> fragment.finishOnboarding("mobileapp_landing_women")
            else -> fragment.finishOnboarding("mobileapp_landing_kids")
        }
    }
}
