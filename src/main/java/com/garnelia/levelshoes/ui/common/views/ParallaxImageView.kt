/*
 * Image view that redraws whenever its view tree scrolls and, before the normal image draw, hands
 * its vertical window position to a ParallaxDrawer. The scroll listener is registered only while
 * the view is attached. enableTransformer turns off both the scroll-driven redraw and the drawer
 * hook.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import app.analytics4.ParallaxDrawer
import app.background.ParallaxImageTranslator

class ParallaxImageView constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Reused buffer for getLocationInWindow. Index 1 holds the y position passed to the drawer.
     */
    private val windowLocation = IntArray(2)
    /**
     * Replaceable; ParallaxImageTranslator is the default.
     */
    var viewTransformer: ParallaxDrawer = ParallaxImageTranslator()
    var enableTransformer = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with the registration on attach so a detached view stays off the tree's scroll
        // listener list.
        viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        if (enableTransformer) {
            getLocationInWindow(windowLocation)
            // Runs before super.onDraw, so the drawer gets the canvas before the image is painted.
            viewTransformer.draw(this, canvas, windowLocation[1])
        }
        super.onDraw(canvas)
    }

    override fun onScrollChanged() {
        if (enableTransformer) {
            invalidate()
        }
    }
}
