/*
 * Groups several zero-argument callbacks in one class, choosing between them by kind. kind 0 sets
 * an OnBackPressedCallback's enabled state from flag. Every other kind returns a log message built
 * from flag and target. The two constructors differ only in argument order and assign the same
 * three fields.
 */
package backhandler

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.inapp2.InAppWidgetStore
import app.player.ResizeableNudgeBuilder
import analytics.reports.EventBatchCreator
import app.databinding.ValueWrapper

class LoggerLambda : Function0<Any?> {
    /**
     * Chooses the action in invoke and the message template in describe.
     */
    val kind: Int
    /**
     * Cast to the type each kind expects; kinds 2, 3, 4, 9 and 10 ignore it.
     */
    val target: Any?
    val flag: Boolean

    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * kind 0 returns Unit and every other kind returns the String from describe, so the result
     * type depends on kind.
     */
    override fun invoke(): Any = when (kind) {
        // Writes the enabled flag and notifies the callback's listener
        0 -> { val t: OnBackPressedCallback = target as OnBackPressedCallback; t.isEnabled = flag; Unit }
        else -> describe()
    }

    fun describe(): String {
        val f = flag
        // Kinds 11, 12 and any unlisted kind cast target to a nullable type, so a null target
        // prints as null. Kinds 1, 6, 7 and 8 need a non-null target of the matching type, or the
        // cast throws.
        return when (kind) {
            1 -> "${(target as EventBatchCreator).tag} createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = $f"
            2 -> "Core_AuthorityHandler isAuthorityBlocked(): $f"
            3 -> "InApp_9.1.0_DeliveryLogger isStatsLoggingEnabled() : $f"
            4 -> "InApp_9.1.0_InAppController updateSessionTerminationInProgressState(): $f"
            5 -> "InApp_9.1.0_InAppModuleManager isNudgePositionProcessing(): position: ${target}: isNudgeProcessing: $f"
            6 -> "InApp_9.1.0_InAppModuleManager registerActivity() : ${(target as Activity).javaClass.name}, fromOnResume: $f"
            7 -> "${(target as InAppWidgetStore).tag} onFocusChange() : hasFocus: $f"
            8 -> "${(target as ResizeableNudgeBuilder).logTag} handleAudioController(): isMute=$f"
            9 -> "InApp_9.1.0_InAppRepository isModuleEnabled() : $f"
            10 -> "PushBase_9.1.0_NotificationHandler handleNotification() : isReNotification: $f"
            11 -> "PushBase_9.1.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked=$f payload=${target as Bundle?}"
            12 -> "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: $f, source: ${target as String?}"
            else -> "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired(): currentState: $f, deviceAttribute: ${target as ValueWrapper?}"
        }
    }
}
