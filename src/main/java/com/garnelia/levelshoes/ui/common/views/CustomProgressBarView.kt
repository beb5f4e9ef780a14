/*
 * A progress bar that is mirrored horizontally under an Arabic default locale and switches between
 * visible and gone.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Locale

@StabilityInferred(parameters = 1)
class CustomProgressBarView (
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(context, attrs, 0) {

    init {
        // The locale is read only at construction. A rotationY of 180 flips the bar so it fills
        // from the right.
        rotationY = if (Locale.getDefault().language == "ar") 180f else 0f
    }

    fun setProgressVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
