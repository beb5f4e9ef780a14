/*
 * Holds the stored remote config as 36 elements, numbered 0 to 35 in constructor order, and lets
 * ConfigPayloadSerializer build it from whatever the stored text held. The serializer decodes each
 * element with the serializer at the same index of childSerializers. It records the indices it
 * read in two Int masks and passes the masks with the values to the secondary constructor. That
 * constructor keeps each value that was read and gives every unread element the same default as
 * the primary constructor. It unwraps reference values with !! only when their bit is set, so an
 * unread element can arrive as null without failing.
 */
package app.config2

import app.config3.DefaultConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * The SDK's remote config as stored on the device, under the short keys of the config response.
 * States are "allowed" or "blocked"; intervals and durations are in seconds. An element missing
 * from the stored text keeps its default here.
 */
@Serializable(with = ConfigPayloadSerializer::class)
internal class ConfigPayload(
    val aS: String = "allowed",
    val iS: String = "allowed",
    val gS: String = "allowed",
    val inS: String = "blocked",
    val dT: String = "blocked",
    val pFS: String = "allowed",
    val sLog: String = "blocked",
    val dSRI: Long = 1800L,
    val pFT: Long = 60L,
    val eBC: Int = 30,
    val mST: Long = 10_800L,
    val bE: Set<String> = emptySet(),
    val fE: Set<String> = emptySet(),
    val uACT: Long = 43_200L,
    val bUidR: Set<String> = emptySet(),
    val dtST: Long = 10_800L,
    val sID: Long = 1_800L,
    val srcExt: Set<String> = emptySet(),
    val logLevel: String = "no_log",
    val bUa: Set<String> = emptySet(),
    val cS: String = "blocked",
    val inStS: String = "allowed",
    val ptWO: Set<String> = emptySet(),
    val wE: Set<String> = emptySet(),
    val bMDSI: Long = 43_200L,
    val gzip: String = "blocked",
    val rCSI: Long = 604_800L,
    val rABMRC: Int = 1_000,
    val aCIS: String = "blocked",
    val aCDSI: Long = 3L,
    val uIS: Set<String> = emptySet(),
    val ceKmm: String = "blocked",
    val crTrk: String = "allowed",
    val crCT: Long = 5_184_000L,
    val pgBO: Map<String, Any> = DefaultConfig.emptyMap,
    val acS: String = "blocked"
) {

    /**
     * Used by [ConfigPayloadSerializer]: bit n of mask0 (n below 32) or of mask1 (n - 32) marks
     * element n as read, and an element that was not read takes its default.
     */
    constructor(
        mask0: Int,
        mask1: Int,
        aS: String?,
        iS: String?,
        gS: String?,
        inS: String?,
        dT: String?,
        pFS: String?,
        sLog: String?,
        dSRI: Long,
        pFT: Long,
        eBC: Int,
        mST: Long,
        bE: Set<String>?,
        fE: Set<String>?,
        uACT: Long,
        bUidR: Set<String>?,
        dtST: Long,
        sID: Long,
        srcExt: Set<String>?,
        logLevel: String?,
        bUa: Set<String>?,
        cS: String?,
        inStS: String?,
        ptWO: Set<String>?,
        wE: Set<String>?,
        bMDSI: Long,
        gzip: String?,
        rCSI: Long,
        rABMRC: Int,
        aCIS: String?,
        aCDSI: Long,
        uIS: Set<String>?,
        ceKmm: String?,
        crTrk: String?,
        crCT: Long,
        pgBO: Map<String, Any>?,
        acS: String?
    ) : this(
        aS = if (mask0 and (1 shl 0) != 0) aS!! else "allowed",
        iS = if (mask0 and (1 shl 1) != 0) iS!! else "allowed",
        gS = if (mask0 and (1 shl 2) != 0) gS!! else "allowed",
        inS = if (mask0 and (1 shl 3) != 0) inS!! else "blocked",
        dT = if (mask0 and (1 shl 4) != 0) dT!! else "blocked",
        pFS = if (mask0 and (1 shl 5) != 0) pFS!! else "allowed",
        sLog = if (mask0 and (1 shl 6) != 0) sLog!! else "blocked",
        dSRI = if (mask0 and (1 shl 7) != 0) dSRI else 1800L,
        pFT = if (mask0 and (1 shl 8) != 0) pFT else 60L,
        eBC = if (mask0 and (1 shl 9) != 0) eBC else 30,
        mST = if (mask0 and (1 shl 10) != 0) mST else 10_800L,
        bE = if (mask0 and (1 shl 11) != 0) bE!! else emptySet(),
        fE = if (mask0 and (1 shl 12) != 0) fE!! else emptySet(),
        uACT = if (mask0 and (1 shl 13) != 0) uACT else 43_200L,
        bUidR = if (mask0 and (1 shl 14) != 0) bUidR!! else emptySet(),
        dtST = if (mask0 and (1 shl 15) != 0) dtST else 10_800L,
        sID = if (mask0 and (1 shl 16) != 0) sID else 1_800L,
        srcExt = if (mask0 and (1 shl 17) != 0) srcExt!! else emptySet(),
        logLevel = if (mask0 and (1 shl 18) != 0) logLevel!! else "no_log",
        bUa = if (mask0 and (1 shl 19) != 0) bUa!! else emptySet(),
        cS = if (mask0 and (1 shl 20) != 0) cS!! else "blocked",
        inStS = if (mask0 and (1 shl 21) != 0) inStS!! else "allowed",
        ptWO = if (mask0 and (1 shl 22) != 0) ptWO!! else emptySet(),
        wE = if (mask0 and (1 shl 23) != 0) wE!! else emptySet(),
        bMDSI = if (mask0 and (1 shl 24) != 0) bMDSI else 43_200L,
        gzip = if (mask0 and (1 shl 25) != 0) gzip!! else "blocked",
        rCSI = if (mask0 and (1 shl 26) != 0) rCSI else 604_800L,
        rABMRC = if (mask0 and (1 shl 27) != 0) rABMRC else 1_000,
        aCIS = if (mask0 and (1 shl 28) != 0) aCIS!! else "blocked",
        aCDSI = if (mask0 and (1 shl 29) != 0) aCDSI else 3L,
        uIS = if (mask0 and (1 shl 30) != 0) uIS!! else emptySet(),
        ceKmm = if (mask0 and (1 shl 31) != 0) ceKmm!! else "blocked",
        crTrk = if (mask1 and (1 shl 0) != 0) crTrk!! else "allowed",
        crCT = if (mask1 and (1 shl 1) != 0) crCT else 5_184_000L,
        pgBO = if (mask1 and (1 shl 2) != 0) pgBO!! else DefaultConfig.emptyMap,
        acS = if (mask1 and (1 shl 3) != 0) acS!! else "blocked"
    )

    /**
     * Element indices tie three places together: the constructor parameter order, the bit tested
     * for each element, and the position in childSerializers, so a new element must take the same
     * index in all three. mask0 has 32 bits, so elements 0 to 31 (aS to ceKmm) use it, and
     * elements 32 to 35 (crTrk, crCT, pgBO, acS) use bits 0 to 3 of mask1. For example, crCT is
     * element 33, so it is kept when mask1 and 2 is non-zero. Element 31 tests 1 shl 31, the sign
     * bit, and the and test still works for it.
     */
    companion object {
        // One Set<String> serializer is shared by the eight set elements: bE, fE, bUidR, srcExt,
        // bUa, ptWO, wE and uIS, at indices 11, 12, 14, 17, 19, 22, 23 and 30. A JSON array of
        // strings decodes to a set, so repeated strings collapse into one entry; for example
        // ["a","a","b"] gives a set of two. Elements held as numbers, such as dSRI at index 7 and
        // eBC at index 9, use the Long and Int serializers instead.
        private val stringSet: KSerializer<Set<String>> = SetSerializer(String.serializer())

        /**
         * The serializer of each element, at the element's index.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(), String.serializer(), Long.serializer(),
            Long.serializer(), Int.serializer(), Long.serializer(), stringSet,
            stringSet, Long.serializer(), stringSet, Long.serializer(),
            Long.serializer(), stringSet, String.serializer(), stringSet,
            String.serializer(), String.serializer(), stringSet, stringSet,
            Long.serializer(), String.serializer(), Long.serializer(), Int.serializer(),
            String.serializer(), Long.serializer(), stringSet, String.serializer(),
            String.serializer(), Long.serializer(), MapSerializer(String.serializer(), JsonElement.serializer()),
            String.serializer()
        )
    }
}
