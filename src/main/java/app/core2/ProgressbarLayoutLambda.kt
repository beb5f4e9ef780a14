/*
 * Supplies a log message built only when invoked, reporting whether a button is shown and whether
 * exact alarms may be scheduled.
 */
package app.core2

import domain.CheckoutStep

class ProgressbarLayoutLambda(
    val forms: CheckoutStep,
    val showButton: Boolean,
    val canScheduleExactAlarms: Boolean
) : () -> String {
    override fun invoke(): String {
        return "${forms.tag} getDecoratedStyleExpandedProgressbarLayoutId() : " +
                "hasButton: $showButton, " +
                "hasExactAlarmPermission: $canScheduleExactAlarms"
    }
}
