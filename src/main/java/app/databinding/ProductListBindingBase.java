package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final ConstraintLayout topLayout;
    public final RecyclerView listView;
    public final MaterialTextView headerText;
    public final ConstraintLayout bottomLayout;
    public final View divider;
    public final MaterialTextView footerText;

    /**
     * Unlike sibling bases, the root View comes first and the Object last; super gets them as
     * (view3, view). view2 becomes divider, not the root.
     */
    public ProductListBindingBase(View view, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, Object view3) {
        super(view3, view, 0);
        this.topLayout = constraintLayout;
        this.listView = recyclerView;
        this.headerText = semanticNewsView;
        this.bottomLayout = constraintLayout2;
        this.divider = view2;
        this.footerText = designMenuItemView;
    }
}
