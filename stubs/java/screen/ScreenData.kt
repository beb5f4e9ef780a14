// Stands in for the messaging SDK's record of the screen an in-app show was asked on (in no file).
package screen

/** The screen [activityName] in the [orientation] it had, and the kind of show asked for ([showType]). */
data class ScreenData(val activityName: String?, val orientation: Int, val showType: Int)
