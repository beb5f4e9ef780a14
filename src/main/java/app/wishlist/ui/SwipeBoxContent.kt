/*
 * Chooses what is drawn behind a swipe-to-dismiss row. While the supplied Boolean state is true it
 * renders dismissBackground for the held dismiss state; otherwise it draws a white box filling the
 * row.
 */
package app.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
class SwipeBoxContent(
    val dismissState: SwipeToDismissBoxState,
    val dismissedState: State<Boolean>
) {

    @Composable
    operator fun RowScope.invoke() {
        // Reading dismissedState.value here makes this content recompose whenever that state
        // changes.
        if (dismissedState.value) {
            dismissBackground(dismissState)
        } else {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.White))
        }
    }
}
