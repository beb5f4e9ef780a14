package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.levelshoes.R;

/**
 * Binding of item_empty_view: an empty row with no child views.
 */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private EmptyViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the row for parent without attaching it, as a list row must be. */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_empty_view, parent, false));
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        return new EmptyViewBinding(rootView);
    }
}
