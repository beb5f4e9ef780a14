/*
 * Wraps an inflated products-fallback section, looking up its title, call-to-action text, product
 * list and fallback icon-text block by id and passing them to ListBindingBase. It handles no
 * variables or binding expressions, and executeBindings is empty, so a rebind leaves the views as
 * they are.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_search_products_fallback: the products section shown with the fallback notice
 * when the search found nothing of its own.
 */
public final class SearchFallbackSectionBinding extends ListBindingBase {

    public SearchFallbackSectionBinding(View root) {
        // root must be a ConstraintLayout or the cast throws ClassCastException.
        super(null, root, (ConstraintLayout) root,
                (MaterialTextView) root.findViewById(R.id.nhp_search_title),
                (MaterialTextView) root.findViewById(R.id.nhp_search_cta),
                (RecyclerView) root.findViewById(R.id.recyclerview_product_search),
                IconTextBinding.bind(root.findViewById(R.id.fallback_layout)));
        // Tags the root with this binding so the data binding library's getBinding can find this
        // instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
