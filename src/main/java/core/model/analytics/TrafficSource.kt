package core.model.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Contains all the data for the initial traffic source of a user session or the latest traffic source.
 */
@Serializable(with = TrafficSourceSerializer::class)
internal class TrafficSource {
    companion object {
        /**
         * Indexed like the serializer's descriptor. Only entry 7, for extras, is non-null, because
         * the string fields use String.serializer() directly.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null, null, null, null, null, null, null, MapSerializer(String.serializer(), String.serializer()),
        )
    }

    /**
     * Traffic Source campaign name E.g. Summer Umbrella Sale.
     */
    val campaignName: String?

    /**
     * Traffic Source campaign id as provided by the traffic source.
     * E.g. Facebook: {campaign.id}
     * Google: {campaignid}
     */
    val campaignId: String?

    /**
     * Source of the traffic source E.g. Google
     */
    val source: String?

    /**
     * Medium of this traffic source like E.g. cpc, referral
     */
    val medium: String?

    /**
     * URL of this traffic source. E.g. Website url of the referrer
     */
    val sourceUrl: String?

    /**
     * Content through which the user came through traffic source.
     */
    val content: String?

    /**
     * Associated AdGroup(Google)/AdSet(Facebook) of the traffic source.
     */
    val term: String?

    /**
     * Extra data for this property.
     */
    val extras: Map<String, String>

    constructor(
        source: String? = null,
        medium: String? = null,
        campaignName: String? = null,
        campaignId: String? = null,
        sourceUrl: String? = null,
        content: String? = null,
        term: String? = null,
        extras: Map<String, String> = emptyMap(),

        ) {
        this.source = source
        this.medium = medium
        this.campaignId = campaignId
        this.campaignName = campaignName
        this.sourceUrl = sourceUrl
        this.content = content
        this.term = term
        this.extras = extras
    }


    /**
     * Checks equality of two [TrafficSource] instances; [sourceUrl] is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires the exact class, so an instance of any other type is never equal.
        if (other?.javaClass != TrafficSource::class.java) return false

        other as TrafficSource

        // sourceUrl is not compared, so two sources that differ only in URL are equal.
        if (source != other.source) return false
        if (medium != other.medium) return false
        if (campaignName != other.campaignName) return false
        if (campaignId != other.campaignId) return false
        if (content != other.content) return false
        if (term != other.term) return false
        if (extras != other.extras) return false

        return true
    }

    @Suppress("EmptyFunctionBlock")
    override fun hashCode(): Int {
        // Every instance hashes to 0, so equal instances always share a hash even though equals
        // ignores sourceUrl. Hashed collections then fall back to scanning with equals.
        return 0
    }

    override fun toString(): String {
        // sourceUrl is printed, so two equal instances can render differently.
        return "TrafficSource(campaignId=$campaignId, source=$source, medium=$medium, campaignName=$campaignName" +
                ", sourceUrl=$sourceUrl, content=$content, term=$term, extras=$extras)"
    }
}
