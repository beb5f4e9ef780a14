package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class PromoDetailBindingImpl extends PromoDialogBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call h(), so f() is false until h() sets it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.container, 1);
        sparseIntArray.put(R.ResourceIds.btn_close, 2);
        sparseIntArray.put(R.ResourceIds.container_details, 3);
        sparseIntArray.put(R.ResourceIds.title, 4);
        sparseIntArray.put(R.ResourceIds.description, 5);
        sparseIntArray.put(R.ResourceIds.txt_discover, 6);
        sparseIntArray.put(R.ResourceIds.progress_bar, 7);
    }
    /**
     * The names differ from the base fields but map by position: promoDetailContainerTwo becomes
     * detailsContainer, promoDetailFooter becomes footerLayout, and promoDetailPgBar becomes
     * progressBar.
     */
    public PromoDetailBindingImpl(Object parentBinding, View view, AppCompatImageView promoDetailCloseBtn,
                                  ConstraintLayout promoDetailContainer,
                                  ConstraintLayout promoDetailContainerTwo, MaterialTextView promoDetailTxtTitle,
                                  ConstraintLayout promoDetailFooter,
                                  ProgressBar promoDetailPgBar,
                                  MaterialTextView promoDetailTxtDescription,
                                  MaterialTextView promoDetailTxtDiscover) {
        super(parentBinding, view, promoDetailCloseBtn, promoDetailContainer, promoDetailContainerTwo,
                promoDetailTxtTitle, promoDetailFooter,
                promoDetailPgBar, promoDetailTxtDescription, promoDetailTxtDiscover);
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // k() is called after the lock is released, so the lock is not held while it runs.
        k();
    }

}
