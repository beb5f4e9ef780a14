package utils

import android.content.Context
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this screen's pixels. */
fun Context.getDimensionInDp(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
