/*
 * Binds a country-selection layout to the view fields declared by VideoProductBinding. The
 * constructor maps the inflated tree into a ten-slot array and passes chosen slots up to the
 * parent. It then tags the root with this binding and marks it dirty. executeBindings only clears
 * the dirty flag, because no variable or observable field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class CountrySelectionBinding extends VideoProductBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is left
     * for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.playerView, 1);
        viewIdMap.put(R.id.imageBackground, 2);
        viewIdMap.put(R.id.logo_image, 3);
        viewIdMap.put(R.id.logo_guideline, 4);
        viewIdMap.put(R.id.alpha_background, 5);
        viewIdMap.put(R.id.fragment_container, 6);
        viewIdMap.put(R.id.groupSelectedCountry, 7);
        viewIdMap.put(R.id.imageFlag, 8);
        viewIdMap.put(R.id.textCountryAndLanguage, 9);
    }

    public CountrySelectionBinding(final View root) {
        // Ten slots: 0 for the root plus indices 1–9 from viewIdMap, the highest being
        // textCountryAndLanguage at 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private CountrySelectionBinding(View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by index: bindings[5], the
        // alpha_background view, is the first view handed up.
        super(null, root, (AppCompatImageView) bindings[5], (Group) bindings[7], (AppCompatImageView) bindings[2],
                (ImageView) bindings[8], (PlayerView) bindings[1], (MaterialTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding find it again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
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
