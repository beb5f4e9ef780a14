package com.garnelia.levelshoes.ui.ordersuccess.views.muse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewMuseOrderSuccessBinding

/**
 * The loyalty points the order earns.
 */
class MuseView @JvmOverloads constructor(context: Context, attr: AttributeSet?, flags: Int = 0) :
        ConstraintLayout(context, attr, flags) {
    /**
     * Inflated with attachToRoot false, so the layout appears only once init adds the root to this
     * view.
     */
    private val binding: ViewMuseOrderSuccessBinding =
        ViewMuseOrderSuccessBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * The text of the points earned, or the points themselves when the order gives no text.
     */
    fun setUi(points: Double, text: String?) {
        binding.textSize.text = text?.takeIf { it.isNotEmpty() }
            ?: (if (points % 1.0 == 0.0) points.toLong().toString() else points.toString())
        binding.textSizeValue.text = ""
    }
}
