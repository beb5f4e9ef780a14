/*
 * Binds the fragment_about_us layout to WebPageBaseBinding. The view constructor maps eight slots,
 * passes five of them up with a null component, clears slot 0's tag, tags the root with this
 * binding and calls invalidateAll(). Static inflate() and bind() reach the layout through
 * ViewDataBinding with the default component. A single dirty flag, read and written under the
 * object's lock, is all the state, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class WebPageBinding extends WebPageBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * -1 is nonzero, so the binding reads as pending until the first rebind sets the flag to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.image, 2);
        viewIndexMap.put(R.id.title, 3);
        viewIndexMap.put(R.id.description, 4);
        viewIndexMap.put(R.id.underline, 5);
        viewIndexMap.put(R.id.more_details, 6);
        viewIndexMap.put(R.id.progress_bar, 7);
    }

    public WebPageBinding(View rootView) {
        // 8 slots: slot 0 plus the seven ids mapped to 1 through 7.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private WebPageBinding(View rootView, Object[] bindings) {
        // Parameter order is the web view (slot 4), the image (2), the button (6), the progress
        // bar (7) and the toolbar (1).
        super(null, rootView, (WebView) bindings[4], (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[6], (ProgressBar) bindings[7], (CustomToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Called last, so dirtyFlags ends at 1 and requestRebind() runs only after the view is tagged.
        invalidateAll();
    }

    /**
     * Only clears the flag, so a rebind leaves every view as it was.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero flag means pending, and only this binding's flag is read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id as handled and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, because no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ViewDataBinding inflates fragment_about_us and builds the binding with the default
        // component. attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing fragment_about_us view and casts the result to this class.
     */
    @NonNull
    public static WebPageBinding bind(@NonNull View view) {
        return (WebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_us);
    }
}
