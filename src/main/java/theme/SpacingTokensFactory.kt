/*
 * Function object that builds a new BackCallbackOwner each time it is invoked.
 */
package theme

object SpacingTokensFactory : Function0<BackCallbackOwner> {
        override fun invoke(): BackCallbackOwner = BackCallbackOwner()
    }
