/*
 * Binds the story progress layout to LoaderContainerBaseBinding's six views. The static inflate()
 * and bind() methods go through ViewDataBinding with the default component. The view-based
 * constructor maps six slots, casts each to its field type, clears slot 0's tag, tags the root
 * with this binding and calls invalidateAll(). That sets dirtyFlags to 1 and schedules a rebind,
 * which executeBindings() answers by clearing the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * This constructor takes views already found and never calls invalidateAll(). So dirtyFlags starts at 0, and
 * hasPendingBindings() returns false until invalidateAll() runs.
 */
public final class LoaderContainerBinding extends LoaderContainerBaseBinding {
    /**
     * Ids map to slots 1 through 5. Slot 0 is not listed here and is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.currentlyDisplayedView, 1);
        viewIndexMap.put(R.id.linearProgressIndicatorLay, 2);
        viewIndexMap.put(R.id.loaderProgressbar, 3);
        viewIndexMap.put(R.id.leftLay, 4);
        viewIndexMap.put(R.id.rightLay, 5);
    }

    /**
     * Zeroes the flag under the lock and leaves every view as it is.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero flag counts as pending. Only this binding's own flag is read.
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

    public LoaderContainerBinding(Object _bindingComponent, View root, ConstraintLayout rootView,
            LinearLayout rightLayout, FrameLayout leftLayout, FrameLayout currentlyDisplayedLayout,
            ProgressBar loaderProgressBar, LinearLayout linearProgressLayout) {
        super(_bindingComponent, root, rootView, rightLayout, leftLayout, currentlyDisplayedLayout,
                loaderProgressBar, linearProgressLayout);
    }

    public LoaderContainerBinding(View root) {
        // 6 slots: slot 0 plus the five ids mapped to 1 through 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }

    private LoaderContainerBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 0 comes first as
        // rootView, slot 2 second, and slot 1 last. A null component is passed.
        this(null, root, ((ConstraintLayout) bindings[0]), ((LinearLayout) bindings[2]), ((FrameLayout) bindings[4]), ((FrameLayout) bindings[5]), ((ProgressBar) bindings[3]), ((LinearLayout) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step, so the rebind is requested only after the root carries its
        // binding tag.
        invalidateAll();
    }


    /**
     * Treats every variable id as handled without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ViewDataBinding inflates progress_story_view and builds the binding with the default
        // component. attachToRoot decides whether the view joins root.
        return ViewDataBinding.<LoaderContainerBinding>inflateInternal(inflater, R.layout.progress_story_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut with no parent and no attaching.
     */
    @NonNull
    public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a binding for an existing view of progress_story_view and casts it to this class.
     */
    @NonNull
    public static LoaderContainerBinding bind(@NonNull View view) {
        return (LoaderContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_story_view);
    }
}
