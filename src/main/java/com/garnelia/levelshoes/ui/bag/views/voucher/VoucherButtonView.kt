/*
 * Wraps a button and a progress bar whose layout, label and spinner tint all come from a
 * VoucherButtonType. setLayoutResource rebuilds the child views and rebinds the fields, and init
 * runs it with APPLY so the lateinit fields are set before any other call.
 */
package com.garnelia.levelshoes.ui.bag.views.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.levelshoes.R
import androidx.core.content.ContextCompat
import app.ui.watchers.ButtonState
import app.ui.watchers.VoucherButtonType

class VoucherButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var view: View
    lateinit var progressBar: ProgressBar
    lateinit var button: MaterialButton
    lateinit var buttonType: VoucherButtonType

    init {
        setLayoutResource(VoucherButtonType.APPLY)
    }

    fun setLayoutResource(type: VoucherButtonType ) {
        // Clearing first leaves one inflated layout as the only child. A click listener set
        // earlier goes with the old button, so setOnClick must be called again after each switch.
        this.removeAllViews()
        this.buttonType = type
        view = LayoutInflater.from(context).inflate(type.layoutResId, this, true)
        button = view.findViewById<MaterialButton>(R.id.button)!!
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        progressBar.indeterminateTintList=ContextCompat.getColorStateList(context, buttonType.colorResId)
    }

    fun setOnClick(listener: OnClickListener){
        button.setOnClickListener(listener)
    }

    /**
     * LOADING blanks the label and shows the spinner, IDLE hides it and restores the type's label,
     * and any other state changes nothing.
     */
    fun setState(state: ButtonState) {
        when (state) {
            ButtonState.LOADING -> {
                button.text = ""
                progressBar.visibility = View.VISIBLE
            }
            ButtonState.IDLE -> {
                progressBar.visibility = View.GONE
                button.text = context.getString(buttonType.textResId)
            }
            else -> {}
        }

    }
}
