package app.payment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The nav controller of the host that holds this fragment. */
fun Fragment.navController(): NavController = NavigationHelper.navController(this)
