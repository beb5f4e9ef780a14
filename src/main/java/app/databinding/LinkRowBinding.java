package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class LinkRowBinding extends BaseLinkBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.link_text, 1);
    viewIds.put(R.ResourceIds.arrow_next, 2);
  }
  /**
   * Defaults to 0, so f() reports no pending change until h() is called; the constructor never
   * calls it.
   */
  public long dirtyFlags;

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

  /**
   * h() sets exactly one bit, overwriting any earlier value rather than adding to it.
   */
  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }

  public LinkRowBinding(Object component, View root, ConstraintLayout layout) {
    super(component, root, layout);
  }
}
