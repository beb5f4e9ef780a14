/*
 * Binds a content-list layout with a header, a title, a trailing text and a product RecyclerView,
 * and passes those views to ContentListBinding. The View constructor runs mapBindings over the
 * root and casts the numbered slots into the seven-argument constructor. It then clears the root
 * layout's tag, stores itself under R.id.dataBinding and calls invalidateAll(), so a binding made
 * that way starts with dirtyFlags at 1. invalidateAll() sets the flag and asks for a rebind, while
 * executeBindings() only clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class BannerCarouselBinding2 extends ContentListBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.banner_header, 1);
    viewIds.put(R.id.content_title, 2);
    viewIds.put(R.id.trailing_action_txt, 3);
    viewIds.put(R.id.top_clickable_area, 4);
    viewIds.put(R.id.banner_carousel_products, 5);
  }
  /**
   * Starts at 0, unlike the view-inflating bindings, because this class has no constructor that
   * calls invalidateAll().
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

  /**
   * Builds from views passed in rather than from slots; hasPendingBindings() returns false until invalidateAll() sets
   * dirtyFlags to 1.
   */
  public BannerCarouselBinding2(View root, ConstraintLayout bannerHeader, ConstraintLayout bannerRoot,
      RecyclerView recyclerView, MaterialTextView title, MaterialTextView trailingActionText,
      Object component) {
    super(root, bannerHeader, bannerRoot, recyclerView, title, trailingActionText, component);
  }

  public BannerCarouselBinding2(View root) {
    // Six slots: the root at 0 plus the five ids above at 1 to 5.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
  }

  private BannerCarouselBinding2(View root, Object[] bindings) {
    // Slot 0 (the root) goes to the second argument and slot 1 (banner_header) to the third; slot
    // 5 is the RecyclerView and slots 2 and 3 are the title and trailing text, while slot 4 is not
    // passed.
    this(root, ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[1]), ((RecyclerView) bindings[5]), ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[3]), null);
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
