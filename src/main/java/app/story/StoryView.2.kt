package app.story

import android.view.View

/**
 * Pairs a story page's view with how many whole seconds it stays shown.
 */
data class StoryView(val view: View, val durationInSeconds: Int)
