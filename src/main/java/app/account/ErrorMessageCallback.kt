/*
 * Shows a message as the building field's error when which is 0, else as the floor field's error.
 */
package app.account

import app.databinding.AddressFormBindingBase2

class ErrorMessageCallback(private val binding: AddressFormBindingBase2, private val which: Int) : (String) -> Unit {

    override fun invoke(massage: String) {
        when (which) {
            0 -> binding.buildingLayout.error = massage
            else -> binding.floorLayout.error = massage
        }
    }
}
