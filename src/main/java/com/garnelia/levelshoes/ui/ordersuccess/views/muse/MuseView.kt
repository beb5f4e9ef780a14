package com.garnelia.levelshoes.ui.ordersuccess.views.muse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.R
import app.databinding.TextSizeBinding

class MuseView @JvmOverloads constructor(context: Context, attr: AttributeSet?, flags: Int = 0) :
        ConstraintLayout(context, attr, flags) {

    /**
     * Inflated with attachToRoot false, so the layout appears only once init adds the root to this
     * view.
     */
    private val binding: TextSizeBinding = TextSizeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_muse_order_success, this, false)
                                                                                               )

    init {
        addView(binding.getRoot())

    }
}
