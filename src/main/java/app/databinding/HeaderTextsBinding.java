package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the header text views. Every field is final and set only in the constructor, so subclasses
 * must pass the views in its parameter order.
 */
public abstract class HeaderTextsBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialTextView headerTitle;
    public final MaterialTextView headerAction;
    public final MaterialTextView headingText;
    public final MaterialTextView subheadingText;
    public final MaterialTextView callToAction;
    public final ConstraintLayout headerLayout;

    public HeaderTextsBinding(Object bindingComponent, View root, MaterialTextView headerTitle, MaterialTextView headerAction, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView callToAction, ConstraintLayout headerLayout) {
        super(bindingComponent, root, 0);
        this.headerTitle = headerTitle;
        this.headerAction = headerAction;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.callToAction = callToAction;
        this.headerLayout = headerLayout;
    }
}
