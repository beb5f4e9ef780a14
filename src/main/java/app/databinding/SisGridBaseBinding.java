/*
 * Holds a grid layout's RecyclerView and root ConstraintLayout as final fields. It gives static
 * inflate() and bind() entry points for item_home_page_revamp_banner_with_text_grid_view, both
 * going through ViewDataBinding with the default component. The constructor stores the two views
 * once, and no dirty flag lives in this class.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SisGridBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The root View comes first and the binding component last, but ViewDataBinding still receives the
     * component first.
     */
    public SisGridBaseBinding(View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, Object _bindingComponent) {
        // Passing 0 tells ViewDataBinding there are no local observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SisGridBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic argument is unchecked, so the returned object is whatever binding
        // ViewDataBinding builds for this layout. attachToRoot decides whether the view is added
        // to root.
        return ViewDataBinding.<SisGridBaseBinding>inflateInternal(inflater, R.layout.item_home_page_revamp_banner_with_text_grid_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static SisGridBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated view of the grid layout and casts the result to this base type.
     */
    @NonNull
    public static SisGridBaseBinding bind(@NonNull View view) {
        return (SisGridBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_page_revamp_banner_with_text_grid_view);
    }
}
