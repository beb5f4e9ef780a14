/*
 * Handles a dialog button press: action 0 reloads the page's content, and any other action calls
 * observeLoading(false); the pressed button is ignored.
 */
package norneza

import android.content.DialogInterface
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage

/**
 * On dialog click
 */
class NorneZaDialogClickListener(val page:NorneZaPage,
val action: Int) : DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> page.loadContent()
            else -> page.observeLoading(false)
        }
    }
}
