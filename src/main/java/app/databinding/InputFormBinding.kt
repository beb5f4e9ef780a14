package app.databinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/** A one-field form: its input and the button that submits it. */
interface InputFormBinding {
    val inputLayout: TextInputLayout
    val submitButton: MaterialButton
}
