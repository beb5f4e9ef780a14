/*
 * Concrete price-filter binding that maps the root and six child ids into seven slots and passes
 * five of them to PriceFilterBaseBinding. Construction clears the root layout's tag, registers the
 * binding under R.id.dataBinding and calls invalidateAll(), so the flag starts at 1.
 * executeBindings() clears the flag without touching views. Its static inflate and bind methods
 * use fragment_filters_price and the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class PriceFilterBinding extends PriceFilterBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.range_slider_price, 2);
    viewIds.put(R.id.min_price, 3);
    viewIds.put(R.id.max_price, 4);
    viewIds.put(R.id.sticky_bottom, 5);
    viewIds.put(R.id.apply_filters, 6);
  }
  /**
   * The -1 is assigned after super() returns and is replaced with 1 by invalidateAll() before the
   * constructor ends.
   */
  public long dirtyFlags = -1;
  public PriceFilterBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
  }
  private PriceFilterBinding(View root, Object[] bindings) {
    // Slots by id: 6 apply_filters, 4 max_price, 3 min_price, 2 range_slider_price, 1 toolbar;
    // slot 5, sticky_bottom, is not passed.
    super(null, root
        , (MaterialButton) bindings[6]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (RangeSlider) bindings[2]
        , (CustomToolbar) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * This has the same signature as the static inflate in PriceFilterBaseBinding, so it hides that
   * method, and the class named at the call decides which return type the caller gets.
   */
  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PriceFilterBinding>inflateInternal(inflater, R.layout.fragment_filters_price, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View view) {
    return (PriceFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filters_price);
  }
}
