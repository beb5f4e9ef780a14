package inpututils

import com.google.android.material.textfield.TextInputLayout

/** The text typed into the layout's field, or "" when it has none. */
fun TextInputLayout.toInputText(): String = editText?.text?.toString().orEmpty()
