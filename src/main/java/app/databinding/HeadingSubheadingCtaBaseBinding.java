/*
 * Abstract data binding that holds three text views, for a heading, a subheading and a call to
 * action, plus their ConstraintLayout container. The constructor sets all four once.
 * getTextContainer() hands out the same object as the public container field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeadingSubheadingCtaBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ConstraintLayout container;

    public final MaterialTextView ctaText;

    public final MaterialTextView headingText;

    public final MaterialTextView subheadingText;

    public HeadingSubheadingCtaBaseBinding(Object bindingComponent, View root, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView ctaText,
                                           ConstraintLayout container) {
        // The 0 tells the data binding base class that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.ctaText = ctaText;
        this.container = container;
    }

    /** The row's container, whose padding the landing page sets. */
    public ConstraintLayout getTextContainer() {
        return container;
    }
}
