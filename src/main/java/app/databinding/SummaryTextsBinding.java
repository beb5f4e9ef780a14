/*
 * Abstract binding base holding five text views, stored in constructor order as firstLabel to
 * fifthLabel. The constructor registers zero observed local fields with ViewDataBinding, and the
 * fields are final, so the views stay fixed once the binding exists.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextsBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS = 0;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView fifthLabel;

    public SummaryTextsBinding(Object bindingComponent, View view, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, MaterialTextView fourthLabel, MaterialTextView fifthLabel) {
        super(bindingComponent, view, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

}
