/*
 * Binds a screen made of a toolbar, a web view and a progress bar under a ConstraintLayout root.
 * mapBindings fills four slots, and the toolbar and web view are passed to the base class. No
 * variables are bound, so invalidateAll sets the flag to 1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class TamaraLearnMoreBinding extends FragmentTamaraLearnMoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview_tamara_learn_more, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Overwritten with 1 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public TamaraLearnMoreBinding(@Nullable View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private TamaraLearnMoreBinding(@Nullable View view, Object[] bindings) {
        super(null, view, ((CustomToolbar) bindings[1])
                , ((WebView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only from an invalidateAll call until the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
