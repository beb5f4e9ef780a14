/*
 * Handles a dialog button click by an integer type code, casting the three untyped constructor
 * values to whatever that code expects and passing them to a fragment method, or, for type 7,
 * copying a coupon code. Callers must pair type with matching target, firstArg and secondArg
 * values. A mismatch is not caught when the listener is built; it throws ClassCastException only
 * when the button is clicked. Any type outside 0 to 7 goes to LaterDialogFragment.onOptionClicked,
 * which is the only branch that passes on which button was pressed.
 */
package app.account

import app.datacenter.AnalyticsParams
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import eventhelper.EventHelper
import com.levelshoes.databinding.RegistrationBinding
import com.garnelia.levelshoes.data.models.CallToActionHome
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import app.config2.SdkInstanceContext
import app.databinding.AddressFormBindingBase
import app.databinding.PersonalDetailsBinding

class DialogClickListener(val type: Int, val target: Any, val firstArg: Any, val secondArg: Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        when (type) {
            1 -> {
                val fragment = target as PersonalDetailsFragment
                val userModel = firstArg as UserModel
                val binding = secondArg as PersonalDetailsBinding
                fragment.updateUser(userModel, binding)
            }

            2 -> {
                val fragment = target as PersonalDetailsFragment
                val item = firstArg as PersonalDetailsBinding
                val pos = secondArg as Int
                // Apart from the fallback, this is the only branch that touches dialog, and it
                // dismisses the dialog before removeAddress runs.
                dialog.dismiss()
                fragment.removeAddress(item, pos)
            }

            // Types 3 and 0 both call changePassword, but on different fragments with different
            // argument meanings: here the new password then the email, in type 0 the current
            // password then the new one.
            3 -> {
                val fragment = target as ChangePasswordFragment
                val newPassword = firstArg as String
                val email = secondArg as String
                fragment.changePassword(newPassword, email)
            }

            4 -> {
                val fragment = target as RegistrationFragment
                val userModel = firstArg as UserModel
                val binding = secondArg as RegistrationBinding
                fragment.registerUser(userModel, binding)
            }

            5 -> {
                val fragment = target as ResetPasswordCodeValidationFragment
                val userModel = firstArg as UserModel
                // The cast targets the generated Impl class, so any other binding type fails here.
                val binding = secondArg as app.databinding.VerifyCodeBindingImpl
                fragment.resendCode(userModel, binding)
            }

            6 -> {
                val fragment = target as StoryComponentFragment
                // Because of erasure, only the ArrayList itself is checked at runtime; its element
                // type is not.
                val vpnsList = firstArg as ArrayList<*>
                val callAction = secondArg as CallToActionHome
                fragment.loadStories(vpnsList, callAction)
            }

            7 -> {
                // In this branch target is a Context, not a fragment; it supplies the clipboard
                // service, the toast and the event tracking.
                val context = target as Context
                val couponCode = firstArg as String
                val sdkInstance = secondArg as SdkInstanceContext
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "coupon code" is only the clip's label; the pasted text is couponCode itself.
                val clip = ClipData.newPlainText("coupon code", couponCode)
                clipboard.setPrimaryClip(clip)
                val toastText = "Coupon code copied to clipboard"
                if (!toastText.isBlank()) {
                    Toast.makeText(
                        context,
                        toastText,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                val paramBuilder = AnalyticsParams()
                paramBuilder.put(couponCode, "coupon_code")
                // The event is tracked under the appId taken from the SDK instance's metadata.
                EventHelper.trackEvent(
                    context,
                    "EVENT_ACTION_COUPON_CODE_COPY",
                    paramBuilder,
                    sdkInstance.instanceMeta.appId
                )
            }

            0 -> {
                val fragment = target as ChangePasswordAfterLoginFragment
                val currentPassword = firstArg as String
                val newPassword = secondArg as String
                fragment.changePassword(currentPassword, newPassword)
            }

            else -> {
                // Only the map's key and value types go unchecked at runtime, so a wrongly typed
                // map fails inside onOptionClicked rather than here.
                @Suppress("UNCHECKED_CAST")
                LaterDialogFragment.onOptionClicked(
                    target as LaterDialogFragment,
                    firstArg as Map<String, Any?>,
                    secondArg as Array<CharSequence>, dialog, which
                )
            }
        }

    }

}
