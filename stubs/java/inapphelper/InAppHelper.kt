// Stands in for the messaging SDK's public in-app entry point (in no file); only what the in-app controller calls.
package inapphelper

class InAppHelper private constructor() {
    companion object {
        private val instance = InAppHelper()

        @JvmStatic
        fun getInstance(): InAppHelper = instance
    }
}
