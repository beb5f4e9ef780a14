// Stands in for the messaging SDK's in-app rating bars (its in-app runtime is not in the tree): the bars that
// inapp/widget/RatingWidget builds, on the platform's RatingBar; only the members it and its change listener call.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.RatingBar
import inapp.content.RatingIcon
import inapp.model.enums.RatingType
import inapp.views.applyBackgroundImage
import inapp.views.colorOf

/** A rating bar of an in-app widget. */
abstract class BaseRatingBar(context: Context) : RatingBar(context)

/** The standard rating bar: stars in one colour. */
class MoERatingBar(context: Context) : BaseRatingBar(context) {

    /** Draws the stars in [color]. */
    fun setColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}

/** A rating bar whose every rating has its own icon ([RatingIcon]), of [iconType]. */
class MoECustomRatingBar(context: Context, val iconType: RatingType) : BaseRatingBar(context) {

    val tag = "InApp_9.1.0_MoECustomRatingBar"

    /** The icon of each rating, by its value. */
    var ratingIcons: Map<Int, RatingIcon> = emptyMap()
        private set

    /** The icon shown for the rating chosen last, if any. */
    var selectedIcon: RatingIcon? = null
        private set

    fun setRatingIcons(icons: Map<Int, RatingIcon>) {
        app.logging.SdkLogger.coreLogger.log { inapp.MiscLogger(this, 13).invoke().toString() }
        ratingIcons = icons
    }

    /** Shows [icon] as the chosen one: the bar takes its colour and border and reads out its description. */
    fun selectIcon(icon: RatingIcon) {
        selectedIcon = icon
        icon.style.background.color?.let { progressTintList = ColorStateList.valueOf(colorOf(it)) }
        background = GradientDrawable().also { applyBackgroundImage(icon.style.border, it, resources.displayMetrics.density) }
        contentDescription = icon.description
    }
}
