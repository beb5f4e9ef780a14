/*
 * Builds upgrade log messages prefixed with the helper's tag, where kind picks the step being
 * logged.
 */
package app.diagnostics

class UpgradeLogSupplier(val helper: LogDatabaseHelper, val kind: Int) :
    Function0<String> {
    /**
     * Pairs such as 0 and 1 give identical text, so the logs cannot tell those calls apart, and
     * kinds outside 0 to 15 all give the last template.
     */
    override fun invoke(): String = when (kind) {
        // The helper's tag is read on every invoke, not captured at construction.
        0 -> "${helper.tag} upgradeToVersion20() : "
        1 -> "${helper.tag} upgradeToVersion20() : "
        2 -> "${helper.tag} upgradeToVersion20() : completed"
        3 -> "${helper.tag} upgradeToVersion22() : "
        4 -> "${helper.tag} upgradeToVersion22() : "
        5 -> "${helper.tag} upgradeToVersion22() : completed"
        6 -> "${helper.tag} upgradeToVersion3() : "
        7 -> "${helper.tag} upgradeToVersion3() : "
        8 -> "${helper.tag} upgradeToVersion5() : "
        9 -> "${helper.tag} upgradeToVersion5() "
        10 -> "${helper.tag} upgradeToVersion6() : "
        11 -> "${helper.tag} upgradeToVersion6() : "
        12 -> "${helper.tag} upgradeToVersion7() : "
        13 -> "${helper.tag} upgradeToVersion7() "
        14 -> "${helper.tag} upgradeToVersion8() : "
        15 -> "${helper.tag} upgradeToVersion8() : "
        else -> "${helper.tag} upgradeToVersion9() : "
    }
}
