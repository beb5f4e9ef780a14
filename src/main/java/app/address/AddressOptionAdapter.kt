/*
 * Shows a list of Option values as a dropdown whose open rows and closed selection are drawn by
 * the same getView, and keeps the selection callback for click handling.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.account.OptionSelectedLambda
import app.bramelix.ActionClickListener
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.levelshoes.R

class AddressOptionAdapter(context: Context, options: List<Option>, listener: OptionSelectedLambda) : ArrayAdapter<Option?>(context, R.layout.text_dropdown, options) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; otherwise it inflates the same text_dropdown
        // layout that the adapter was built with.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.text_dropdown, parent, false)
        val item = getItem(position)
        if (view is TextView) {
            // A null item or a null name shows as empty text, and a root view that is not a
            // TextView gets no text at all.
            view.text = item?.name ?: ""
        }
        // A new listener is attached on every bind with this position's item, so a reused row
        // never keeps the previous item.
        view.setOnClickListener(ActionClickListener(15, item, this))
        return view
    }

    companion object {
        const val defaultPosition = 0
    }

    val listener: Function1<Option, Unit> = listener

    /** Runs the listener for a picked option. */
    val onOptionSelected: (Option) -> Unit get() = listener
}
