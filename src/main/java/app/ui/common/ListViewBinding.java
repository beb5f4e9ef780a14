package app.ui.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.levelshoes.R;

/**
 * Binding of a layout made of one list: its root and the RecyclerView with the id recyclerView.
 */
public final class ListViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ListViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the id when the layout has no recyclerView.
     */
    @NonNull
    public static ListViewBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        return new ListViewBinding(rootView, recyclerView);
    }
}
