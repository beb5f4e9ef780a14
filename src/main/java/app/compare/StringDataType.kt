/*
 * Pairs a string with the case-sensitivity flag that SdkUtils.normalizeCase receives.
 */
package app.compare

import app.cardutils.SdkUtils

internal data class StringDataType(val value: String, val isCaseSensitive: Boolean) {

    fun toCaseAdjustedValue() = SdkUtils.normalizeCase(value, isCaseSensitive)
}
