// Stands in for the messaging SDK's video nudge builder (left out: its widget builders are not in the tree); only what the app's own code calls.
package app.player

abstract class VideoNudgeBuilder : ResizeableNudgeBuilder() {
    val tag = "InApp_9.1.0_VideoNudgeBuilder"
}
