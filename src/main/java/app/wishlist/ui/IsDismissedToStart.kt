/*
 * Predicate that is true only for an end-to-start swipe-to-dismiss box value.
 */
package app.wishlist.ui

import androidx.compose.material3.SwipeToDismissBoxValue

object IsDismissedToStart : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(value: SwipeToDismissBoxValue): Boolean =
        value == SwipeToDismissBoxValue.EndToStart
}
