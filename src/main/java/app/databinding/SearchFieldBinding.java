/*
 * Base binding that exposes a dropdown field, two TextInputLayouts and their ConstraintLayout
 * container as public final fields, set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding  {
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView dropdown;
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondInputLayout;

    public final ConstraintLayout container;

    /**
     * The two TextInputLayout arguments share a type, so swapping them still compiles but
     * exchanges the fields.
     */
    public SearchFieldBinding(Object _bindingComponent, View _root,  MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout, TextInputLayout secondInputLayout, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
    }

    public static final int NO_ID = 0;
}
