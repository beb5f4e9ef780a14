// Stands in for the helper that the shrinker made for the app's compiled code (in no file): its cast of a value to a
// listener type that no class of the app implements.
package android.support.v4.media.session

object a_2 {

    /**
     * Casts [value] to a listener type that no class implements: a null passes, any other value fails the cast. The
     * in-app listeners that the controller hands on are of such types, so only nulls reach it.
     */
    @JvmStatic
    fun z(value: Any?) {
        if (value != null) throw ClassCastException("${value.javaClass.name} is no listener the app implements")
    }
}
