/*
 * Declares structure-level reading. After beginStructure, callers read fields by descriptor and
 * element index, using typed getters for each primitive and for strings. readElement returns
 * nested decoders, and serializable or nullable elements are read through a strategy plus an extra
 * Object argument. elementCount reports how many elements there are, and endStructure closes the
 * structure.
 */
package app.visitor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

import app.model2.u0_2;
import app.model2.w0_2;

public interface ValueReader {
    void beginStructure(SerialDescriptor descriptor);

    /**
     * The byte, char, float, short and nested-element reads take w0_2, and decodeNullableElement
     * takes u0_2, rather than SerialDescriptor. Callers must pass those types for these methods.
     */
    byte readByteElement(w0_2 descriptor, int index);

    char readCharElement(w0_2 descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object element);

    int elementCount(SerialDescriptor descriptor);

    void endStructure();

    SerializersModule getSerializersModule();

    Object decodeNullableElement(u0_2 descriptor, int index, KSerializer serializer, Object element);

    ValueDecoder readElement(w0_2 descriptor, int index);

    float readFloatElement(w0_2 descriptor, int index);

    long readLongElement(SerialDescriptor descriptor, int index);

    short readShortElement(w0_2 descriptor, int index);

    boolean readBooleanElement(SerialDescriptor descriptor, int index);

    int readIntElement(SerialDescriptor descriptor, int index);

    double readDoubleElement(SerialDescriptor descriptor, int index);

    String readStringElement(SerialDescriptor descriptor, int index);
}
