// Stands in for appcompat's spinner as app/core3/PopupLayoutListener reaches it: AppCompatSpinner keeps its drop-down
// (getInternalPopup(), mPopup) private to the library, so this spinner holds its drop-down as a widget/AnchoredPopup.
package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class SpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    /** The spinner's drop-down, shown under it. */
    val popup = AnchoredPopup(context, this)

    fun getInternalPopup(): AnchoredPopup = popup
}
