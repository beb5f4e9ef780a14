package app.dispatch

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object GraphLookup {
    /** The destination a graph opens on, following nested graphs down to a screen. */
    @JvmStatic
    fun startDestinationOf(graph: NavGraph): NavDestination {
        var destination: NavDestination = graph
        while (destination is NavGraph) {
            destination = destination.findNode(destination.startDestination) ?: return destination
        }
        return destination
    }
}
