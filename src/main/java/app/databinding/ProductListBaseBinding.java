package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout headerLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsList;
    public final View separatorView;

    /**
     * separatorView comes before headerLayout here, although its field is declared last. Callers
     * pass views by position, so keep this order.
     */
    public ProductListBaseBinding(Object bindingComponent, View rootView, View separatorView,
            ConstraintLayout headerLayout,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            ConstraintLayout contentLayout,
            RecyclerView itemsList) {
        // Zero local fields means this binding tracks no observable data.
        super(bindingComponent, rootView, 0);
        this.separatorView = separatorView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
    }

}
