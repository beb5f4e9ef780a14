/*
 * Binds a layout with no named child views: mapBindings is given no id table and fills a single
 * slot with the root ConstraintLayout. The constructor clears that view's tag, registers the
 * binding under R.id.dataBinding and calls invalidateAll().
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;

public final class PlaceholderBinding extends NoContentBinding {

  /**
   * The -1 is assigned right after super() returns and is replaced by 1 when the constructor body
   * calls invalidateAll(), so a constructed instance starts at 1.
   */
  public long dirtyFlags = -1;
  public PlaceholderBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }
  private PlaceholderBinding(View root, Object[] bindings) {
    super(null, root, 0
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
}
