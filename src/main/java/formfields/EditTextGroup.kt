package formfields

import com.garnelia.levelshoes.ui.common.views.CustomEditTextView

/**
 * Custom edit texts drawn as one block: the focused field shows the focused background and the
 * others the default one.
 */
class EditTextGroup(val fields: List<CustomEditTextView>) {
    companion object {
        @JvmStatic
        fun onFocusChanged(group: EditTextGroup, hasFocus: Boolean, field: CustomEditTextView) {
            if (hasFocus) {
                group.fields.filter { it !== field }.forEach { it.resetBackground() }
            }
            field.updateBackground()
        }
    }
}
