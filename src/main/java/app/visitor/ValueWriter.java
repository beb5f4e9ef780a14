/*
 * Declares a structure writer in three steps: beginWriting opens the structure,
 * shouldEncodeElement answers per descriptor, and encodeNullableElement writes one indexed element
 * that may be null.
 */
package app.visitor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public interface ValueWriter {
    void beginWriting(SerialDescriptor descriptor);

    void encodeNullableElement(PluginGeneratedSerialDescriptor descriptor, int index, KSerializer serializer, Object element);

    boolean shouldEncodeElement(PluginGeneratedSerialDescriptor descriptor);
}
