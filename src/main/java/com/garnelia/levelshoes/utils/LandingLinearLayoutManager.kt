package com.garnelia.levelshoes.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical layout of the landing pages' component lists. Predictive item animations are off, so
 * replacing the whole component list at once does not trip the list's consistency checks.
 */
class LandingLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
