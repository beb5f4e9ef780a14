package app.analytics4

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates by [actionId] with [args], only when the action is reachable from where this stands. */
fun NavController.navigateTo(actionId: Int, args: Bundle?) {
    AppUtils.navigateIfPresentWithArgs(this, actionId, args)
}
