package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentListBinding extends ViewDataBinding  {
    public final ConstraintLayout headerLayout;
    public final RecyclerView productList;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public final ConstraintLayout footerLayout;

    /**
     * The binding component comes last here, unlike in the other bases. Title and subtitle share a
     * type, so swapping them still compiles.
     */
    public ContentListBinding(View _root, ConstraintLayout headerLayout, ConstraintLayout footerLayout, RecyclerView productList, MaterialTextView title, MaterialTextView subtitle, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.productList = productList;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static final int NO_ID = 0;
}
