/*
 * Draws an outlined button with a 1 dp black border, 2 dp corners and black content color, whose
 * label comes from a string resource id; taps go straight to the caller's onClick with nothing
 * added.
 */
package app.wishlist.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import theme.textStyle

/**
 * Full-width outlined button showing its label in upper case.
 */
@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    labelResId: Int,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = Color.Black,
        ),
        border = BorderStroke(width = 1.dp, color = Color.Black),
    ) {
        // labelResId must name a string resource; the 8 dp vertical padding on the text, with
        // wrapContentHeight on the button, sets the button's height.
        Text(
            text = stringResource(labelResId).uppercase(),
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTheme.typography.textStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold),
        )
    }
}
