package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class PlaceholderBinding extends NoContentBinding {

  public long dirtyFlags = -1;
  public PlaceholderBinding(View root) {
    // One slot and no id map: only the root, read as bindings[0], is needed.
    this(root, d1.l_2.j(root, 1, null, null));
  }
  private PlaceholderBinding(View root, Object[] bindings) {
    // This layout has no child views to pass up.
    super(null, root, 0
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
