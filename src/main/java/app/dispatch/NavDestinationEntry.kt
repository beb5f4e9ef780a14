package app.dispatch

import android.os.Bundle

/** One destination of a deep link being built, with the arguments it is opened with. */
class NavDestinationEntry(val destinationId: Int, val arguments: Bundle?)
