package app.dispatch

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** Walks the direct children of a navigation graph. */
class NavGraphIterator(graph: NavGraph) : Iterator<NavDestination> {
    private val nodes = graph.iterator()

    override fun hasNext(): Boolean = nodes.hasNext()

    override fun next(): NavDestination = nodes.next()
}
