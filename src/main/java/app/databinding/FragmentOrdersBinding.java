/*
 * Holds the orders screen's toolbar, order list and progress bar, found by id when the binding is
 * built. The inflate overloads feed bind, which requires all three children and throws on the
 * first one that is absent. The one-argument inflate creates a detached tree with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

/**
 * Binding of fragment_orders: the orders list under its toolbar.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    /**
     * The layout root. bind casts the given view to ConstraintLayout, so only a layout with that
     * root type can be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerViewOrders;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull RecyclerView recyclerViewOrders, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewOrders = recyclerViewOrders;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value the layout root. The parent, if any,
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when the flag is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // Remembers the id of the current lookup so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerViewOrders;
            RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrders == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentOrdersBinding((ConstraintLayout) rootView, toolbar, recyclerViewOrders, progressBar);
        }
        // Reached only by a break. For example, with toolbar present but recyclerViewOrders
        // absent, id is R.id.recyclerViewOrders and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
