/*
 * Binds a notification row into SingleViewBaseBinding with a one-bit dirty flag. The View
 * constructor collects the root and six child ids into a seven-slot array, but only the root
 * ConstraintLayout from slot 0 reaches the superclass, with null for the component and the extra
 * argument. It then clears that view's tag, stores itself under R.id.dataBinding and calls
 * invalidateAll(), which sets the flag to 1 and asks for a rebind. executeBindings() resets the
 * flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class NotificationItemBinding extends SingleViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.view_mask_notifications, 1);
    viewIds.put(R.id.title, 2);
    viewIds.put(R.id.date, 3);
    viewIds.put(R.id.description, 4);
    viewIds.put(R.id.arrow_next, 5);
    viewIds.put(R.id.underline, 6);
  }
  /**
   * Starts at 0 because the constructor does not call invalidateAll(); hasPendingBindings() returns false until invalidateAll() sets it.
   */
  public long dirtyFlags;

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

  public NotificationItemBinding(Object component, View root, ConstraintLayout layout,
      Object extra) {
    super(component, root, layout, extra);
  }

  public NotificationItemBinding(View root) {
    // Seven slots: the root at 0 plus view_mask_notifications through underline at 1 to 6.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
  }

  private NotificationItemBinding(View root, Object[] bindings) {
    this(null, root, ((ConstraintLayout) bindings[0]), null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
