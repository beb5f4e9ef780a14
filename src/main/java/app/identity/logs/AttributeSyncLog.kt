/*
 * Builds lazy log-message suppliers for the attribute tracking flow. Each one reads the shared Ref
 * only when its message is produced, so the text shows the attribute held at that moment.
 */
package app.identity.logs

import app.config2.Attribute
import kotlin.jvm.internal.Ref

fun AttributeSyncLog(
    handler: UserAttributeHandler,
    attribute: Ref.ObjectRef<Attribute>
): () -> String = {
    "Core_UserAttributeHandler trackUserAttribute() : Will try to sync attribute to server, attribute: ${attribute.element}"
}

/**
 * Only the attribute's name is interpolated here, followed by the fixed list of accepted value
 * types.
 */
fun AttributeTypeErrorLog(
    handler: UserAttributeHandler,
    attribute: Ref.ObjectRef<Attribute>
): () -> String = {
    "Core_UserAttributeHandler Not supported data-type for attribute name: ${attribute.element.name}." +
        " Supported data types: String, Int, Long, Double, Float, Boolean, Date, IntArray, FloatArray, DoubleArray, ShortArray , LongArray," +
        " Array<Int>, Array<String>, Array<Short>, Array<Float>, Array<Double>, Array<Long>" +
        "GeoLocation, Location, JSONObject and JSONArray"
}

/**
 * The whole attribute is interpolated through its string form, so the output depends on
 * Attribute's toString.
 */
fun BlacklistedAttributeLog(
    handler: UserAttributeHandler,
    attribute: Ref.ObjectRef<Attribute>
): () -> String = {
    "Core_UserAttributeHandler trackUserAttribute() User attribute blacklisted. ${attribute.element}"
}
