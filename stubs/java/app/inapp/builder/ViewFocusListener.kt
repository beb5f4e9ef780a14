// Stands in for the messaging SDK's focus listener of an in-app widget (its in-app runtime is not in the tree), which
// app/inapp2/InAppWidgetStore sets on a focusable widget; it logs through the tree's backhandler/LoggerLambda.
package app.inapp.builder

import android.view.View
import android.widget.TextView
import app.cardutils.SdkUtils
import app.inapp.model.WidgetBuilderMeta
import app.inapp.model.WidgetPayload
import app.inapp2.InAppWidgetStore
import app.logging.SdkLogger
import backhandler.LoggerLambda
import inapp.style.TextStyle2

/** Shows a text widget of [payload] in its focused-state font while it has the focus, in its own font otherwise. */
class ViewFocusListener(
    private val store: InAppWidgetStore,
    private val inAppView: View?,
    private val payload: WidgetPayload
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val meta = store.dataSource as WidgetBuilderMeta
        SdkLogger.log(meta.sdkInstance.logger, 0, null, null, LoggerLambda(store, hasFocus, 7), 7)
        val style = payload.component.style as? TextStyle2 ?: return
        if (view !is TextView) return
        val font = if (hasFocus) style.focusedStateStyle.font ?: style.font else style.font
        view.setTextColor(SdkUtils.getColor(font.color))
        view.textSize = font.size
    }
}
