/*
 * Builds lazily evaluated log suppliers for an attribute: a structured payload list and a one-line
 * text message.
 */
package app.identity.logs

import app.config2.Attribute
import app.logging.LogUtils
import logmodel.LogData

/**
 * Serialization runs only when the returned lambda is invoked, not when the supplier is created.
 */
fun AttributePayloadLog(attribute: Attribute): () -> List<LogData> = {
    listOf(LogData("Attribute", LogUtils.serializeSafely(Attribute.serializer(), attribute)))
}

fun AttributeTrackedLog(attribute: Attribute): () -> String = {
    "Core_Notifier onUserAttributeTracked() : $attribute"
}
