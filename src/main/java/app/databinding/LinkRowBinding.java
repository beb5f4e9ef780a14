/*
 * Binds a link row whose root ConstraintLayout is passed to BaseLinkBinding, and tracks changes
 * with a single dirty flag. The View constructor maps the root plus the link_text and arrow_next
 * ids into three slots and hands slot 0 to the superclass. It then clears that view's tag,
 * registers itself under R.id.dataBinding and ends with invalidateAll(), so it starts with a
 * pending binding. executeBindings() clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class LinkRowBinding extends BaseLinkBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.link_text, 1);
    viewIds.put(R.id.arrow_next, 2);
  }
  /**
   * Defaults to 0, so hasPendingBindings() reports no pending change until invalidateAll() is called; the constructor never
   * calls it.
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

  /**
   * invalidateAll() sets exactly one bit, overwriting any earlier value rather than adding to it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Built this way, no tag or flag is set, so dirtyFlags stays 0 until invalidateAll() runs.
   */
  public LinkRowBinding(Object component, View root, ConstraintLayout layout) {
    super(component, root, layout);
  }

  public LinkRowBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
  }

  private LinkRowBinding(View root, Object[] bindings) {
    this(null, root, ((ConstraintLayout) bindings[0]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
