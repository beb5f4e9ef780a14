package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoFragment
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference

class CydeRoValidateReference(arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function2<GiftCardEditTextView, List<ValidationCheck>, Boolean> {
    override fun invoke(
        view: GiftCardEditTextView, checks: List<ValidationCheck>
    ): Boolean {
        // Throws if the receiver is not an CydeRoFragment. The third argument is always true
        // here.
        return (receiver as CydeRoFragment).validateField(view, checks,true)
    }
}
