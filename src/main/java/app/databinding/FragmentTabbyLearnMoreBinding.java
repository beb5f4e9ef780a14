/*
 * Data binding for a learn-more screen. The constructor maps the inflated tree into a slot array,
 * keeps the toolbar, web view and progress bar, tags the root, and marks the binding dirty. With
 * no variables or observed fields, executeBindings only clears the dirty flag, so a rebind never
 * changes a view. inflate and bind both go through the library's default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

/**
 * Binding of fragment_tabby_learn_more: a toolbar above the web view that shows the instalment
 * terms.
 */
public class FragmentTabbyLearnMoreBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so the ids take slots 1 to 3 and the array needs 4 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview_tabby_learn_more, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind;
     * invalidateAll then narrows it to bit 0, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabbyLearnMoreBinding(@NonNull View root) {
        // Passes 4 as the slot count, one more than the highest slot in sViewsWithIds; a smaller
        // count would leave no room for the progress bar in slot 3.
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentTabbyLearnMoreBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (CustomToolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing; this class holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @NonNull
    public static FragmentTabbyLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes here, attaching is left to the inflater, which ignores
        // attachToRoot when root is null.
        return ViewDataBinding.<FragmentTabbyLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_tabby_learn_more, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabbyLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabbyLearnMoreBinding bind(@NonNull View view) {
        return (FragmentTabbyLearnMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tabby_learn_more);
    }
}
