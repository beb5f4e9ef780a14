package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleDividerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialTextView titleText;
    public final View separatorView;

    public TitleDividerBaseBinding(Object bindingComponent, View rootView,
            MaterialTextView titleText,
            View separatorView) {
        // Zero local fields are passed up, so this binding tracks no observable data.
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

}
