/*
 * Base binding for item_new_home_page_revamp_text_layout that holds five text views and their
 * ConstraintLayout. A subclass passes all six in. The static inflate() and bind() methods use that
 * layout id and the default binding component. Whatever binding class the layout resolves to is
 * returned cast to HeaderTextsBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderTextsBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialTextView nhpHeaderTitle;
    public final MaterialTextView headerAction;
    public final MaterialTextView sisTvheading;
    public final MaterialTextView sisTvsubheading;
    public final MaterialTextView sisCallToAction;
    public final ConstraintLayout textLayout;

    public HeaderTextsBinding(Object bindingComponent, View root, MaterialTextView nhpHeaderTitle, MaterialTextView headerAction, MaterialTextView sisTvheading, MaterialTextView sisTvsubheading, MaterialTextView sisCallToAction, ConstraintLayout textLayout) {
        // The 0 is the count of tracked observable fields, so ViewDataBinding watches none.
        super(bindingComponent, root, 0);
        this.nhpHeaderTitle = nhpHeaderTitle;
        this.headerAction = headerAction;
        this.sisTvheading = sisTvheading;
        this.sisTvsubheading = sisTvsubheading;
        this.sisCallToAction = sisCallToAction;
        this.textLayout = textLayout;
    }

    @NonNull
    public static HeaderTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<HeaderTextsBinding>inflateInternal(inflater, R.layout.item_new_home_page_revamp_text_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTextsBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view's binding is not a HeaderTextsBinding.
        return (HeaderTextsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_home_page_revamp_text_layout);
    }
}
