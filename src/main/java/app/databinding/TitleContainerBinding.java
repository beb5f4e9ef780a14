package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContainerBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final MaterialTextView viewAllText;
    public final ConstraintLayout viewAllCard;

    /**
     * labelFive is stored as viewAllText and cardBase as viewAllCard, so callers must pass the text
     * before the layout.
     */
    public TitleContainerBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialTextView labelFive, @NonNull ConstraintLayout cardBase) {
        super(bindingComponent, root, 0);
        this.viewAllText = labelFive;
        this.viewAllCard = cardBase;
    }
}
