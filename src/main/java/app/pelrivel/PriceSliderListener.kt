/*
 * Keeps the minimum and maximum price labels in step with a two-thumb range slider by passing its
 * first and second values to the fragment.
 */
package app.pelrivel

import com.google.android.material.slider.RangeSlider
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceFragment
import app.databinding.PriceFilterBaseBinding

internal class PriceSliderListener(
    private val fragment: PLPSearchFiltersPriceFragment,
    private val binding: PriceFilterBaseBinding
) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // The labels also update on programmatic changes, because fromUser is ignored.
        onSliderChanged(slider)
    }

    /**
     * The slider must hold at least two values, or indexing throws.
     */
    fun onSliderChanged(slider: Any) {
        slider as RangeSlider
        fragment.setPriceText(binding.minPriceView, slider.values[0])
        fragment.setPriceText(binding.maxPriceView, slider.values[1])
    }
}
