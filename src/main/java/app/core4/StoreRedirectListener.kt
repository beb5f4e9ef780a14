/*
 * Handles a dialog button. Action 0 sends the user to this app's store listing and closes the app,
 * and any other action asks the activity to fetch again.
 */
package app.core4

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.garnelia.levelshoes.ui.MainActivity

class StoreRedirectListener(
    private val activity: MainActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                // The market scheme needs a store app to handle it; without one,
                // ActivityNotFoundException falls back to the web listing for the same package id.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        )
                    )
                }

                // Runs after whichever store intent was started and closes the app's activities in
                // this task.
                activity.finishAffinity()
            }
            else -> {activity.fetchDataOrRetry()}
        }
    }
}
