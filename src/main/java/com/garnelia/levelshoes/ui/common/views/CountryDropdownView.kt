package com.garnelia.levelshoes.ui.common.views

import app.ui.onboarding.CountryArrayAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.R
import com.levelshoes.databinding.ViewCountryDropdownBinding
import com.bumptech.glide.Glide
import app.selection.CountryUiState
import app.background.ClickDispatcher

@StabilityInferred(parameters = 0) class CountryDropdownView : ConstraintLayout {
  private val binding: ViewCountryDropdownBinding =
      ViewCountryDropdownBinding.inflate(LayoutInflater.from(getContext()), this)

  /**
   * Called with the country picked from the dropdown.
   */
  var onCountrySelected: Function1<CountryUiState, Unit>? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    layoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    // Runs once at construction, so the caption is hidden only when the layout supplies text; text
    // set later by showCountry leaves it as is.
    if (!binding.chooseCountryAutocomplete.text.isNullOrEmpty()) {
      binding.captionTitle.visibility = View.GONE
    }
  }

  fun showCountry(name: String, flag: String) {
    val iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_default)
    binding.icon.visibility = View.VISIBLE
    // Loads the flag at a square icon size.
    Glide.with(context).load(flag).override(iconSize, iconSize).centerCrop().into(binding.icon)
    binding.chooseCountryAutocomplete.setText(name)
  }

  /**
   * Shows the country of this store code under the given name, with its flag when the country is
   * in the list set by setCountries.
   */
  fun setSelectedCountry(code: String, name: String) {
    val adapter = binding.chooseCountryAutocomplete.adapter
    val country = adapter?.let { a -> (0 until a.count).map { a.getItem(it) } }
        ?.filterIsInstance<CountryUiState>()?.firstOrNull { it.storeCode == code }
    if (country != null) showCountry(name, country.flag)
    else binding.chooseCountryAutocomplete.setText(name)
  }

  fun setCountries(countries: List<CountryUiState>) {
    val ctx = context
    val countryDropdownAdapter = CountryArrayAdapter(ctx, countries)
    binding.chooseCountryAutocomplete.setAdapter(countryDropdownAdapter)

    // The picked country's name and flag are shown, then reported. Each call replaces both the
    // adapter and this listener.
    binding.chooseCountryAutocomplete.setOnItemClickListener(ClickDispatcher(0, countryDropdownAdapter, this))
  }
}
