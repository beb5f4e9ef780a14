/*
 * Writes every text change straight into the field's userInputValue.
 */
package app.address3

import com.garnelia.levelshoes.data.models.orderreview.address.Field

class FieldTextHandler(
    private val field: Field
) : (String) -> Unit {

    override fun invoke(s: String) {
        field.userInputValue = s
    }
}
