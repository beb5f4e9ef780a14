/*
 * Applies values pushed to the debugger screen onto its views. The index fixed at construction
 * says what the untyped argument holds: 0 is a DebuggerState, 1 a device id, 2 a unique id, and
 * any other index a RemoteLogConfig. Each branch casts p1 without a check, so a value of the wrong
 * type for the index throws ClassCastException. Id values go through setIdText, which branches on
 * the same index a second time.
 */
package app.debugger

import android.view.View
import logmodel.RemoteLogConfig
import app.debugger.model.DebuggerState
import app.logging.LogLevelNames
import com.levelshoes.R
import com.moengage.sdk.debugger.MoEDebuggerActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class DebuggerUpdateHandler(
    private val activity: MoEDebuggerActivity, private val index: Int
) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val status: DebuggerState = p1 as DebuggerState
                // LOADING and ERROR each show just one of progress or error and hide the info
                // section. Every other state shows the info section and then sets the buttons.
                when (status) {
                    DebuggerState.LOADING -> {
                        activity.progressBarView.visibility = View.VISIBLE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.GONE
                    }

                    DebuggerState.ERROR -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.VISIBLE
                        activity.infoSectionView.visibility = View.GONE
                    }

                    else -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.VISIBLE

                        // ENABLED shows stop and extend and hides start. Any other state that is
                        // not loading or error shows only start.
                        if (status == DebuggerState.ENABLED) {
                            activity.startDebuggerView.visibility = View.GONE
                            activity.stopDebuggerView.visibility = View.VISIBLE
                            activity.extendDebuggerTimeView.visibility = View.VISIBLE
                        } else {
                            activity.startDebuggerView.visibility = View.VISIBLE
                            activity.stopDebuggerView.visibility = View.GONE
                            activity.extendDebuggerTimeView.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                // The nullable cast lets a null id through, so a missing id does not throw.
                val deviceId: String? = p1 as String?
                setIdText(deviceId)
            }

            2 -> {
                val uniqueId: String? = p1 as String?
                setIdText(uniqueId)
            }

            else -> {
                val snapshot: RemoteLogConfig = p1 as RemoteLogConfig
                // When enabled, the level name comes from the snapshot, and a level missing from
                // levelValuesToNames gives null text. The times span expiry minus two hours up to
                // expiry. For example, an expiry at 14:00 prints start 12:00 and end 02:00,
                // because hh is a 12-hour field and the pattern has no AM/PM marker.
                if (snapshot.enabled) {
                    activity.logLevelView.text = LogLevelNames.levelValuesToNames[snapshot.level]
                    activity.startTimeView.text = SimpleDateFormat(
                        "dd/MM/yyyy hh:mm:ss",
                        Locale.ENGLISH
                    ).format(Calendar.getInstance().apply {
                        timeInMillis =
                            snapshot.expiry - TimeUnit.HOURS.toMillis(2) // start time is two hours before the end timestamp
                    }.time)
                    activity.endTimeView.text = SimpleDateFormat(
                        "dd/MM/yyyy hh:mm:ss", Locale.ENGLISH
                    ).format(Calendar.getInstance().apply { timeInMillis = snapshot.expiry }.time)
                } else {
                    // When disabled, the level shown is the name looked up for activity.p, and
                    // both times show the not-applicable string.
                    activity.logLevelView.text = LogLevelNames.levelValuesToNames[activity.p]
                    activity.startTimeView.text = activity.resources.getString(R.string.moe_debugger_na_text)
                    activity.endTimeView.text = activity.resources.getString(R.string.moe_debugger_na_text)
                }
            }
        }
    }

    /**
     * Index 1 writes the id as given, so a null device id sets null text. Any other index, which
     * is 2 when called from invoke, writes the unique id or the not-applicable string when it is
     * null.
     */
    fun setIdText(idText: String?) {
        when (index) {
            1 -> {
                activity.deviceIdView.text = idText
            }

            else -> {
                activity.uniqueIdView.text =
                    idText ?: activity.resources.getString(R.string.moe_debugger_na_text)
            }

        }
    }
}
