/*
 * Wraps an inflated action button layout and exposes setters for its label and text colour. The
 * colour comes in as a hex string and goes through parseHexColor before it is applied.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActionButtonsBinding
import app.analytics4.AppUtils.parseHexColor

class MediaButton constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs ,0) {

    /**
     * Passing true attaches the inflated layout straight to this view, so no addView is needed.
     */
    private val binding: ActionButtonsBinding = ActionButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.actionButton.text = text
    }

    fun setTextColor(textColor: String) {
        binding.actionButton.setTextColor(parseHexColor(textColor))
    }
}
