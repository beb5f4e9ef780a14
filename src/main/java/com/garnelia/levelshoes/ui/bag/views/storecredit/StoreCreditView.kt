/*
 * Shows the bag's store credit as a labelled switch and passes switch changes to a callback the
 * caller sets. Init binds the layout and forwards the switch's checked changes to toggleListener.
 * setStoreCredits picks the label and checked state from a StoreCredit, and toggleSwitch flips the
 * state. Changes set in code also reach toggleListener, because the switch listener fires on any
 * change of checked state.
 */
package com.garnelia.levelshoes.ui.bag.views.storecredit

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewStoreCreditBinding
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCredit
import com.levelshoes.R

class StoreCreditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: ViewStoreCreditBinding

    /**
     * Stays null until a caller sets it, and while null, switch changes reach no one.
     */
    var toggleListener: ((Boolean) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_store_credit, this, false)
        binding = ViewStoreCreditBinding.bind(view)

        addView(binding.root)
        // CompoundButton calls this only when the checked state actually changes, including
        // changes made through setSwitchState.
        binding.switchStoreCredit.setOnCheckedChangeListener { _, isChecked ->
            toggleListener?.invoke(isChecked)
        }
    }

    /** A user press on the store credit switch reaches the toggle listener. */
    fun onSwitchChecked(isChecked: Boolean) {
        toggleListener?.invoke(isChecked)
    }

    private fun setSwitchState(isChecked: Boolean) {
        binding.switchStoreCredit.isChecked = isChecked
    }

    fun toggleSwitch() {
        // Reads the current state, so two calls in a row return the switch to where it began.
        val newState = !binding.switchStoreCredit.isChecked
        setSwitchState(newState)
    }

    fun setStoreCredits(storeCredits: StoreCredit) {
        // A missing applied amount counts as 0.0, which takes the not-applied branch.
        val applied = storeCredits.applied?.value ?: DEFAULT_VALUE
        val summaryText: CharSequence?

        val hasBalance = applied > DEFAULT_VALUE

        // For example, applied 25.0 checks the switch and shows the remaining amount, while
        // applied 0.0 unchecks it and shows the available amount.
        if (hasBalance) {
            val remaining = storeCredits.remaining
            if (remaining != null) {
                val fullText =
                    (context.getString(R.string.view_store_credit_remaining) + " " + remaining.text)
                val mainTitle = (context.getString(R.string.view_store_credit) + " " + fullText)

                // Give the remaining-credit part its own text style
                summaryText = SpannableStringBuilder(mainTitle).apply {
                    // The span starts at the first match of fullText in mainTitle and covers
                    // exactly fullText's length.
                    val textStart = mainTitle.indexOf(fullText)
                    val textEnd = textStart + fullText.length
                    setSpan(
                        TextAppearanceSpan(context, R.style.Text13RegularStyle),
                        textStart,
                        textEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                summaryText = null
            }
        } else {
            val available = storeCredits.available
            if (available != null) {
                summaryText = context.getString(R.string.view_store_credit) + " " + available.text
            } else {
                summaryText = null
            }
        }

        setSwitchState(hasBalance)
        // With no remaining or available amount, the label is set empty.
        binding.switchStoreCredit.text = summaryText ?: ""
    }

    companion object {
        private const val DEFAULT_VALUE = 0.0
    }

}
