/*
 * Binds a product item row into SingleViewBaseBinding from an eight-slot array holding the root
 * and seven child ids, passing on only the pre_order text view from slot 2. The constructor then
 * clears the root ConstraintLayout's tag, stores itself under R.id.dataBinding and invalidates,
 * leaving dirtyFlags at 1. executeBindings() just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductItemBinding extends SingleViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.product_image, 1);
    viewIds.put(R.id.pre_order, 2);
    viewIds.put(R.id.brand, 3);
    viewIds.put(R.id.name, 4);
    viewIds.put(R.id.size_qty, 5);
    viewIds.put(R.id.original_price, 6);
    viewIds.put(R.id.new_price, 7);
  }
  /**
   * Holds -1 only between super() returning and invalidateAll(); hasPendingBindings() treats any
   * nonzero value as pending.
   */
  public long dirtyFlags = -1;
  public ProductItemBinding(View root) {
    // Eight slots: 0 for the root plus product_image through new_price at 1 to 7.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
  }
  private ProductItemBinding(View root, Object[] bindings) {
    super(null, root
        , (MaterialTextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding as changed and calls requestRebind() once construction is complete.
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
}
