/*
 * A WebView whose key and touch handling depends on which constructor built it. The activity
 * constructor logs each dispatched key event and key press through SdkLogger, using a fixed tag as
 * prefix, before normal handling. The other constructor keeps normal touch and click processing
 * but reports every touch and click as not consumed.
 */
package app.clicks2

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebView
import app.logging.SdkLogger

internal class InAppWebView : WebView {

    // 1: web view shown for an activity, logs key events; 0: web view that reports touches and clicks as unhandled
    val mode: Int
    val source: Any

    constructor(activity: Activity) : super(activity) {
        mode = 1
        source = "InApp_9.1.0_InAppWebView"
    }

    constructor(instanceId: DismissInitialValue, context: Context) : super(context, null) {
        mode = 0
        source = instanceId
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (mode) {
            1 -> {
                SdkLogger.log { "$source dispatchKeyEvent() : $event" }
                super.dispatchKeyEvent(event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            1 -> {
                SdkLogger.log { "$source onKeyDown() : keyCode = $keyCode, event = $event" }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (mode) {
            0 -> {
                super.onTouchEvent(event)
                // The base WebView still processes the touch, but returning false reports the
                // event as unhandled to whatever dispatched it.
                false
            }
            else -> super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        return when (mode) {
            0 -> {
                // As with touches, the base call still runs the click, yet the click is reported
                // as unhandled.
                super.performClick()
                false
            }
            else -> super.performClick()
        }
    }
}
