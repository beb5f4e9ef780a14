package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class PromoBannerBinding extends PromoBannerBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.ivBP, 1);
    viewIds.put(R.ResourceIds.textLayout_overlay, 2);
    viewIds.put(R.ResourceIds.bp_title, 3);
    viewIds.put(R.ResourceIds.bp_description, 4);
    viewIds.put(R.ResourceIds.bp_cta, 5);
  }
  /**
   * Starts at 0 and this class has no constructor calling h(), so f() reports false until h()
   * runs.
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
   * Forwards the views in the base class's order: cta, description, title, image, overlay; the
   * three text views can be swapped without a compile error.
   */
  public PromoBannerBinding(Object component, View root, MaterialTextView ctaView,
      MaterialTextView descriptionView, MaterialTextView titleView, AppCompatImageView imageView,
      ConstraintLayout overlayLayout) {
    super(component, root, ctaView, descriptionView, titleView, imageView, overlayLayout);
  }
}
