package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class WebPageBinding extends WebPageBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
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
        // 8 slots: the root at 0 and the ids at 1 to 7.
        this(rootView, d1.l_2.j(rootView, 8, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private WebPageBinding(View rootView, Object[] bindings) {
        // webView comes from slot 4, which the map gives to R.id.description, so that view must be
        // a WebView or the cast throws.
        super(null, rootView, (WebView) bindings[4], (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[6], (ProgressBar) bindings[7], (CustomToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Called last, so dirtyFlags ends at 1 and k() runs only after the view is tagged.
        h();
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
            dirtyFlags = 1L;
        }
        k();
    }
}
