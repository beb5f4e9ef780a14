/*
 * Binds the grid item layout: mapBindings returns two slots, the root at 0 and the gvSIS GridView
 * at 1, and the GridView goes to GridViewBaseBinding. After tagging, invalidateAll() marks one
 * pending change and asks for a rebind, and executeBindings() clears it without writing to the
 * grid. The static inflate and bind methods use item_sis_grid_view with the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class SisGridBinding extends GridViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.gvSIS, 1);
  }
  /**
   * The -1 lasts only until invalidateAll() in the constructor sets it to 1.
   */
  public long dirtyFlags = -1;
  public SisGridBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
  }
  /**
   * The root layout's plain tag is cleared, then this binding is stored under the dataBinding key
   * before invalidateAll() runs.
   */
  private SisGridBinding(View root, Object[] bindings) {
    super(null, root
        , (GridView) bindings[1]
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

  @NonNull
  public static SisGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SisGridBinding>inflateInternal(inflater, R.layout.item_sis_grid_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SisGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SisGridBinding bind(@NonNull View view) {
    // Builds from an inflated view rather than inflating one; the cast assumes the mapper returns
    // this class for item_sis_grid_view.
    return (SisGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sis_grid_view);
  }
}
