/*
 * Handles a tap on one of three category buttons. The index fixed at construction picks women, men
 * or kids, selects that button and clears the other two. It then stores the matching landing key
 * on the selection view and passes that key to the view's optional callback.
 */
package app.background

import android.view.View
import com.garnelia.levelshoes.ui.common.views.CustomGenderSelection

class GenderSelectionClickListener(
    private val genderSelection: CustomGenderSelection,
    private val index:  Int
): View.OnClickListener {
    override
    fun onClick(v: View) {
        // Index 0 is women and 1 is men; any other value, including a negative one, falls through
        // to kids.
        when (index) {
            0 -> {
                genderSelection.binding.womenButton.isSelected = true
                genderSelection.binding.menButton.isSelected = false
                genderSelection.binding.kidsButton.isSelected = false
                // The key is stored before the callback runs, so a callback that reads gender
                // already sees the new key; with a null callback only this state change happens.
                genderSelection.gender = "mobileapp_landing_women"
                genderSelection.onCategorySelected?.invoke("mobileapp_landing_women")
            }
            1 -> {
                genderSelection.binding.womenButton.isSelected = false
                genderSelection.binding.menButton.isSelected = true
                genderSelection.binding.kidsButton.isSelected = false
                genderSelection.gender = "mobileapp_landing_men"
                genderSelection.onCategorySelected?.invoke("mobileapp_landing_men")
            }
            else -> {
                genderSelection.binding.womenButton.isSelected = false
                genderSelection.binding.menButton.isSelected = false
                genderSelection.binding.kidsButton.isSelected = true
                genderSelection.gender = "mobileapp_landing_kids"
                genderSelection.onCategorySelected?.invoke("mobileapp_landing_kids")
            }
        }
    }
}
