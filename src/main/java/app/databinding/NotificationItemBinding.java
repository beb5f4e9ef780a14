package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class NotificationItemBinding extends SingleViewBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.view_mask_notifications, 1);
    viewIds.put(R.ResourceIds.title, 2);
    viewIds.put(R.ResourceIds.date, 3);
    viewIds.put(R.ResourceIds.description, 4);
    viewIds.put(R.ResourceIds.arrow_next, 5);
    viewIds.put(R.ResourceIds.underline, 6);
  }
  /**
   * Starts at 0 because the constructor does not call h(); f() returns false until h() sets it.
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

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }

  /**
   * All views arrive already found; extra is passed to the base as given.
   */
  public NotificationItemBinding(Object component, View root, ConstraintLayout layout,
      t.h_2 extra) {
    super(component, root, layout, extra);
  }
}
