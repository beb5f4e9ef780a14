/*
 * Supplies the rows of a country-code dropdown from a fixed list of strings, one text per row.
 * getView inflates the row layout only when no recycled view is given, and keeps the row's text
 * view in a holder stored in the view's tag so that recycled rows skip the lookup. Each call then
 * writes items[i] into that view.
 */
package app.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import com.levelshoes.R.id as ResourceIds

class CountryCodeAdapter(
  mContext: Context,
  val items: List<String>,
) : ArrayAdapter<String>(
  mContext,
  R.layout.country_code_dropdown,
  items
) {

  override fun getCount(): Int {
    return items.size
  }

  override fun getItem(i: Int): String {
    return items[i]
  }

  override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
    val inflatedView: View
    val errorTextHolder: ErrorTextHolder
    if (view == null) {
      val inflatedView2 =
        LayoutInflater.from(context).inflate(R.layout.country_code_dropdown, viewGroup, false)
      errorTextHolder = ErrorTextHolder()
      errorTextHolder.errorText = inflatedView2.findViewById<MaterialTextView>(ResourceIds.textCountryCode)
      inflatedView2.tag = errorTextHolder
      inflatedView = inflatedView2
    } else {
      inflatedView = view
      // A recycled view must have been created by this method, since its tag has to hold an
      // ErrorTextHolder for the cast to succeed.
      errorTextHolder = view.tag as ErrorTextHolder
    }

    errorTextHolder.errorText.text = items[i]

    return inflatedView
  }
}
