package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the navigation controller of the graph a fragment is shown in. */
object NavHelper {
    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** Goes back one screen in the graph; false when there was nothing to go back to. */
fun NavController.navigateBack(): Boolean = navigateUp()
