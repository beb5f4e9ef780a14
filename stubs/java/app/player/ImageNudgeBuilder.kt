// Stands in for the messaging SDK's image nudge builder (left out: its widget builders are not in the tree); only what the app's own code calls.
package app.player

abstract class ImageNudgeBuilder : ResizeableNudgeBuilder()
