/*
 * Holds the views of a single-input form screen and exposes its input layout and submit button
 * through the InputFormBinding interface. Code written against that interface can then drive this
 * screen without knowing the concrete binding. The constructor stores each view once, and
 * subclasses supply the data binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding implements InputFormBinding {
    /** The form's input and submit button, as the one-field form watcher reads them. */
    @Override
    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    /**
     * Returns the same button object stored in submitButton.
     */
    @Override
    public MaterialButton getSubmitButton() {
        return submitButton;
    }


    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final RecyclerView addressList;
    public final CustomToolbar toolbar;

    /**
     * Parameter names do not match the fields they fill: captionFive becomes titleText,
     * labelEleven becomes inputField, outlinedTextField becomes inputLayout, captionOne becomes
     * toolbar and renamedRecyclerView becomes addressList. Callers must follow the positional
     * order, not the names.
     */
    public FormScreenBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialButton submitButton,
                                @NonNull MaterialTextView captionFive, @NonNull MaterialTextView captionSix, @NonNull MaterialTextView labelEight,
                                @NonNull MaterialTextView labelNine, @NonNull AppCompatEditText labelEleven, @NonNull TextInputLayout outlinedTextField,
                                @NonNull MaterialTextView labelTwelve, @NonNull ProgressBar captionFour, @NonNull MaterialTextView captionTwo,
                                @NonNull CustomToolbar captionOne, @NonNull RecyclerView renamedRecyclerView
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field change
        // can trigger onFieldChange.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.titleText = captionFive;
        this.subtitleText = captionSix;
        this.hintText = labelEight;
        this.errorText = labelNine;
        this.inputField = labelEleven;
        this.inputLayout = outlinedTextField;
        this.labelText = labelTwelve;
        this.loadingBar = captionFour;
        this.footerText = captionTwo;
        this.toolbar = captionOne;
        this.addressList = renamedRecyclerView;
    }
}
