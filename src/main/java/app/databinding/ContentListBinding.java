/*
 * Base binding for the banner carousel list item. It keeps header and footer layouts, a title, a
 * subtitle and a product RecyclerView. Its static factories inflate or bind
 * item_nhp_banner_carousel_view through the data binding library and return the binding the
 * library maps that layout to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentListBinding extends ViewDataBinding  {
    public final ConstraintLayout headerLayout;
    public final RecyclerView bannerCarouselProducts;
    public final MaterialTextView subtitle;
    public final MaterialTextView contentTitle;

    public final ConstraintLayout footerLayout;

    /**
     * Here the binding component comes last, unlike in the other base bindings; it is still
     * forwarded to ViewDataBinding first.
     */
    public ContentListBinding(View _root, ConstraintLayout headerLayout, ConstraintLayout footerLayout, RecyclerView bannerCarouselProducts, MaterialTextView contentTitle, MaterialTextView subtitle, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bannerCarouselProducts = bannerCarouselProducts;
        this.contentTitle = contentTitle;
        this.subtitle = subtitle;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Either way, the result is
        // the binding for the layout's own root.
        return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.item_nhp_banner_carousel_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentListBinding bind(@NonNull View view) {
        // The view must be the root of item_nhp_banner_carousel_view; the library's result is cast
        // to this type.
        return (ContentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_banner_carousel_view);
    }
}
