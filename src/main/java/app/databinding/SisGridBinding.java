package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class SisGridBinding extends GridViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.gvSIS, 1);
  }
  public long dirtyFlags = -1;
  public SisGridBinding(View root) {
    // Two slots: the root at 0 and gvSIS at 1, which must be a GridView.
    this(root, d1.l_2.j(root, 2, null, viewIds));
  }
  /**
   * The root layout's plain tag is cleared, then this binding is stored under the dataBinding key
   * before h() runs.
   */
  private SisGridBinding(View root, Object[] bindings) {
    super(null, root
        , (GridView) bindings[1]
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
