package app.core4

import android.view.MenuItem
import com.garnelia.levelshoes.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Reselecting the tab that is already shown brings that tab back to the start of its graph. kind 1
 * is the main screen's bottom navigation; it is the only kind the main screen sets.
 */
class SyncRefreshListener(
    private val activity: MainActivity,
    private val kind: Int,
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        if (kind == 1) {
            // Before the tabs are set up there is no controller and nothing to do.
            val navController = activity.navSelection?.value ?: return
            navController.popBackStack(navController.graph.startDestination, false)
        }
    }
}
