package app.config2

import app.config3.DefaultConfig
import app.model2.b0_2
import app.model2.e1_2
import app.model2.g0_2
import app.model2.m0_2
import app.model2.u0_2

/**
 * Serializer for [ConfigPayload].
 */
internal object ConfigPayloadSerializer : b0_2 {

    @JvmField
    val descriptor: u0_2 =
        u0_2("com.moengage.core.internal.model.ConfigPayload", this, 36).apply {
            k("a_s", true)
            k("i_s", true)
            k("g_s", true)
            k("in_s", true)
            k("d_t", true)
            k("p_f_s", true)
            k("s_log", true)
            k("d_s_r_i", true)
            k("p_f_t", true)
            k("e_b_c", true)
            k("m_s_t", true)
            k("b_e", true)
            k("f_e", true)
            k("u_a_c_t", true)
            k("b_uid_r", true)
            k("dt_s_t", true)
            k("s_i_d", true)
            k("src_ext", true)
            k("log_level", true)
            k("b_ua", true)
            k("c_s", true)
            k("in_st_s", true)
            k("pt_w_o", true)
            k("w_e", true)
            k("b_m_d_s_i", true)
            k("gzip", true)
            k("r_c_s_i", true)
            k("r_a_b_m_r_c", true)
            k("a_c_i_s", true)
            k("a_c_d_s_i", true)
            k("u_i_s", true)
            k("ce_kmm", true)
            k("cr_trk", true)
            k("cr_c_t", true)
            k("pg_b_o", true)
            k("ac_s", true)
        }

