/*
 * Shows a full-screen loading overlay while isLoading is true. A half-transparent white Box covers
 * the parent, swallows taps through a no-op click handler and centres a small black spinner. When
 * isLoading is false, nothing is composed.
 */
package app.background

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomProgressBar(
    isLoading: Boolean = false,
    modifier: Modifier = Modifier
){
    if (!isLoading) return

    // Remembered so the same source survives recomposition. With indication = null, the swallowed
    // taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = 0.5f))
            // consumes clicks so the content behind the overlay can't be touched
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ProgressOverlayClick
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.Black,
            strokeWidth = 2.dp
        )
    }
}
