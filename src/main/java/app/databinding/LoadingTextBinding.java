/*
 * Holds the progress bar and caption text of view_loading_text, looked up by id in a view the
 * caller supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * View binding of view_loading_text: a progress bar with its caption, included as one view.
 */
public final class LoadingTextBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final MaterialTextView textView;

    private LoadingTextBinding(View root, ProgressBar progressBar, MaterialTextView textView) {
        this.root = root;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public View getRoot() {
        return root;
    }

    public static LoadingTextBinding bind(View view) {
        // Neither lookup is checked, so a view lacking one of the ids yields a binding whose field
        // is null.
        return new LoadingTextBinding(view, (ProgressBar) view.findViewById(R.id.loading_progress),
                (MaterialTextView) view.findViewById(R.id.textView));
    }
}
