/*
 * Keeps a bottom navigation bar in step with the fragment back stack. On each change it does two
 * things. When not on the first fragment, it searches the back stack for an entry named by the
 * target tag and, if none exists, reselects the first tab's item. It then sends the selected
 * controller to its graph's start destination if it has no current destination. The Ref holders
 * are shared, so their current values are read on every change.
 */
package app.analytics4

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavBackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val targetTag: String?,
    private val bottomNav: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            // The target tag must be non-null whenever the first-fragment flag is false, otherwise
            // this throws.
            val targetTag = targetTag!!
            val fragmentManager = fragmentManager
            val backStackCount = fragmentManager.backStackEntryCount
            var found = false
            var i = 0
            while (i < backStackCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == targetTag) {
                    found = true
                    break
                }
                i = i + 1
            }
            if (!found) {
                bottomNav.selectedItemId = firstFragmentGraphId.element
            }
        }
        val navController = selectedNavController.value
        if (navController != null) {
            // This restarts a controller left with no destination, for example after its stack was
            // emptied.
            if (navController.currentDestination == null) {
                val graph = navController.graph
                navController.navigate(graph.startDestination, null)
            }
        }
    }
}
