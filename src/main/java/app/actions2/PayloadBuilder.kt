/*
 * Turns request objects into JSON request bodies. Each builder starts a fresh JsonObjectBuilder
 * and writes query_params taken from the request. It adds optional fields only when their source
 * is non-null or non-empty, then returns the built object. The functions share no state and can be
 * called in any order.
 */
package app.actions2

import cardutils.toJsonElement
import cardutils.toJsonValue
import kotlinx.serialization.json.JsonArray
import json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObject
import json.JsonObjectBuilder
import json.JsonPrimitiveFactory
import request.CampaignsRequest
import request.GenericRequest
import request.StatsRequest
import request.TestInAppRequest
import request.TrackEventRequest
import strings.isBlank

/**
 * Builds the track-event body. Event, screen_name, contexts and campaign_context are left out when
 * null, and identifiers is left out when its content map is empty. Query_params is always written.
 * For example, a request with a null event, null screenName and empty identifiers yields an object
 * holding only query_params.
 */
internal fun buildTrackEventPayload(request: TrackEventRequest): JsonObject {
    val payloadBuilder = JsonObjectBuilder()
    // The event is nested as its own object with name, time and attributes, not flattened into the
    // body.
    request.event?.let {
        payloadBuilder.put("event", JsonObjectBuilder().apply {
            put("name", JsonPrimitiveFactory.create(it.name))
            put("time", JsonPrimitiveFactory.create(it.time))
            put("attributes", it.attributes.toJsonValue())
        }.build())
    }
    if (request.identifiers.content.isNotEmpty()) {
        payloadBuilder.put("identifiers", request.identifiers)
    }
    payloadBuilder.put("query_params", request.baseRequest.queryParams.toJsonValue())
    request.screenName?.let { screenName ->
        if (!screenName.isBlank()) {
            payloadBuilder.put("screen_name", JsonPrimitiveFactory.create(screenName))
        }
    }
    // takeIf maps an empty list to null, so an empty contexts array is skipped just like a null
    // one.
    request.contexts?.takeIf { it.isNotEmpty() }?.let { contexts ->
        payloadBuilder.put("contexts", JsonArray(JsonArrayBuilder().apply {
            contexts.forEach { context ->
                content.add(JsonPrimitiveFactory.create(context))
            }
        }.content))
    }
    request.campaignContext?.let {
        payloadBuilder.put("campaign_context", it.attributes.toJsonValue())
    }
    return payloadBuilder.build()
}

/**
 * Here screenName and contexts are used directly rather than through ?.let. A blank name or an
 * empty list is skipped, while query_params is always present.
 */
internal fun buildCampaignsPayload(request: CampaignsRequest): JsonObject {
    val payloadBuilder = JsonObjectBuilder()
    payloadBuilder.put("query_params", request.baseRequest.queryParams.toJsonElement())
    val screenName = request.screenName
    if (!screenName.isBlank()) {
        payloadBuilder.put("screen_name", JsonPrimitiveFactory.create(screenName))
    }
    val contexts = request.contexts
    if (contexts.isNotEmpty()) {
        payloadBuilder.put("contexts", JsonArray(JsonArrayBuilder().apply {
            contexts.forEach { context ->
                content.add(JsonPrimitiveFactory.create(context))
            }
        }.content))
    }
    if (request.identifiers.content.isNotEmpty()) {
        payloadBuilder.put("identifiers", request.identifiers)
    }
    // Each campaign becomes an object with campaign_id, plus campaign_context only when that
    // campaign's meta carries a context.
    val testMetas = request.campaigns
    if (testMetas.isNotEmpty()) {
        payloadBuilder.put("campaigns", JsonArray(JsonArrayBuilder().apply {
            testMetas.forEach {
                content.add(JsonObjectBuilder().apply {
                    put("campaign_id", JsonPrimitiveFactory.create(it.campaignMeta.campaignId))
                    it.campaignMeta.campaignContext?.let { context ->
                        put("campaign_context", context.attributes.toJsonElement())
                    }
                }.build())
            }
        }.content))
    }
    return payloadBuilder.build()
}

/**
 * Puts the meta's campaignId and version under test_data only when nortaVanMeta is non-null.
 * User_session_attributes is written unconditionally, and identifiers only when its content is
 * non-empty.
 */
internal fun buildNortaVanPayload(request: TestInAppRequest): JsonObject {
    val payloadBuilder = JsonObjectBuilder()
    payloadBuilder.put("query_params", request.baseRequest.queryParams.toJsonElement())
    request.nortaVanMeta?.let {
        payloadBuilder.put("test_data", JsonObjectBuilder().apply {
            put("test_cid", it.campaignId.toJsonValue())
            put("test_inapp_version", it.version.toJsonValue())
        }.build())
    }
    payloadBuilder.put("user_session_attributes", request.userSessionAttributes)
    if (request.identifiers.content.isNotEmpty()) {
        payloadBuilder.put("identifiers", request.identifiers)
    }

    return payloadBuilder.build()
}

/**
 * The stats body always has exactly two keys, stats and query_params, with no optional fields.
 */
internal fun buildStatsPayload(request: StatsRequest): JsonObject {
    val statsPayload = JsonObjectBuilder()
    statsPayload.put("stats", request.statsBatch.stats.toJsonElement())
    statsPayload.put("query_params", request.baseRequest.queryParams.toJsonElement())
    return statsPayload.build()
}

/**
 * Copies every top-level entry of requestData into the body, then writes query_params and meta
 * from the request itself.
 */
internal fun buildRequestPayload(request: GenericRequest): JsonObject {
    val payload = JsonObjectBuilder()
    request.requestData.content.forEach {
        payload.put(it.key, it.value)
    }
    // These puts come after the copy loop, so they are the last values put for their keys.
    payload.put("query_params", request.queryParams)
    payload.put("meta", request.meta)
    return payload.build()
}
