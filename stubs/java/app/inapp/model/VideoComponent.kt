// Stands in for the messaging SDK's in-app video component (its in-app runtime is not in the tree); the video nudge
// builder checks a widget's component for it and inapp/widget/MediaWidgetBuilder plays its [url].
package app.inapp.model

import inapp.model.InAppComponent
import inapp.style.InAppStyle

/** The component of a video widget: its style and the url of the video. */
class VideoComponent(style: InAppStyle, val url: String) : InAppComponent(style)
