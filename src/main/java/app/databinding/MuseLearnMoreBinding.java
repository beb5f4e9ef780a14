package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding for the Muse learn-more screen. Its dirty state covers both its own flags and the nested
 * login binding.
 */
public final class MuseLearnMoreBinding extends MuseLearnMoreBaseBinding {

    public static final rd.a_2 includedLayouts;

    public static final SparseIntArray viewIdIndex;

    static {
        includedLayouts = new rd.a_2(14);
        // These arrays are parallel: view_muse_learn_more_login fills slot 2 with its layout id.
        // That is why slot 2 is absent from viewIdIndex.
        String[] includes = {"view_muse_learn_more_login"};
        int[] viewIds = {2};
        int[] layoutIds = {R.layout.view_muse_learn_more_login};
        includedLayouts.K(viewIds, layoutIds, includes);
        viewIdIndex = new SparseIntArray();
        // Slot 0 is the root and slot 1 is an inner ConstraintLayout, so mapped ids run from 3 to
        // 13.
        viewIdIndex.put(R.id.layoutMuseHeader, 3);
        viewIdIndex.put(R.id.imageMuseLogo, 4);
        viewIdIndex.put(R.id.buttonClose, 5);
        viewIdIndex.put(R.id.textHowItWorks, 6);
        viewIdIndex.put(R.id.textHowItWorksDesc, 7);
        viewIdIndex.put(R.id.textJoinTitle, 8);
        viewIdIndex.put(R.id.textJoinDescription, 9);
        viewIdIndex.put(R.id.buttonJoinMuse, 10);
        viewIdIndex.put(R.id.divider, 11);
        viewIdIndex.put(R.id.recyclerView, 12);
        viewIdIndex.put(R.id.progress_bar, 13);
    }

    public long dirtyFlags;

    public MuseLearnMoreBinding(View view) {
        this(view, d1.l_2.j(view, 14, includedLayouts, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private MuseLearnMoreBinding(View view, Object[] bindings) {
        // Slot 2 is cast to ThreeTextBindingBase, because the include yields a binding object
        // rather than a view.
        super(null, view, (AppCompatImageView) bindings[5],
                (MaterialButton) bindings[10],
                (ThreeTextBindingBase) bindings[2],
                (ProgressBar) bindings[13],
                (RecyclerView) bindings[12],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[8]);
        this.dirtyFlags = -1L;
        // When the login binding exists, its h field is set to this binding.
        d1.l_2 loginBinding = this.loginLayout;
        if (loginBinding != null) {
            loginBinding.h = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 are both ConstraintLayouts and have their tags cleared before the root is
        // tagged.
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then b() is called on the nested login binding.
        this.loginLayout.b();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Own flags are checked under the lock. The nested login binding is checked after the
            // lock is released.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loginLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Sets bit 1 here, then marks the nested login binding through its h() before calling
            // k().
            this.dirtyFlags = 2L;
        }
        this.loginLayout.h();
        k();
    }
}
