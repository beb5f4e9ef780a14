/*
 * Shows a message in a full-width bar that slides down from the top, stays for a set time and
 * slides back up. A remembered flag drives the animation: an effect keyed on the message id raises
 * the flag, waits, then lowers it, so the bar replays only when a message with a new id arrives.
 * Inside the bar the text can be made clickable, and the part matching the action's string
 * resource is underlined.
 */
package app.background

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppSpacing
import theme.AppTheme
import theme.AppTypography
import theme.ThemeColor
import kotlinx.coroutines.delay

/**
 * Top snackbar that slides in from the top, stays visible for [duration] milliseconds
 * and slides out again. It is shown again whenever [TopSnackBarMessage.id] changes.
 *
 * If [onAction] is provided, the message becomes clickable and the full text is tappable.
 * If the message contains the text of [TopSnackBarMessage.action], that portion is
 * rendered with an underline.
 */
@Composable
fun TopSnackBar(
    topSnackBarMessage: TopSnackBarMessage,
    modifier: Modifier = Modifier,
    duration: Int = 2500,
    onAction: ((TopSnackBarMessage) -> Unit)? = null,
) {
    // Starts hidden, so the first run of the effect animates the bar in rather than showing it
    // already open.
    val visibilityFlag = remember {
        mutableStateOf(false)
    }
    // A new id cancels the pending wait and starts it again, so the full duration counts from the
    // latest message; recomposing with the same id, or with only a new duration, does not restart
    // it.
    LaunchedEffect(
        key1 = topSnackBarMessage.id,
    ) {
        visibilityFlag.value = true
        delay(duration.toLong())
        visibilityFlag.value = false
    }
    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth(),
        visible = visibilityFlag.value,
        enter = slideInVertically(
            animationSpec = tween(600),
            initialOffsetY = { -it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(600),
            targetOffsetY = { -it }
        ),
    ) {
        Box(modifier = Modifier
            .background(color = topSnackBarMessage.type.backgroundColor())
            .fillMaxWidth()
            .defaultMinSize(minHeight = AppSpacing.minHeight)
            .pointerInput(Unit) {
                // An empty tap detector gives the whole bar a pointer handler, so taps on the bar
                // outside the text trigger nothing.
                detectTapGestures { }
            },
            contentAlignment = Alignment.Center,
        ) {
            val textColor = topSnackBarMessage.type.textColor
            val messageSource = remember { MutableInteractionSource() }
            // Remembered on both inputs, so clickable receives the same lambda across
            // recompositions until the action or the message changes.
            val onClick: () -> Unit = remember(onAction, topSnackBarMessage) {
                { onAction?.invoke(topSnackBarMessage) }
            }
            // Clicks are enabled only when onAction is given, and a null indication means no
            // ripple is drawn.
            val interactionModifier  = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(
                    indication = null,
                    interactionSource = messageSource,
                    enabled = onAction != null,
                    onClick = onClick
                )

            val rawText= topSnackBarMessage.message
            val displayText= buildAnnotatedString {
                val actionText = topSnackBarMessage.action.actionMessage?.let { actionText ->
                    stringResource(id = actionText)
                }
                if (actionText != null) {
                    // Example: for the message "Added. View wishlist" and the action text "view
                    // wishlist", the match is at index 7 when case is ignored. "Added. " is
                    // appended, then the underlined resource text, then substring(20), which is
                    // empty.
                    val startIndex = rawText.indexOf(
                        actionText,
                        ignoreCase = true
                    )
                    // With no match the message stays plain, and only the first match is ever
                    // underlined.
                    if (startIndex == -1) {
                        append(rawText)
                    } else {
                        append(rawText.substring(0, startIndex))
                        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                            // The resource's own casing replaces the matched span, so the shown
                            // text can differ in case from the message.
                            append(actionText)
                        }
                        append(rawText.substring(startIndex + actionText.length))
                    }
                } else {
                    append(rawText)
                }
            }
            // The explicit color argument takes precedence over the color in the style, so the
            // text uses the message type's text color.
            Text(
                modifier = interactionModifier,
                text = displayText,
                style = AppTypography.textStyle(
                    AppTheme.typography,
                    size = 13.sp,
                    color = ThemeColor.Primary,
                    weight = FontWeight.Normal,
                ),
                color = textColor,
                textAlign = TextAlign.Center
            )
        }
    }
}
