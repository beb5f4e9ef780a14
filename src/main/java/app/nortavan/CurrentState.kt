package app.nortavan

/** Class holds the current active screen name and the context.
 */
data class CurrentState(val screenName: String,val context: MutableSet<String?>)
