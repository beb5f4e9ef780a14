/*
 * Offers three buttons, for women, men and kids, keeps at most one of them selected and reports
 * taps. Each click passes its key to selectGender, which also stores the key in gender. The same
 * key then goes to onCategorySelected if it is set.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GenderButtonsBinding

class CustomGenderSelection(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Starts as the women key, but no button is marked selected until selectGender runs.
     */
    var gender: String = "mobileapp_landing_women"

    val binding: GenderButtonsBinding =
        GenderButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set in the constructor, so a parent that later assigns its own layout params replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        binding.kidsButton.setOnClickListener {
            selectGender("mobileapp_landing_kids")
            onCategorySelected?.invoke("mobileapp_landing_kids")
        }
        binding.menButton.setOnClickListener {
            selectGender("mobileapp_landing_men")
            onCategorySelected?.invoke("mobileapp_landing_men")
        }
        binding.womenButton.setOnClickListener {
            selectGender("mobileapp_landing_women")
            onCategorySelected?.invoke("mobileapp_landing_women")
        }
    }

    /**
     * Read only when a button is clicked, so declaring it after the init block does not affect the
     * listeners.
     */
    var onCategorySelected: ((String) -> Unit)? = null

    fun getSelectedGender(): String = gender

    /**
     * All three buttons are cleared first, so at most one stays selected. A null argument keeps
     * the stored gender.
     */
    fun selectGender(gender: String?) {
        binding.apply {
            womenButton.isSelected = false
            menButton.isSelected = false
            kidsButton.isSelected = false
        }
        this.gender = gender ?: this.gender
        // Null or any unknown key highlights the women button. For example, selectGender("x")
        // stores "x" in gender but shows women as selected.
        when (gender) {
            "mobileapp_landing_women" -> binding.womenButton.isSelected = true
            "mobileapp_landing_men" -> binding.menButton.isSelected = true
            "mobileapp_landing_kids" -> binding.kidsButton.isSelected = true
            else -> binding.womenButton.isSelected = true
        }
    }
}
