/*
 * Builds one row of address sub-fields that share a group, laying out one CustomEditTextView per
 * sub-field side by side by weight. bind rebuilds the row on each call. It wires each field's text
 * into its Field model through FieldTextHandler and routes each validation result into
 * pendingErrors. validateGroup turns that shared map into one message under the row, and
 * setFocusStyle styles focus for one field or for the whole row. Both read groupSpacing, which
 * bind sets before it styles and validates: a nonzero spacing draws separate boxes, and zero draws
 * one joined box.
 */
package app.address3

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.view.children
import addressedit.AddressField
import addressedit.FieldType
import addressedit.InputType
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.R
import com.levelshoes.databinding.ItemLayoutGroupBinding

class AddressGroupViewHolder(
    val binding: ItemLayoutGroupBinding,
    private val registerField: (field: CustomEditTextView, key: String?) -> Unit,
    private val isFieldValid: (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean,
    val onPickerClicked: (field: Field) -> Unit
) : AddressViewHolder(binding.root) {

    /**
     * Copy of the item's spacing, 0 when null; it is read later by validateGroup and setFocusStyle
     * through the field listeners.
     */
    private var groupSpacing = 0

    /**
     * Maps a sub-field's key to its current error text, and only non-empty texts are stored.
     * Fields with a null or duplicate key share one entry, and the map is not cleared on bind.
     */
    val pendingErrors = mutableMapOf<Any?, String>()

    override fun bind(item: Any?) {
        (item as Field).apply {

            // The holder is reused, so the views from the previous item are removed before the row
            // is rebuilt.
            binding.layoutGroup.removeAllViews()

            fields?.forEachIndexed { fieldIndex, field ->
                val view = CustomEditTextView(binding.root.context).apply {

                    // A width of 0 lets the weight decide the share of the row. For example,
                    // weights 0.4 and 1.0 split the row about 29% and 71%.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The phone number field always takes 0.6. Other fields use widthRatio, or
                        // 1.0 when it is missing.
                        weight =
                            if (field.key == AddressField.PHONE_NUMBER.id) 0.6f else (field.widthRatio
                                ?: 1.0).toFloat()
                        setMargins(0, AppUtils.dpToPx(context, 8), 0, 0)
                    }

                    field.placeholder?.let { hint = it }

                    errorEnabled = false
                    tag = field.key

                    registerField(this, field.key)

                    groupEditText = (spacing == null || spacing == 0)

                    // The listener's boolean is passed on as hasFocus, so focus styling follows
                    // the group's spacing rule.
                    valueListener = {
                        setFocusStyle(
                            this@AddressGroupViewHolder,
                            it,
                            this
                        )
                    }

                    textChangeListener = FieldTextHandler(field)

                    // Errors are collected into pendingErrors rather than shown per field, so the
                    // row shows a single message.
                    validate = {
                        isFieldValid(
                            this,
                            field.validations,
                            true
                        ) { errorText ->
                            if (errorText.isEmpty()) {
                                pendingErrors.remove(field.key)

                                if (field.type == FieldType.PICKER.type) {
                                    // A picker has no typing, so a cleared error re-checks the
                                    // whole group right away. This hides the message once no other
                                    // error remains.
                                    validateGroup(this)
                                }
                            } else {
                                pendingErrors[field.key] = errorText
                            }
                        }
                    }

                    when (field.type) {

                        FieldType.TEXT.type -> {
                            editTextEditable = true
                            if (field.keyboardType == InputType.NUMBER_PAD.id)
                                inputType = android.text.InputType.TYPE_CLASS_NUMBER
                            setText(field.userInputValue ?: "")
                        }

                        FieldType.PICKER.type -> {
                            endIcon = {
                                onPickerClicked(field)
                            }

                            editTextEditable = false

                            // Precedence: a non-empty stored value comes first, then the default
                            // option's code, and otherwise an empty string.
                            val code = field.userInputValue.takeUnless { it.isNullOrEmpty() }
                                ?: field.options?.firstOrNull { o -> o.isDefault }?.code
                                ?: ""
                            // The default code is kept as the field's value, so it is sent on
                            // save without a pick.
                            field.userInputValue = code
                            setText(code)

                            if (field.key == "phoneCode") {
                                // For example, a code "44" shows as "+44".
                                val phoneCode = String.format(
                                    "+%s",
                                    code
                                )
                                // This is the field view's own picker text, since the inner apply
                                // receiver's binding is used, not the holder's.
                                binding.textPicker.apply {
                                    visibility = View.VISIBLE
                                    // wrapped in left-to-right embedding marks
                                    text =
                                        "\u202A" + phoneCode + "\u202C"
                                }

                                // INVISIBLE rather than GONE keeps the edit text's space, so the
                                // picker label sits over the same area.
                                editTextVisibility = View.INVISIBLE
                            }
                        }
                    }

                    errorEnabled = false
                }

                binding.layoutGroup.addView(view)
            }

            // This must be set before the styling and validation loops below, which read it.
            groupSpacing = spacing ?: 0


            binding.layoutGroup.children.forEachIndexed { index, view ->
                (view as? CustomEditTextView)?.apply {
                    if (groupSpacing > 0) {

                        // With spacing, every field is drawn as its own box, using the same
                        // drawables whatever its position.
                        defaultBackground = R.drawable.background_group_second_index
                        focusedBackground = R.drawable.background_group_second_index_focus
                        errorBackground = R.drawable.background_group_second_index_error


                        val padding =
                            AppUtils.dpToPx(this@AddressGroupViewHolder.binding.root.context, 5)

                        // Only the inner sides get the 5dp margin. Two fields give 10dp between
                        // them and no extra margin at the row's outer edges.
                        if (index != 0) {
                            applyMargins(start = padding)
                        } else {
                            applyMargins(end = padding)
                        }
                    } else {
                        // Without spacing, the first field and the rest use different drawables,
                        // so the row reads as one joined box.
                        if (index == 0) {
                            defaultBackground = R.drawable.background_group_first_index
                            focusedBackground =
                                R.drawable.background_group_first_index_focus
                            errorBackground =
                                R.drawable.background_group_first_index_error
                        } else {
                            defaultBackground =
                                R.drawable.background_group_second_index
                            focusedBackground =
                                R.drawable.background_group_second_index_focus
                            errorBackground = R.drawable.background_group_second_index_error
                        }
                    }
                }
            }

            // Errors left in pendingErrors from an earlier bind are shown again here. A field
            // resets its background only when the group has none.
            binding.layoutGroup.children.forEach { view ->
                (view as? CustomEditTextView)?.run {
                    if (validateGroup(this))
                        resetBackground()
                }
            }

            // Every field but the last gets Next on the keyboard, and the last keeps the action it
            // already had.
            binding.layoutGroup.children.forEachIndexed { index, view ->
                if (index < binding.layoutGroup.childCount - 1)
                    (view as? CustomEditTextView)?.binding?.editText?.imeOptions =
                        EditorInfo.IME_ACTION_NEXT
            }
        }
    }

    /**
     * Returns true when no error is pending. Otherwise it shows the first stored error in
     * insertion order, for example a field added first with "Required", and returns false.
     */
    fun validateGroup(currentView: CustomEditTextView): Boolean {
        // The message is hidden first, so it stays hidden when every error has been cleared.
        binding.textGroupErrorMessage.visibility = View.GONE
        return if (pendingErrors.isNotEmpty()) {
            if (pendingErrors.entries.any { it.value.isNotEmpty() }) {
                pendingErrors.values.first { it.isNotEmpty() }.also { pendingGroupError ->
                    // valid group spacing. Hence only show error on focused view
                    if (groupSpacing > 0) {
                        currentView.showError()
                    } else {
                        binding.layoutGroup.children.forEach { (it as? CustomEditTextView)?.showError() }
                    }

                    binding.textGroupErrorMessage.apply {
                        visibility = View.VISIBLE
                        text = pendingGroupError
                    }
                }

                false
            } else
                true
        } else true
    }

    companion object {
        const val VIEW_TYPE = 0

        /**
         * With spacing, only the focused field changes. Without it, every field in the row takes
         * the focused background or resets together, so the joined box lights up as a whole.
         */
        @JvmStatic
        fun setFocusStyle(
            parent: AddressGroupViewHolder,
            hasFocus: Boolean,
            focusedView: CustomEditTextView
        ) {

            if (parent.groupSpacing > 0) {
                focusedView.setFocusBackground(hasFocus)
            } else {
                parent.binding.layoutGroup.children.forEach {
                    (it as? CustomEditTextView)?.run {
                        if (hasFocus) {
                            binding.layoutTextInput.setBackgroundResource(focusedBackground)
                            binding.textPicker.setBackgroundResource(focusedBackground)
                        } else
                            resetBackground()
                    }
                }
            }
        }
    }

}
