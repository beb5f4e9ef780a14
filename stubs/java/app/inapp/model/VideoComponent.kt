// Stands in for the messaging SDK's in-app video component (its in-app runtime is not in the tree); the video nudge
// builder only checks a widget's component for it.
package app.inapp.model

/** The component of a video widget. */
class VideoComponent
