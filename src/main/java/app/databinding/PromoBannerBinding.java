/*
 * Binds the banner bottom-sheet layout: the View constructor maps the root and five ids into six
 * slots. It passes slots 5, 4, 3, 1 and 2 as cta, description, title, image and overlay to the
 * seven-argument constructor, which forwards them to PromoBannerBaseBinding. It then clears the
 * root ConstraintLayout's tag, stores itself under R.id.dataBinding and calls invalidateAll(), so
 * instances made from a View start with a pending binding. executeBindings() only resets
 * dirtyFlags, and the static inflate and bind methods use banner_popup_bottom_sheet with the
 * default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class PromoBannerBinding extends PromoBannerBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ivBP, 1);
    viewIds.put(R.id.textLayout_overlay, 2);
    viewIds.put(R.id.bp_title, 3);
    viewIds.put(R.id.bp_description, 4);
    viewIds.put(R.id.bp_cta, 5);
  }
  /**
   * Starts at 0 and this class has no constructor calling invalidateAll(), so hasPendingBindings() reports false until invalidateAll()
   * runs.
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
    // The lock covers only the flag write; requestRebind() runs outside it.
    requestRebind();
  }

  /**
   * Used directly, this skips tagging and invalidation, so hasPendingBindings() stays false until
   * invalidateAll() runs.
   */
  public PromoBannerBinding(Object component, View root, MaterialTextView ctaView,
      MaterialTextView descriptionView, MaterialTextView titleView, AppCompatImageView imageView,
      ConstraintLayout overlayLayout) {
    super(component, root, ctaView, descriptionView, titleView, imageView, overlayLayout);
  }

  public PromoBannerBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
  }

  private PromoBannerBinding(View root, Object[] bindings) {
    this(null, root, ((MaterialTextView) bindings[5]), ((MaterialTextView) bindings[4]), ((MaterialTextView) bindings[3]), ((AppCompatImageView) bindings[1]), ((ConstraintLayout) bindings[2]));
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

  @NonNull
  public static PromoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PromoBannerBinding>inflateInternal(inflater, R.layout.banner_popup_bottom_sheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBannerBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating one; the layout id selects which binding
    // the default component's mapper builds.
    return (PromoBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.banner_popup_bottom_sheet);
  }
}
