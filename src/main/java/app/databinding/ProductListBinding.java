/*
 * Binds the product-list screen: mapBindings fills fifteen slots, with the root at 0 and fourteen
 * child ids at 1 to 14, and ten of them go to LoadingBinding's constructor. The no-results slot is
 * wrapped by IconTextBinding.bind only when present; otherwise null is passed. After the root
 * layout's tag is cleared and the binding is stored under R.id.dataBinding, invalidateAll() sets
 * the one-bit flag and asks for a rebind, which executeBindings() answers by clearing the flag.
 * The static inflate and bind methods target fragment_product_list with the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.ShimmerLoadingView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ProductListBinding extends LoadingBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.viewNoResults, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.shimmer_loading_view, 3);
    viewIds.put(R.id.inside_scroll, 4);
    viewIds.put(R.id.coordinator, 5);
    viewIds.put(R.id.app_bar_layout, 6);
    viewIds.put(R.id.collapsing, 7);
    viewIds.put(R.id.plp_banner, 8);
    viewIds.put(R.id.plp_banner_description, 9);
    viewIds.put(R.id.read_more_text, 10);
    viewIds.put(R.id.tv_product_count, 11);
    viewIds.put(R.id.view_products, 12);
    viewIds.put(R.id.tv_visible_item_count, 13);
    viewIds.put(R.id.progress_bar, 14);
  }
  /**
   * The -1 set after super() is overwritten with 1 by the invalidateAll() at the end of
   * construction.
   */
  public long dirtyFlags = -1;
  public ProductListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewIds));
  }
  private ProductListBinding(View root, Object[] bindings) {
    // Slots passed, in argument order: 8 plp_banner, 9 plp_banner_description, 14 progress_bar, 10
    // read_more_text, 3 shimmer_loading_view, 2 toolbar, 11 tv_product_count, 13
    // tv_visible_item_count, 1 viewNoResults, 12 view_products; slots 4 to 7 are mapped but not
    // passed.
    super(null, root
        , (AppCompatImageView) bindings[8]
        , (MaterialTextView) bindings[9]
        , (ProgressBar) bindings[14]
        , (MaterialTextView) bindings[10]
        , (ShimmerLoadingView) bindings[3]
        , (CustomToolbar) bindings[2]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[13]
        // the "no results" view is optional in the layout
        , bindings[1] != null ? IconTextBinding.bind((View) bindings[1]) : null
        , (RecyclerView) bindings[12]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field and the tag are set, so requestRebind() sees a complete binding.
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

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View view) {
    return (ProductListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_list);
  }
}
