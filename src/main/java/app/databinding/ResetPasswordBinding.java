/*
 * Concrete reset-password binding: mapBindings fills nine slots from the root and eight child ids,
 * and seven of them go to ResetPasswordBaseBinding. The constructor then clears the root layout's
 * tag, stores itself under R.id.dataBinding and invalidates. dirtyFlags is the only binding state:
 * invalidateAll() sets it to 1 and asks for a rebind, and executeBindings() sets it to 0, while
 * setVariable and onFieldChange carry no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class ResetPasswordBinding extends ResetPasswordBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.forgot_password_label, 2);
    viewIds.put(R.id.email_description, 3);
    viewIds.put(R.id.input_email, 4);
    viewIds.put(R.id.email_edit, 5);
    viewIds.put(R.id.progress_bar, 6);
    viewIds.put(R.id.button_reset_password, 7);
    viewIds.put(R.id.sign_up, 8);
  }
  /**
   * Starts at -1 after super(), then becomes 1 when the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1;
  public ResetPasswordBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIds));
  }
  private ResetPasswordBinding(View root, Object[] bindings) {
    // Slots: 7 button_reset_password, 3 email_description, 2 forgot_password_label, 4 input_email,
    // 6 progress_bar, 8 sign_up, 1 toolbar; slot 5, email_edit, is not passed.
    super(null, root
        , (MaterialButton) bindings[7]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (TextInputLayout) bindings[4]
        , (ProgressBar) bindings[6]
        , (MaterialTextView) bindings[8]
        , (CustomToolbar) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the tag is set, so the binding is already reachable from root when requestRebind() is called.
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
