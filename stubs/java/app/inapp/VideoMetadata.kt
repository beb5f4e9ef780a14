// Stands in for the messaging SDK's in-app video metadata (its in-app runtime is not in the tree); only the members
// the video nudge's logs read.
package app.inapp

import app.config2.ViewDimension

/** A video's size in pixels. */
data class VideoMetadata(val dimension: ViewDimension)
