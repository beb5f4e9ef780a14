package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * The constructor never calls h(), so dirtyFlags stays 0 and f() returns false until h() is
 * called.
 */
public final class LinkItemBinding extends TitleContainerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.link_text, 1);
        viewIndexMap.put(R.id.arrow_next, 2);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // f() treats any nonzero value as dirty, so 1 is enough.
            dirtyFlags = 1L;
        }
        k();
    }

    public LinkItemBinding(Object _bindingComponent, View root, MaterialTextView linkText,
            ConstraintLayout arrowNext) {
        super(_bindingComponent, root, linkText, arrowNext);
    }
}
