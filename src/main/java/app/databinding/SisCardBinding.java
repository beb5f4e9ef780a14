package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class SisCardBinding extends CardBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.card_content, 1);
    viewIds.put(R.ResourceIds.sis_image, 2);
    viewIds.put(R.ResourceIds.sis_name, 3);
  }
  public long dirtyFlags = -1;
  public SisCardBinding(View root) {
    // Slot count 4 covers the root at 0 plus the three ids in viewIds at 1 to 3.
    this(root, d1.l_2.j(root, 4, null, viewIds));
  }
  private SisCardBinding(View root, Object[] bindings) {
    // Slot 1 is card_content and slot 3 is sis_name; the order must match the CardBinding
    // constructor's parameters.
    super(null, root
        , (MaterialCardView) bindings[1]
        , (MaterialTextView) bindings[3]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
