/*
 * Shows the wishlist's empty state: an optional image, a title, a description and an outlined
 * button that calls onGetInspiredClick. Any of the title, description and image that emptyModel
 * supplies is used. A missing title or description falls back to its string resource, and a
 * missing image is simply left out. Nothing is drawn unless fillWidth is true.
 */
package app.wishlist.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.levelshoes.R
import theme.AppSpacing
import theme.AppTheme
import theme.AppTypography

@Composable
fun EmptyWishList(
    modifier: Modifier = Modifier,
    fillWidth: Boolean,
    emptyModel: WishListResponse.EmptyModel? = null,
    onGetInspiredClick: () -> Unit
) {
    // When fillWidth is false the function emits nothing, and the caller's modifier is never
    // applied, because it is only passed to the Box in this branch.
    if (fillWidth) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image appears only when emptyModel, its image and its url are all non-null.
                // Otherwise it is skipped, so the title becomes the first child and no 16dp gap is
                // left for the missing image.
                emptyModel?.image?.url?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = "",
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }

                // Each text falls back on its own. For example, a model with a title but a null
                // description shows that title above the default message. A null emptyModel shows
                // both defaults.
                Text(
                    text = emptyModel?.title ?: stringResource(R.string.wishlist_screen_empty_list_default_title),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(AppTheme.typography, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                )
                Text(
                    text = emptyModel?.description ?: stringResource(R.string.wishlist_screen_empty_list_default_message),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(AppTheme.typography, fontSize = 13.sp, lineHeight = 22.sp)
                )

                // The button is only as wide as its label, takes its height from
                // AppSpacing.buttonHeight, and has black text with a 1dp black outline.
                OutlinedButton(
                    onClick = onGetInspiredClick,
                    modifier = Modifier.wrapContentWidth().height(AppSpacing.buttonHeight),
                    shape = RoundedCornerShape(size = 2.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.Black),
                    border = BorderStroke(1.dp, Color.Black),
                    content = {
                        Text(text = stringResource(R.string.wishlist_screen_get_inspired), style = AppTypography.textStyle(AppTheme.typography, fontWeight = FontWeight.SemiBold))
                    }
                )
            }
        }
    }
}
