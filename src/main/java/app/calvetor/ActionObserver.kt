package app.calvetor

/** Hears the actions that an [ActionNotifier] announces. */
internal fun interface ActionObserver {
    fun onAction(actionData: ActionData)
}
