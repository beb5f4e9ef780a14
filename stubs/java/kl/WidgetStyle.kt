// Stands in for the messaging SDK's style of a resizeable in-app widget (its in-app runtime is not in the tree);
// only the members the nudge builders call.
package kl

import inapp.style.ContainerStyle
import inapp.style.InAppStyle
import pl.ControlType

/**
 * The style of a resizeable widget: the text read out for each display control, the style of the container it sits
 * in and its own view style (sizes in percent of the screen).
 */
class WidgetStyle(
    val accessibilityMap: Map<ControlType, ControlAccessibility>,
    val containerStyle: ContainerStyle,
    val viewConfig: ViewConfig
)

/** The view style of a widget. */
class ViewConfig(val inAppStyle: InAppStyle)

/** What accessibility services read out for a control. */
class ControlAccessibility(val contentDescription: String?)
