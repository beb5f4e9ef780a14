package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class PriceFilterBinding extends PriceFilterBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.toolbar, 1);
    viewIds.put(R.ResourceIds.range_slider_price, 2);
    viewIds.put(R.ResourceIds.min_price, 3);
    viewIds.put(R.ResourceIds.max_price, 4);
    viewIds.put(R.ResourceIds.sticky_bottom, 5);
    viewIds.put(R.ResourceIds.apply_filters, 6);
  }
  public long dirtyFlags = -1;
  public PriceFilterBinding(View root) {
    // Seven slots: the root at 0 and the six ids above at 1 to 6.
    this(root, d1.l_2.j(root, 7, null, viewIds));
  }
  private PriceFilterBinding(View root, Object[] bindings) {
    // Slot 4 (max_price) goes to maxPriceView and slot 3 (min_price) to minPriceView, matching the
    // base class's max-before-min order.
    super(null, root
        , (MaterialButton) bindings[6]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (RangeSlider) bindings[2]
        , (CustomToolbar) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the dataBinding key; the plain tag cleared above
    // is a separate slot.
    root.setTag(R.ResourceIds.dataBinding, this);
    h();
  }

  @Override
  public final void a() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }
}