    override fun a(encoder: yp.f_2, obj: Any) {
        // Any argument that is not a ConfigPayload throws ClassCastException here, before anything
        // is written.
        val value = obj as ConfigPayload
        val output = encoder.c(descriptor)

        // An element is written when the output asks for all elements or when it differs from its default.
        if (output.i(descriptor) || value.aS != "allowed") {
            (output as yp.b_2).y(descriptor, 0, value.aS)
        }
        if (output.i(descriptor) || value.iS != "allowed") {
            (output as yp.b_2).y(descriptor, 1, value.iS)
        }
        if (output.i(descriptor) || value.gS != "allowed") {
            (output as yp.b_2).y(descriptor, 2, value.gS)
        }
        if (output.i(descriptor) || value.inS != "blocked") {
            (output as yp.b_2).y(descriptor, 3, value.inS)
        }
        if (output.i(descriptor) || value.dT != "blocked") {
            (output as yp.b_2).y(descriptor, 4, value.dT)
        }
        if (output.i(descriptor) || value.pFS != "allowed") {
            (output as yp.b_2).y(descriptor, 5, value.pFS)
        }
        if (output.i(descriptor) || value.sLog != "blocked") {
            (output as yp.b_2).y(descriptor, 6, value.sLog)
        }
        if (output.i(descriptor) || value.dSRI != 1800L) {
            (output as yp.b_2).w(descriptor, 7, value.dSRI)
        }
        if (output.i(descriptor) || value.pFT != 60L) {
            (output as yp.b_2).w(descriptor, 8, value.pFT)
        }
        // Unlike y and w, v takes the index first and the descriptor last.
        if (output.i(descriptor) || value.eBC != 30) {
            (output as yp.b_2).v(9, value.eBC, descriptor)
        }
        if (output.i(descriptor) || value.mST != 10_800L) {
            (output as yp.b_2).w(descriptor, 10, value.mST)
        }
        // Sets compare by content, so any empty set is left out, not only the emptySet instance.
        if (output.i(descriptor) || value.bE != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 11, ConfigPayload.childSerializers[11], value.bE)
        }
        if (output.i(descriptor) || value.fE != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 12, ConfigPayload.childSerializers[12], value.fE)
        }
        if (output.i(descriptor) || value.uACT != 43_200L) {
            (output as yp.b_2).w(descriptor, 13, value.uACT)
        }
        if (output.i(descriptor) || value.bUidR != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 14, ConfigPayload.childSerializers[14], value.bUidR)
        }
        if (output.i(descriptor) || value.dtST != 10_800L) {
            (output as yp.b_2).w(descriptor, 15, value.dtST)
        }
        if (output.i(descriptor) || value.sID != 1_800L) {
            (output as yp.b_2).w(descriptor, 16, value.sID)
        }
        if (output.i(descriptor) || value.srcExt != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 17, ConfigPayload.childSerializers[17], value.srcExt)
        }
        if (output.i(descriptor) || value.logLevel != "no_log") {
            (output as yp.b_2).y(descriptor, 18, value.logLevel)
        }
        if (output.i(descriptor) || value.bUa != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 19, ConfigPayload.childSerializers[19], value.bUa)
        }
        if (output.i(descriptor) || value.cS != "blocked") {
            (output as yp.b_2).y(descriptor, 20, value.cS)
        }
        if (output.i(descriptor) || value.inStS != "allowed") {
            (output as yp.b_2).y(descriptor, 21, value.inStS)
        }
        if (output.i(descriptor) || value.ptWO != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 22, ConfigPayload.childSerializers[22], value.ptWO)
        }
        if (output.i(descriptor) || value.wE != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 23, ConfigPayload.childSerializers[23], value.wE)
        }
        if (output.i(descriptor) || value.bMDSI != 43_200L) {
            (output as yp.b_2).w(descriptor, 24, value.bMDSI)
        }
        if (output.i(descriptor) || value.gzip != "blocked") {
            (output as yp.b_2).y(descriptor, 25, value.gzip)
        }
        if (output.i(descriptor) || value.rCSI != 604_800L) {
            (output as yp.b_2).w(descriptor, 26, value.rCSI)
        }
        if (output.i(descriptor) || value.rABMRC != 1_000) {
            (output as yp.b_2).v(27, value.rABMRC, descriptor)
        }
        if (output.i(descriptor) || value.aCIS != "blocked") {
            (output as yp.b_2).y(descriptor, 28, value.aCIS)
        }
        if (output.i(descriptor) || value.aCDSI != 3L) {
            (output as yp.b_2).w(descriptor, 29, value.aCDSI)
        }
        if (output.i(descriptor) || value.uIS != emptySet<String>()) {
            (output as yp.b_2).x(descriptor, 30, ConfigPayload.childSerializers[30], value.uIS)
        }
        if (output.i(descriptor) || value.ceKmm != "blocked") {
            (output as yp.b_2).y(descriptor, 31, value.ceKmm)
        }
        if (output.i(descriptor) || value.crTrk != "allowed") {
            (output as yp.b_2).y(descriptor, 32, value.crTrk)
        }
        if (output.i(descriptor) || value.crCT != 5_184_000L) {
            (output as yp.b_2).w(descriptor, 33, value.crCT)
        }
        // The map compares by content with DefaultConfig.defaultMap, so an equal map is left out
        // even when it is a different instance.
        if (output.i(descriptor) || value.pgBO != DefaultConfig.defaultMap) {
            (output as yp.b_2).x(descriptor, 34, ConfigPayload.childSerializers[34], value.pgBO)
        }
        if (output.i(descriptor) || value.acS != "blocked") {
            (output as yp.b_2).y(descriptor, 35, value.acS)
        }

        // Runs once after all 36 checks, matching the encoder.c call at the start.
        output.a(descriptor)
    }

    /**
     * Empty body; calling it has no effect.
     */
    override fun b() {}

    /**
     * Reading stops only at index -1. Any other index outside 0..35 throws wp.k_2 with that index.
     */
    override fun c(decoder: yp.e_2): Any {
        val input = decoder.c(descriptor)
        // Only entries 11, 12, 14, 17, 19, 22, 23, 30 and 34 are used here. They must be the same
        // entries the writer and d use at those indices.
        val serializers = ConfigPayload.childSerializers
        // The result is not used; elements are always read one by one.
        input.v()

        var aS: String? = null
        // Bits of the elements found in the input: indices 0..31 in mask0, 32..35 in mask1.
        var mask0 = 0
        var mask1 = 0
        var iS: String? = null
        var gS: String? = null
        var inS: String? = null
        var dT: String? = null
        var pFS: String? = null
        var sLog: String? = null
        // Numeric locals start at 0 rather than at the values the writer treats as defaults. A
        // missing element shows only in the masks, not in this value.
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
        decode@ while (true) {
            when (val index = input.t(descriptor)) {
                // Index n sets bit 1 shl n in mask0. For example, eBC at 9 sets 512 and uIS at 30
                // sets 1073741824. A repeated element overwrites the local and sets the same bit
                // again.
                0 -> {
                    aS = input.s(descriptor, 0)
                    mask0 = mask0 or 1
                }
                1 -> {
                    iS = input.s(descriptor, 1)
                    mask0 = mask0 or 2
                }
                2 -> {
                    gS = input.s(descriptor, 2)
                    mask0 = mask0 or 4
                }
                3 -> {
                    inS = input.s(descriptor, 3)
                    mask0 = mask0 or 8
                }
                4 -> {
                    dT = input.s(descriptor, 4)
                    mask0 = mask0 or 16
                }
                5 -> {
                    pFS = input.s(descriptor, 5)
                    mask0 = mask0 or 32
                }
                6 -> {
                    sLog = input.s(descriptor, 6)
                    mask0 = mask0 or 64
                }
                7 -> {
                    dSRI = input.F(descriptor, 7)
                    mask0 = mask0 or 128
                }
                8 -> {
                    pFT = input.F(descriptor, 8)
                    mask0 = mask0 or 256
                }
                9 -> {
                    eBC = input.k(descriptor, 9)
                    mask0 = mask0 or 512
                }
                10 -> {
                    mST = input.F(descriptor, 10)
                    mask0 = mask0 or 1024
                }
                11 -> {
                    // The value read earlier for the same index is passed back in. A repeated
                    // element is therefore handed its previous set instead of null.
                    bE = input.i(descriptor, 11, serializers[11], bE)
                        as Set<String>?
                    mask0 = mask0 or 2048
                }
                12 -> {
                    fE = input.i(descriptor, 12, serializers[12], fE)
                        as Set<String>?
                    mask0 = mask0 or 4096
                }
                13 -> {
                    uACT = input.F(descriptor, 13)
                    mask0 = mask0 or 8192
                }
                14 -> {
                    bUidR = input.i(descriptor, 14, serializers[14], bUidR)
                        as Set<String>?
                    mask0 = mask0 or 16384
                }
                15 -> {
                    dtST = input.F(descriptor, 15)
                    mask0 = mask0 or 32768
                }
                16 -> {
                    sID = input.F(descriptor, 16)
                    mask0 = mask0 or 65536
                }
                17 -> {
                    srcExt = input.i(descriptor, 17, serializers[17], srcExt)
                        as Set<String>?
                    mask0 = mask0 or 131072
                }
                18 -> {
                    logLevel = input.s(descriptor, 18)
                    mask0 = mask0 or 262144
                }
                19 -> {
                    bUa = input.i(descriptor, 19, serializers[19], bUa)
                        as Set<String>?
                    mask0 = mask0 or 524288
                }
                20 -> {
                    cS = input.s(descriptor, 20)
                    mask0 = mask0 or 1048576
                }
                21 -> {
                    inStS = input.s(descriptor, 21)
                    mask0 = mask0 or 2097152
                }
                22 -> {
                    ptWO = input.i(descriptor, 22, serializers[22], ptWO)
                        as Set<String>?
                    mask0 = mask0 or 4194304
                }
                23 -> {
                    wE = input.i(descriptor, 23, serializers[23], wE)
                        as Set<String>?
                    mask0 = mask0 or 8388608
                }
                24 -> {
                    bMDSI = input.F(descriptor, 24)
                    mask0 = mask0 or 16777216
                }
                25 -> {
                    gzip = input.s(descriptor, 25)
                    mask0 = mask0 or 33554432
                }
                26 -> {
                    rCSI = input.F(descriptor, 26)
                    mask0 = mask0 or 67108864
                }
                27 -> {
                    rABMRC = input.k(descriptor, 27)
                    mask0 = mask0 or 134217728
                }
                28 -> {
                    aCIS = input.s(descriptor, 28)
                    mask0 = mask0 or 268435456
                }
                29 -> {
                    aCDSI = input.F(descriptor, 29)
                    mask0 = mask0 or 536870912
                }
                30 -> {
                    uIS = input.i(descriptor, 30, serializers[30], uIS)
                        as Set<String>?
                    mask0 = mask0 or 1073741824
                }
                31 -> {
                    ceKmm = input.s(descriptor, 31)
                    // Index 31 sets Int.MIN_VALUE, which is 1 shl 31, so mask0 is negative
                    // whenever ceKmm was read. Test its bits with and, not with ordering
                    // comparisons.
                    mask0 = mask0 or Int.MIN_VALUE
                }
                // Indices from 32 on use mask1 with bit 1 shl (index - 32). For example, crTrk at
                // 32 sets 1 and acS at 35 sets 8.
                32 -> {
                    crTrk = input.s(descriptor, 32)
                    mask1 = mask1 or 1
                }
                33 -> {
                    crCT = input.F(descriptor, 33)
                    mask1 = mask1 or 2
                }
                34 -> {
                    pgBO = input.i(descriptor, 34, serializers[34], pgBO)
                        as Map<String, Any>?
                    mask1 = mask1 or 4
                }
                35 -> {
                    acS = input.s(descriptor, 35)
                    mask1 = mask1 or 8
                }
                // -1 marks the end of the structure.
                -1 -> break@decode
                else -> throw wp.k_2(index)
            }
        }
        // Reached only after -1, so the whole structure has been read before the object is built.
        input.a(descriptor)
        // Absent elements reach the constructor as null or 0, the same as a read 0. Only the bits
        // in mask0 and mask1 tell the two apart, so every branch that assigns a local must also
        // set its bit.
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
     * Position n must hold the serializer for element n of the descriptor: e1_2.a where the
     * element is a String, m0_2.a for Long, g0_2.a for Int, and the shared childSerializers entry
     * for each set or map.
     */
    override fun d(): Array<wp.b_2> =
        arrayOf(
            e1_2.a,
            e1_2.a,
            e1_2.a,
            e1_2.a,
            e1_2.a,
            e1_2.a,
            e1_2.a,
            m0_2.a,
            m0_2.a,
            g0_2.a,
            m0_2.a,
            ConfigPayload.childSerializers[11],
            ConfigPayload.childSerializers[12],
            m0_2.a,
            ConfigPayload.childSerializers[14],
            m0_2.a,
            m0_2.a,
            ConfigPayload.childSerializers[17],
            e1_2.a,
            ConfigPayload.childSerializers[19],
            e1_2.a,
            e1_2.a,
            ConfigPayload.childSerializers[22],
            ConfigPayload.childSerializers[23],
            m0_2.a,
            e1_2.a,
            m0_2.a,
            g0_2.a,
            e1_2.a,
            m0_2.a,
            ConfigPayload.childSerializers[30],
            e1_2.a,
            e1_2.a,
            m0_2.a,
            ConfigPayload.childSerializers[34],
            e1_2.a
        )

    /**
     * Returns the same descriptor instance that the writer and reader pass to every call.
     */
    override fun e(): xp.p_2 = descriptor
}
