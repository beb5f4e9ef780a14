/*
 * Binds a card item into CardBinding from a four-slot array holding the root and three child ids,
 * passing on the card_content card from slot 1 and the sis_name text from slot 3. The constructor
 * clears the root layout's tag, stores itself under R.id.dataBinding and calls invalidateAll().
 * After that, executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class SisCardBinding extends CardBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.card_content, 1);
    viewIds.put(R.id.sis_image, 2);
    viewIds.put(R.id.sis_name, 3);
  }
  /**
   * The -1 is set once super() returns and is overwritten with 1 before the constructor finishes.
   */
  public long dirtyFlags = -1;
  public SisCardBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
  }
  private SisCardBinding(View root, Object[] bindings) {
    super(null, root
        , (MaterialCardView) bindings[1]
        , (MaterialTextView) bindings[3]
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
    // Every variable id is accepted and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
