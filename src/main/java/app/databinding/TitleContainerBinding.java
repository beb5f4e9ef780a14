package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContainerBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final MaterialTextView titleText;
    public final ConstraintLayout container;

    /**
     * labelFive is stored as titleText and cardBase as container, so callers must pass the text
     * before the layout.
     */
    public TitleContainerBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialTextView labelFive, @NonNull ConstraintLayout cardBase) {
        super(bindingComponent, root, 0);
        this.titleText = labelFive;
        this.container = cardBase;
    }
}
