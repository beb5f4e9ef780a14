/*
 * Abstract data-binding base for the price filter screen, holding its apply button, min and max
 * price texts, range slider and toolbar. Its static inflate() inflates fragment_filters_price
 * through ViewDataBinding.inflateInternal with the default component. The type argument only fixes
 * the declared return type; the object returned is whatever binding the component's mapper creates
 * for that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class PriceFilterBaseBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final MaterialButton applyButton;

  public final MaterialTextView maxPriceView;

  public final MaterialTextView minPriceView;

  public final RangeSlider priceSlider;

  public final CustomToolbar toolbar;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Argument order: button, max text, min text, slider, toolbar, with max before min.
   */
  public PriceFilterBaseBinding(Object component, View root
      , MaterialButton applyButton, MaterialTextView maxPriceView, MaterialTextView minPriceView,
      RangeSlider priceSlider, CustomToolbar toolbar) {
    super(component, root, 0
    );
    this.applyButton = applyButton;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.priceSlider = priceSlider;
    this.toolbar = toolbar;
  }
    public static PriceFilterBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PriceFilterBaseBinding>inflateInternal(inflater, com.levelshoes.R.layout.fragment_filters_price, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
