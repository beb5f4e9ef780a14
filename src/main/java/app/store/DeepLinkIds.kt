package app.store

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * The ids to open, root first, to reach this destination from [previous] (or from the root when
 * null): each enclosing graph is listed unless this destination is its start destination, and the
 * walk stops at a graph [previous] already belongs to.
 */
internal fun NavDestination.buildDeepLinkIds(previous: NavDestination?): IntArray {
    val hierarchy = ArrayDeque<NavDestination>()
    var current: NavDestination = this
    while (true) {
        val parent: NavGraph? = current.parent
        if (previous?.parent != null && previous.parent!!.findNode(current.id) === current) {
            hierarchy.addFirst(current)
            break
        }
        if (parent == null || parent.startDestination != current.id) {
            hierarchy.addFirst(current)
        }
        if (parent == null || parent == previous) {
            break
        }
        current = parent
    }
    return hierarchy.map { it.id }.toIntArray()
}
