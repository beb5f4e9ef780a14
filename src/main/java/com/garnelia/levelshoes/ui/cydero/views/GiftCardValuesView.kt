/*
 * Combines a title, note texts, a list and a GiftCardEditTextView for a typed amount, and reports
 * which amount is chosen and whether it is acceptable. A value in cachedAmount wins over the typed
 * text; otherwise the editor's text is parsed as a whole number. The editor's own check runs only
 * while the editor is visible, and showErrorValidation marks the editor in the same case.
 */
package com.garnelia.levelshoes.ui.cydero.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.ViewGiftCardValuesBinding

class GiftCardValuesView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding: ViewGiftCardValuesBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_gift_card_values, this, false)
        // Each lookup only checks that the child exists and throws a NullPointerException with its
        // resource name if it does not; the binding then supplies the views.
        val layoutEditGiftCardValue =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEditGiftCardValue) as GiftCardEditTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutEditGiftCardValue)
                )
        val recyclerViewGiftCardValues =
            ViewBindings.findChildViewById<View>(view, R.id.recyclerViewGiftCardValues) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerViewGiftCardValues)
                )
        val textNote = ViewBindings.findChildViewById<View>(view, R.id.textNote) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textNote)
            )
        val textRequired = ViewBindings.findChildViewById<View>(view, R.id.textRequired) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textRequired)
            )
        val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textTitle)
            )
        binding = ViewGiftCardValuesBinding.bind(view)
        addView(binding.root)
    }

    /**
     * Starts at -1; nothing in this class reads or changes it.
     */
    var selectedPosition = -1
    /**
     * When non-null, getSelectedAmount returns it and ignores the editor text.
     */
    var cachedAmount: Int? = null

    /**
     * isVisible is true only for View.VISIBLE, so an INVISIBLE or GONE editor counts as hidden.
     */
    fun isEditorVisible(): Boolean {
        return binding.layoutEditGiftCardValue.isVisible
    }

    fun getSelectedAmount(): Int {
        if (cachedAmount != null) {
            return cachedAmount!!
        }
        // toIntOrNull turns "150" into 150, while "", "15.5" or "15a" all give 0.
        return binding.layoutEditGiftCardValue.text.toIntOrNull() ?: 0
    }

    /** A picked value, or a typed one that passes the editor's check; either must be above 0. */
    fun hasValidAmount(): Boolean {
        // The amount test still follows a passing check: if the check accepts "-5", the result is
        // still false because -5 is not above 0.
        if (isEditorVisible() && !binding.layoutEditGiftCardValue.validate()) {
            return false
        }
        return getSelectedAmount() > 0
    }

    /** Marks the typed amount as wrong; with the editor hidden only the caller's title shows it. */
    fun showErrorValidation() {
        if (isEditorVisible()) {
            binding.layoutEditGiftCardValue.showError(true)
        }
    }

    fun getTitleTextView(): MaterialTextView {
        return binding.textTitle
    }
}
