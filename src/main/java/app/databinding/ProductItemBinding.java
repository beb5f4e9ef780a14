package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductItemBinding extends SingleViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.product_image, 1);
    viewIds.put(R.ResourceIds.pre_order, 2);
    viewIds.put(R.ResourceIds.brand, 3);
    viewIds.put(R.ResourceIds.name, 4);
    viewIds.put(R.ResourceIds.size_qty, 5);
    viewIds.put(R.ResourceIds.original_price, 6);
    viewIds.put(R.ResourceIds.new_price, 7);
  }
  public long dirtyFlags = -1;
  public ProductItemBinding(View root) {
    // 8 slots: the root at 0 and the seven ids above at 1 to 7.
    this(root, d1.l_2.j(root, 8, null, viewIds));
  }
  private ProductItemBinding(View root, Object[] bindings) {
    // Only slot 2, the pre_order view, is handed to the base class.
    super(null, root
        , (MaterialTextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ResourceIds.dataBinding, this);
    // Marks the binding as changed and calls k() once construction is complete.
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
