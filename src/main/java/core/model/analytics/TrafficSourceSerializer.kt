package core.model.analytics

import ro.x0_2
import wp.b_2
import wp.k_2
import app.sequence.p_2
import app.visitor.c_2
import app.visitor.e_2
import app.visitor.f_2
import app.model2.b0_2
import app.model2.e1_2
import app.model2.u0_2

/**
 * Internal serializer to serialize and deserialize [TrafficSource] instances.
 */
internal object TrafficSourceSerializer : b0_2<TrafficSource> {

    /**
     * Element order here fixes the indexes used in a, c and d: source is 0 and extras is 7. Every
     * element is marked optional with true, so decoding accepts input that omits any of them.
     */
    val serialDescriptor: u0_2 = u0_2(
        "com.moengage.core.internal.model.analytics.TrafficSource",
        this, 8
    ).apply {
        k("source", true)
        k("medium", true)
        k("campaign_name", true)
        k("campaign_id", true)
        k("source_url", true)
        k("content", true)
        k("term", true)
        k("extras", true)
    }

    override fun a(encoder: f_2, value: TrafficSource) {
        val descriptor = serialDescriptor
        encoder.c(descriptor).run {
            // A null field is written only when i(descriptor) returns true; otherwise it is left
            // out, and decoding restores null for it.
            if (i(descriptor) || value.source != null) {
                l(descriptor, 0, e1_2.a, value.source)
            }
            if (i(descriptor) || value.medium != null) {
                l(descriptor, 1, e1_2.a, value.medium)
            }
            if (i(descriptor) || value.campaignName != null) {
                l(descriptor, 2, e1_2.a, value.campaignName)
            }
            if (i(descriptor) || value.campaignId != null) {
                l(descriptor, 3, e1_2.a, value.campaignId)
            }
            if (i(descriptor) || value.sourceUrl != null) {
                l(descriptor, 4, e1_2.a, value.sourceUrl)
            }
            if (i(descriptor) || value.content != null) {
                l(descriptor, 5, e1_2.a, value.content)
            }
            if (i(descriptor) || value.term != null) {
                l(descriptor, 6, e1_2.a, value.term)
            }
            // extras is compared with x0_2.e(), the same value c falls back to when the element is
            // absent, so leaving it out still decodes to an equal instance.
            if (i(descriptor) || value.extras != x0_2.e()) {
                (this as yp.b_2).x(descriptor, 7, TrafficSource.childSerializers[7], value.extras)
            }
            a(descriptor)
        }
    }

    /**
     * Elements may arrive in any order. Each one is matched by the index t returns, and each
     * decode call receives the previous value of its field.
     */
    override fun c(decoder: e_2): TrafficSource {

        val descriptor: u0_2 = serialDescriptor
        val compositeDecoder: c_2 = decoder.c(descriptor)

        var source: String? = null
        var medium: String? = null
        var campaignName: String? = null
        var campaignId: String? = null
        var sourceUrl: String? = null
        var content: String? = null
        var term: String? = null
        var extras: Map<String, String>? = null

        val values = TrafficSource.childSerializers

        compositeDecoder.v()

        decode@ while (true) {
            when (val childIndex = compositeDecoder.t(descriptor)) {
                -1 -> break@decode
                0 -> {
                    source = compositeDecoder.d(
                        descriptor,
                        0,
                        e1_2.a,
                        source
                    )
                }

                1 -> {
                    medium = compositeDecoder.d(
                        descriptor,
                        1,
                        e1_2.a,
                        medium
                    )
                }

                2 -> {
                    campaignName = compositeDecoder.d(
                        descriptor,
                        2,
                        e1_2.a,
                        campaignName
                    )
                }

                3 -> {
                    campaignId = compositeDecoder.d(
                        descriptor,
                        3,
                        e1_2.a,
                        campaignId
                    )
                }

                4 -> {
                    sourceUrl = compositeDecoder.d(
                        descriptor,
                        4,
                        e1_2.a,
                        sourceUrl
                    )
                }

                5 -> {
                    content = compositeDecoder.d(
                        descriptor,
                        5,
                        e1_2.a,
                        content
                    )
                }

                6 -> {
                    term = compositeDecoder.d(
                        descriptor,
                        6,
                        e1_2.a,
                        term
                    )
                }

                7 -> {
                    extras = compositeDecoder.i(
                        descriptor, 7, values[7], extras
                    )
                }

                else -> throw k_2(childIndex)
            }
        }

        compositeDecoder.a(descriptor)

        // Named arguments keep campaignId and campaignName from being swapped, even though they
        // are listed in a different order.
        return TrafficSource(
            source = source,
            medium = medium,
            campaignId = campaignId,
            campaignName = campaignName,
            sourceUrl = sourceUrl,
            content = content,
            term = term,
            extras = extras ?: x0_2.e()
        )
    }

    override fun b() {
        // no op
    }

    /**
     * Child serializers follow descriptor order. Only extras comes from
     * TrafficSource.childSerializers, so encoding, decoding and this list share one serializer for
     * index 7.
     */
    override fun d(): Array<b_2<*>?> {
        val values = TrafficSource.childSerializers
        return arrayOf<b_2<*>?>(
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            bb.a_2.Y(e1_2.a),
            values[7]
        )
    }

    override fun e(): p_2 = serialDescriptor
}
