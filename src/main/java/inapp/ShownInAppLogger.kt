/*
 * Supplies the fixed shownInApp() log prefix, with no tag or payload.
 */
package inapp

internal object ShownInAppLogger : Function0<String> {
    override fun invoke(): String {
        return "shownInApp(): "
    }
}
