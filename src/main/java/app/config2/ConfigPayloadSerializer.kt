/*
 * Converts ConfigPayload values to and from any kotlinx.serialization format as a structure of 36
 * optional elements with short string names. The descriptor sets each element's name and index,
 * and takes each element's descriptor from ConfigPayload.childSerializers at the same index.
 * serialize and deserialize then refer to elements only by those indices. Writing leaves out any
 * element equal to the value its check compares against, unless the output asks for defaults.
 * Reading records which indices arrived in two bit masks and passes those masks, together with the
 * values read, to a ConfigPayload constructor.
 */
package app.config2

import app.config3.DefaultConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [ConfigPayload].
 */
@OptIn(InternalSerializationApi::class)
internal object ConfigPayloadSerializer : GeneratedSerializer<ConfigPayload> {

    /**
     * The order of elements here sets the indices 0..35 that every encode and decode call below
     * uses, as does childSerializers(). Inserting or reordering an entry shifts every later index,
     * so the when branches, the mask bits and the default checks would all have to move with it.
     * The serial name string is used as written and does not follow from this object's package.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.internal.model.ConfigPayload") {
            // Marking each element optional tells the format that the element may be missing from
            // input. This matches serialize, which leaves out elements equal to their compared
            // value, so a payload written here can come back with only a few names present.
            element("a_s", ConfigPayload.childSerializers[0].descriptor, isOptional = true)
            element("i_s", ConfigPayload.childSerializers[1].descriptor, isOptional = true)
            element("g_s", ConfigPayload.childSerializers[2].descriptor, isOptional = true)
            element("in_s", ConfigPayload.childSerializers[3].descriptor, isOptional = true)
            element("d_t", ConfigPayload.childSerializers[4].descriptor, isOptional = true)
            element("p_f_s", ConfigPayload.childSerializers[5].descriptor, isOptional = true)
            element("s_log", ConfigPayload.childSerializers[6].descriptor, isOptional = true)
            // Elements 7, 8, 10, 13, 15, 16, 24, 26, 29 and 33 are written and read as Long, and
            // elements 9 and 27 as Int. Their descriptors must agree with those typed encode and
            // decode calls.
            element("d_s_r_i", ConfigPayload.childSerializers[7].descriptor, isOptional = true)
            element("p_f_t", ConfigPayload.childSerializers[8].descriptor, isOptional = true)
            element("e_b_c", ConfigPayload.childSerializers[9].descriptor, isOptional = true)
            element("m_s_t", ConfigPayload.childSerializers[10].descriptor, isOptional = true)
            // Elements 11, 12, 14, 17, 19, 22, 23 and 30 hold string sets and element 34 holds a
            // map. These go through encodeSerializableElement and decodeSerializableElement with
            // the childSerializers entry at the same index.
            element("b_e", ConfigPayload.childSerializers[11].descriptor, isOptional = true)
            element("f_e", ConfigPayload.childSerializers[12].descriptor, isOptional = true)
            element("u_a_c_t", ConfigPayload.childSerializers[13].descriptor, isOptional = true)
            element("b_uid_r", ConfigPayload.childSerializers[14].descriptor, isOptional = true)
            element("dt_s_t", ConfigPayload.childSerializers[15].descriptor, isOptional = true)
            element("s_i_d", ConfigPayload.childSerializers[16].descriptor, isOptional = true)
            element("src_ext", ConfigPayload.childSerializers[17].descriptor, isOptional = true)
            element("log_level", ConfigPayload.childSerializers[18].descriptor, isOptional = true)
            element("b_ua", ConfigPayload.childSerializers[19].descriptor, isOptional = true)
            element("c_s", ConfigPayload.childSerializers[20].descriptor, isOptional = true)
            element("in_st_s", ConfigPayload.childSerializers[21].descriptor, isOptional = true)
            element("pt_w_o", ConfigPayload.childSerializers[22].descriptor, isOptional = true)
            element("w_e", ConfigPayload.childSerializers[23].descriptor, isOptional = true)
            element("b_m_d_s_i", ConfigPayload.childSerializers[24].descriptor, isOptional = true)
            element("gzip", ConfigPayload.childSerializers[25].descriptor, isOptional = true)
            element("r_c_s_i", ConfigPayload.childSerializers[26].descriptor, isOptional = true)
            element("r_a_b_m_r_c", ConfigPayload.childSerializers[27].descriptor, isOptional = true)
            element("a_c_i_s", ConfigPayload.childSerializers[28].descriptor, isOptional = true)
            element("a_c_d_s_i", ConfigPayload.childSerializers[29].descriptor, isOptional = true)
            element("u_i_s", ConfigPayload.childSerializers[30].descriptor, isOptional = true)
            element("ce_kmm", ConfigPayload.childSerializers[31].descriptor, isOptional = true)
            element("cr_trk", ConfigPayload.childSerializers[32].descriptor, isOptional = true)
            element("cr_c_t", ConfigPayload.childSerializers[33].descriptor, isOptional = true)
            element("pg_b_o", ConfigPayload.childSerializers[34].descriptor, isOptional = true)
            // Index 35 is the last element, so the descriptor reports 36 elements and the reader
            // accepts indices 0..35.
            element("ac_s", ConfigPayload.childSerializers[35].descriptor, isOptional = true)
        }

    /**
     * The casts to KSerializer<Any> let a set or map value be passed to encodeSerializableElement.
     * Each cast relies on entry n serializing the type of the field written at index n.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ConfigPayload) {
        // Every element write below goes through this composite encoder and uses indices from this
        // descriptor, and endStructure must close it once at the end.
        val output = encoder.beginStructure(descriptor)

        // An element is written when the output asks for all elements or when it differs from its default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.aS != "allowed") {
            // For example, if aS is "allowed" and the output does not encode defaults, nothing is
            // written for index 0, and a reader later finds that element missing.
            output.encodeStringElement(descriptor, 0, value.aS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.iS != "allowed") {
            output.encodeStringElement(descriptor, 1, value.iS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.gS != "allowed") {
            output.encodeStringElement(descriptor, 2, value.gS)
        }
        // inS is compared with "blocked" rather than "allowed", so a value of "allowed" counts as
        // different here and is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.inS != "blocked") {
            output.encodeStringElement(descriptor, 3, value.inS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.dT != "blocked") {
            output.encodeStringElement(descriptor, 4, value.dT)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.pFS != "allowed") {
            output.encodeStringElement(descriptor, 5, value.pFS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.sLog != "blocked") {
            output.encodeStringElement(descriptor, 6, value.sLog)
        }
        // Long elements are compared with Long literals. A dSRI of 1800 is skipped and 1801 is
        // written, unless the output asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.dSRI != 1800L) {
            output.encodeLongElement(descriptor, 7, value.dSRI)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.pFT != 60L) {
            output.encodeLongElement(descriptor, 8, value.pFT)
        }
        // eBC is an Int, so it is compared with the Int 30 and goes out through encodeIntElement
        // rather than the Long call.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.eBC != 30) {
            output.encodeIntElement(descriptor, 9, value.eBC)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.mST != 10_800L) {
            output.encodeLongElement(descriptor, 10, value.mST)
        }
        // Sets are compared by content with a fresh empty set, so any empty set instance is left
        // out, while a set with a single entry is written through its child serializer.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.bE != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 11, ConfigPayload.childSerializers[11] as KSerializer<Any>, value.bE)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.fE != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 12, ConfigPayload.childSerializers[12] as KSerializer<Any>, value.fE)
        }
        // Index 13 is compared with 43_200L; the underscores only group digits and do not change
        // the value.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.uACT != 43_200L) {
            output.encodeLongElement(descriptor, 13, value.uACT)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.bUidR != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 14, ConfigPayload.childSerializers[14] as KSerializer<Any>, value.bUidR)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.dtST != 10_800L) {
            output.encodeLongElement(descriptor, 15, value.dtST)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.sID != 1_800L) {
            output.encodeLongElement(descriptor, 16, value.sID)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.srcExt != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 17, ConfigPayload.childSerializers[17] as KSerializer<Any>, value.srcExt)
        }
        // logLevel is compared with "no_log", unlike the other string elements, which are compared
        // with "allowed" or "blocked".
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.logLevel != "no_log") {
            output.encodeStringElement(descriptor, 18, value.logLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.bUa != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 19, ConfigPayload.childSerializers[19] as KSerializer<Any>, value.bUa)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.cS != "blocked") {
            output.encodeStringElement(descriptor, 20, value.cS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.inStS != "allowed") {
            output.encodeStringElement(descriptor, 21, value.inStS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.ptWO != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 22, ConfigPayload.childSerializers[22] as KSerializer<Any>, value.ptWO)
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.wE != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 23, ConfigPayload.childSerializers[23] as KSerializer<Any>, value.wE)
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.bMDSI != 43_200L) {
            output.encodeLongElement(descriptor, 24, value.bMDSI)
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.gzip != "blocked") {
            output.encodeStringElement(descriptor, 25, value.gzip)
        }
        // rCSI is compared with 604_800L, so any other Long, 0 included, is written.
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.rCSI != 604_800L) {
            output.encodeLongElement(descriptor, 26, value.rCSI)
        }
        // rABMRC is the second Int element and is compared with 1_000; 999 or 1001 would be
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.rABMRC != 1_000) {
            output.encodeIntElement(descriptor, 27, value.rABMRC)
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.aCIS != "blocked") {
            output.encodeStringElement(descriptor, 28, value.aCIS)
        }
        // aCDSI is compared with 3L, so 0 does not count as a default here and is written.
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.aCDSI != 3L) {
            output.encodeLongElement(descriptor, 29, value.aCDSI)
        }
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.uIS != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 30, ConfigPayload.childSerializers[30] as KSerializer<Any>, value.uIS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.ceKmm != "blocked") {
            output.encodeStringElement(descriptor, 31, value.ceKmm)
        }
        // crTrk is compared with "allowed", while the string elements on either side of it are
        // compared with "blocked".
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.crTrk != "allowed") {
            output.encodeStringElement(descriptor, 32, value.crTrk)
        }
        // crCT is compared with 5_184_000L; it is one of only two Long elements past index 31.
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.crCT != 5_184_000L) {
            output.encodeLongElement(descriptor, 33, value.crCT)
        }
        // The map compares by content with DefaultConfig.emptyMap, so an equal map is left out
        // even when it is a different instance.
        if (output.shouldEncodeElementDefault(descriptor, 34) || value.pgBO != DefaultConfig.emptyMap) {
            output.encodeSerializableElement(descriptor, 34, ConfigPayload.childSerializers[34] as KSerializer<Any>, value.pgBO)
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.acS != "blocked") {
            output.encodeStringElement(descriptor, 35, value.acS)
        }

        // Runs once after all 36 checks, matching the encoder.beginStructure call at the start.
        output.endStructure(descriptor)
    }

    /**
     * Reading stops only at index -1. Any other index outside 0..35 throws UnknownFieldException with that index.
     */
    override fun deserialize(decoder: Decoder): ConfigPayload {
        // The decoder opened here must be closed by the endStructure after the loop. Every element
        // read below goes through this composite decoder.
        val input = decoder.beginStructure(descriptor)
        // Read once, so each collection branch takes its serializer from the same array that
        // supplied the descriptor's element descriptors.
        val serializers = ConfigPayload.childSerializers
        // The result is not used; elements are always read one by one.
        input.decodeSequentially()

        // Each String, set and map local starts as null, and each Long or Int starts as 0. These
        // starting values remain for any element the input does not contain, and only the mask
        // bits tell such a slot apart from one that was read.
        var aS: String? = null
        // Bits of the elements found in the input: indices 0..31 in mask0, 32..35 in mask1.
        var mask0 = 0
        // mask1 uses only its four low bits: 1, 2, 4 and 8 stand for indices 32, 33, 34 and 35.
        var mask1 = 0
        var iS: String? = null
        var gS: String? = null
        var inS: String? = null
        var dT: String? = null
        var pFS: String? = null
        var sLog: String? = null
        // A Long read as 0 and a Long never read both leave 0 here; only the matching mask bit
        // differs.
        var dSRI: Long = 0L
        var pFT: Long = 0L
        var eBC = 0
        var mST: Long = 0L
        var bE: Set<String>? = null
        var fE: Set<String>? = null
        var uACT: Long = 0L
        var bUidR: Set<String>? = null
        var dtST: Long = 0L
        var sID: Long = 0L
        var srcExt: Set<String>? = null
        var logLevel: String? = null
        var bUa: Set<String>? = null
        var cS: String? = null
        var inStS: String? = null
        var ptWO: Set<String>? = null
        var wE: Set<String>? = null
        var bMDSI: Long = 0L
        var gzip: String? = null
        var rCSI: Long = 0L
        var rABMRC: Int = 0
        var aCIS: String? = null
        var aCDSI: Long = 0L
        var uIS: Set<String>? = null
        var ceKmm: String? = null
        var crTrk: String? = null
        var crCT: Long = 0L
        var pgBO: Map<String, Any>? = null
        var acS: String? = null
        // The decoder is asked for the next index on each pass, so elements may arrive in any
        // order and only those present are visited. The label lets the -1 branch leave the while
        // loop from inside the when. Any index other than 0..35 or -1 ends reading with a
        // SerializationException that names the index, and endStructure is never reached.
        decode@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    aS = input.decodeStringElement(descriptor, 0)
                    // Each branch sets bit n of mask0 for index n, here 1 shl 0 = 1. Input holding
                    // only indices 0 and 7 ends with mask0 = 1 or 128 = 129 and mask1 = 0.
                    mask0 = mask0 or 1
                }
                1 -> {
                    iS = input.decodeStringElement(descriptor, 1)
                    mask0 = mask0 or 2
                }
                2 -> {
                    gS = input.decodeStringElement(descriptor, 2)
                    mask0 = mask0 or 4
                }
                3 -> {
                    inS = input.decodeStringElement(descriptor, 3)
                    mask0 = mask0 or 8
                }
                4 -> {
                    dT = input.decodeStringElement(descriptor, 4)
                    mask0 = mask0 or 16
                }
                5 -> {
                    pFS = input.decodeStringElement(descriptor, 5)
                    mask0 = mask0 or 32
                }
                6 -> {
                    sLog = input.decodeStringElement(descriptor, 6)
                    mask0 = mask0 or 64
                }
                7 -> {
                    dSRI = input.decodeLongElement(descriptor, 7)
                    mask0 = mask0 or 128
                }
                8 -> {
                    pFT = input.decodeLongElement(descriptor, 8)
                    mask0 = mask0 or 256
                }
                9 -> {
                    eBC = input.decodeIntElement(descriptor, 9)
                    mask0 = mask0 or 512
                }
                10 -> {
                    mST = input.decodeLongElement(descriptor, 10)
                    // 1024 is 1 shl 10, the bit for index 10.
                    mask0 = mask0 or 1024
                }
                11 -> {
                    // The current bE is passed as the old value, so if index 11 appears again the
                    // decoder receives the set read before. The result is cast back to
                    // Set<String>? because the serializer taken from the array is untyped.
                    bE = input.decodeSerializableElement(descriptor, 11, serializers[11], bE)
                        as Set<String>?
                    mask0 = mask0 or 2048
                }
                12 -> {
                    fE = input.decodeSerializableElement(descriptor, 12, serializers[12], fE)
                        as Set<String>?
                    mask0 = mask0 or 4096
                }
                13 -> {
                    uACT = input.decodeLongElement(descriptor, 13)
                    mask0 = mask0 or 8192
                }
                14 -> {
                    bUidR = input.decodeSerializableElement(descriptor, 14, serializers[14], bUidR)
                        as Set<String>?
                    mask0 = mask0 or 16384
                }
                15 -> {
                    dtST = input.decodeLongElement(descriptor, 15)
                    mask0 = mask0 or 32768
                }
                16 -> {
                    sID = input.decodeLongElement(descriptor, 16)
                    mask0 = mask0 or 65536
                }
                17 -> {
                    srcExt = input.decodeSerializableElement(descriptor, 17, serializers[17], srcExt)
                        as Set<String>?
                    mask0 = mask0 or 131072
                }
                18 -> {
                    logLevel = input.decodeStringElement(descriptor, 18)
                    mask0 = mask0 or 262144
                }
                19 -> {
                    bUa = input.decodeSerializableElement(descriptor, 19, serializers[19], bUa)
                        as Set<String>?
                    mask0 = mask0 or 524288
                }
                20 -> {
                    cS = input.decodeStringElement(descriptor, 20)
                    mask0 = mask0 or 1048576
                }
                21 -> {
                    inStS = input.decodeStringElement(descriptor, 21)
                    mask0 = mask0 or 2097152
                }
                22 -> {
                    ptWO = input.decodeSerializableElement(descriptor, 22, serializers[22], ptWO)
                        as Set<String>?
                    mask0 = mask0 or 4194304
                }
                23 -> {
                    wE = input.decodeSerializableElement(descriptor, 23, serializers[23], wE)
                        as Set<String>?
                    mask0 = mask0 or 8388608
                }
                24 -> {
                    bMDSI = input.decodeLongElement(descriptor, 24)
                    mask0 = mask0 or 16777216
                }
                25 -> {
                    gzip = input.decodeStringElement(descriptor, 25)
                    mask0 = mask0 or 33554432
                }
                26 -> {
                    rCSI = input.decodeLongElement(descriptor, 26)
                    mask0 = mask0 or 67108864
                }
                27 -> {
                    rABMRC = input.decodeIntElement(descriptor, 27)
                    mask0 = mask0 or 134217728
                }
                28 -> {
                    aCIS = input.decodeStringElement(descriptor, 28)
                    mask0 = mask0 or 268435456
                }
                29 -> {
                    aCDSI = input.decodeLongElement(descriptor, 29)
                    mask0 = mask0 or 536870912
                }
                30 -> {
                    uIS = input.decodeSerializableElement(descriptor, 30, serializers[30], uIS)
                        as Set<String>?
                    mask0 = mask0 or 1073741824
                }
                31 -> {
                    ceKmm = input.decodeStringElement(descriptor, 31)
                    // Int.MIN_VALUE is 1 shl 31, the sign bit, so once index 31 has been read
                    // mask0 is negative. It is still read only as a set of bits.
                    mask0 = mask0 or Int.MIN_VALUE
                }
                32 -> {
                    crTrk = input.decodeStringElement(descriptor, 32)
                    // From index 32 on, bits go into mask1 at position index minus 32, so index 32
                    // sets bit 1 and index 35 sets bit 8.
                    mask1 = mask1 or 1
                }
                33 -> {
                    crCT = input.decodeLongElement(descriptor, 33)
                    mask1 = mask1 or 2
                }
                34 -> {
                    // pgBO is decoded as a map from String to Any through entry 34. The earlier
                    // map, if any, is passed in the same way as for the sets.
                    pgBO = input.decodeSerializableElement(descriptor, 34, serializers[34], pgBO)
                        as Map<String, Any>?
                    mask1 = mask1 or 4
                }
                35 -> {
                    acS = input.decodeStringElement(descriptor, 35)
                    mask1 = mask1 or 8
                }
                // -1 marks the end of the structure.
                -1 -> break@decode
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Reached only through index -1, so the structure is closed only after the decoder has
        // reported its end.
        input.endStructure(descriptor)
        // The two masks are passed first, ahead of all 36 values. A slot whose bit is clear
        // arrives as null or 0, as set above, so the masks are the only record here of which
        // values came from the input.
        return ConfigPayload(
            mask0,
            mask1,
            aS = aS,
            iS = iS,
            gS = gS,
            inS = inS,
            dT = dT,
            pFS = pFS,
            sLog = sLog,
            dSRI = dSRI,
            pFT = pFT,
            eBC = eBC,
            mST = mST,
            bE = bE,
            fE = fE,
            uACT = uACT,
            bUidR = bUidR,
            dtST = dtST,
            sID = sID,
            srcExt = srcExt,
            logLevel = logLevel,
            bUa = bUa,
            cS = cS,
            inStS = inStS,
            ptWO = ptWO,
            wE = wE,
            bMDSI = bMDSI,
            gzip = gzip,
            rCSI = rCSI,
            rABMRC = rABMRC,
            aCIS = aCIS,
            aCDSI = aCDSI,
            uIS = uIS,
            ceKmm = ceKmm,
            crTrk = crTrk,
            crCT = crCT,
            pgBO = pgBO,
            acS = acS
        )
    }

    /**
     * Position n must hold the serializer for element n of the descriptor: the String, Long or Int
     * serializer for a plain element, and the shared childSerializers entry for each set or map.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            Int.serializer(),
            Long.serializer(),
            ConfigPayload.childSerializers[11],
            ConfigPayload.childSerializers[12],
            Long.serializer(),
            ConfigPayload.childSerializers[14],
            Long.serializer(),
            Long.serializer(),
            ConfigPayload.childSerializers[17],
            String.serializer(),
            ConfigPayload.childSerializers[19],
            String.serializer(),
            String.serializer(),
            ConfigPayload.childSerializers[22],
            ConfigPayload.childSerializers[23],
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
            Long.serializer(),
            ConfigPayload.childSerializers[30],
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            ConfigPayload.childSerializers[34],
            String.serializer()
        )
}
