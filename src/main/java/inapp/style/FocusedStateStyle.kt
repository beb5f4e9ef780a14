package inapp.style

import inapp.model.Background
import inapp.model.Border
import inapp.model.Font

/** How a text or button widget looks while it has focus (on a TV or with a keyboard). */
data class FocusedStateStyle(val font: Font?, val background: Background?, val border: Border?)
