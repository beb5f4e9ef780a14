package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class BannerCarouselBinding2 extends ContentListBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.banner_header, 1);
    viewIds.put(R.ResourceIds.content_title, 2);
    viewIds.put(R.ResourceIds.trailing_action_txt, 3);
    viewIds.put(R.ResourceIds.top_clickable_area, 4);
    viewIds.put(R.ResourceIds.banner_carousel_products, 5);
  }
  /**
   * Starts at 0, unlike the view-inflating bindings, because this class has no constructor that
   * calls h().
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
   * Builds from views passed in rather than from slots; f() returns false until h() sets
   * dirtyFlags to 1.
   */
  public BannerCarouselBinding2(View root, ConstraintLayout bannerHeader, ConstraintLayout bannerRoot,
      RecyclerView recyclerView, MaterialTextView title, MaterialTextView trailingActionText,
      Object component) {
    super(root, bannerHeader, bannerRoot, recyclerView, title, trailingActionText, component);
  }
}
