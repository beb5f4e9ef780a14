// Stands in for the messaging SDK's in-app message helper (in no file); the in-app controller logs through it.
package inapp

class InAppMessageHelper private constructor() {
    companion object {
        private val instance = InAppMessageHelper()

        @JvmStatic
        fun getInstance(): InAppMessageHelper = instance
    }
}
