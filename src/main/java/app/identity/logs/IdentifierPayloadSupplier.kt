/*
 * Turns an identifier map into a log line or a one-pair list whose value is the map as JSON.
 * invoke routes by variant to log or payload, and each of those switches on the same variant
 * again, so the three switches must agree on their numbers.
 */
package app.identity.logs

import app.logging.LogUtils
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Supplies either a log text or key/value extras holding the identifiers as JSON, chosen by [variant].
 */
internal class IdentifierPayloadSupplier(
    private val identifiers: Map<String, String>,
    private val variant: Int,
) : () -> Any {
    /**
     * Variants 2 and 3 return a String and every other value returns a List, so the result's
     * runtime type depends on variant.
     */
    override fun invoke(): Any =
        when (this.variant) {
            0 -> this.payload()
            1 -> this.payload()
            2 -> this.log()
            3 -> this.log()
            else -> this.payload()
        }

    /**
     * Only variant 2 has its own wording. Variant 3, or a direct call with any other variant,
     * falls to the visible-campaigns text.
     */
    fun log(): String =
        when (this.variant) {
            2 -> "Core_Notifier onUserIdentitySet() : Identifiers: ${this.identifiers}"
            else ->
                "InApp_9.1.0_InAppGlobalCache getAllVisibleInAppForInstance() : visible campaigns " +
                    "${this.identifiers}"
        }

    /**
     * Every branch returns exactly one pair, and only the key and the encoding path differ. For
     * example, the map {a=1} encodes as {"a":"1"}.
     */
    fun payload(): List<Pair<String, String>> =
        when (this.variant) {
            0 -> {
                val encoder = Json.Default
                val string =
                    encoder.encodeToString(
                        MapSerializer(String.serializer(), String.serializer()),
                        this.identifiers,
                    )

                listOf("updatedIdentifiers" to string)
            }

            // The nullable serializer is still given a non-null map, so the JSON equals variant
            // 0's output and only the key changes.
            1 -> {
                val encoder = Json.Default
                val string =
                    encoder.encodeToString(
                        MapSerializer(String.serializer(), String.serializer()).nullable,
                        this.identifiers,
                    )
                listOf("storedIdentifiers" to string)
            }

            else -> {
                // The returned value becomes the PushPayload pair's value, so here it must be a
                // String to fit the declared list type.
                LogUtils.serializeSafely(
                    MapSerializer(
                        String.serializer(),
                        String.serializer(),
                    ),
                    this.identifiers,
                ).let {
                    listOf("PushPayload" to it)
                }
            }
        }
}
