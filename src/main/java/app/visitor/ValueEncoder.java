/*
 * Declares the write side: encode calls for primitives and strings, encodeNull and
 * encodeNullableValue for optional data, and encodeEnumElement, which takes an index into a
 * descriptor. beginEncoding returns a ValueWriter for structures, and getSerializersModule exposes
 * the module used to look up serializers.
 */
package app.visitor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface ValueEncoder {
    ValueWriter beginEncoding(SerialDescriptor struct);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnumElement(SerialDescriptor descriptor, int index);

    void encodeFloat(float value);

    ValueEncoder encodeInline(SerialDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeNullableValue(KSerializer serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);

    SerializersModule getSerializersModule();
}
