/*
 * Shows a small black loading ring centred across the full available width.
 */
package app.wishlist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PaginationProgressBar() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Because padding comes before size, the 8 dp bottom gap lies outside the 16 dp ring, so
        // the indicator takes 24 dp of height in all.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .size(16.dp),
            color = Color.Black,
            strokeWidth = 1.dp
        )
    }
}
