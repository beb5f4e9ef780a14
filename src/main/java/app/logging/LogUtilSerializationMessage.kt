/*
 * Message prefix logged when serializeSafely catches a SerializationException.
 */
package app.logging

internal object LogUtilSerializationMessage : () -> String {
    override fun invoke(): String = "Core__LogUtil getSerializedEncodedData():"
}
