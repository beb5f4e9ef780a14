/*
 * Backs the country dropdown: each row shows a country's name and its flag, loaded by Glide at a
 * square icon_default pixel size with center crop. Rows are recycled through a CardViews holder
 * kept in the view's tag.
 */
package app.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import app.selection.CountryUiState
import com.levelshoes.R

/**
 * An adapter for displaying countries in a dropdown.
 */
class CountryArrayAdapter(context: Context?, val countries: List<CountryUiState>) : ArrayAdapter<CountryUiState>(context!!, R.layout.item_country_dropdown, countries) {

    override fun getCount(): Int {
        // Count and items come from countries, the same list given to the superclass.
        return countries.size
    }

    override fun getItem(position: Int): CountryUiState? {
        return countries.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.icon_default)
        val holder: CardViews
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_country_dropdown, parent, false)
            holder = CardViews()
            holder.image = convertView.findViewById(R.id.icon_flag)
            holder.title = convertView.findViewById(R.id.text_country)
            iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.icon_default)
            convertView.setTag(holder)
        } else {
            // A recycled view carries the holder that was set when it was first inflated.
            holder = convertView.getTag() as CardViews
        }
        val country = countries.get(position)
        holder.title.setText(country.name)
        Glide.with(getContext()).load(country.flag).override(iconSize, iconSize).centerCrop().into(holder.image)
        return convertView!!
    }
}
