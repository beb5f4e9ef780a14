package app.story

/**
 * Told when a story's progress bar has filled, with the index of that bar.
 */
interface StoryTransitionListener {
    fun onStoriesCompleted(progressIndex: Int)
}
