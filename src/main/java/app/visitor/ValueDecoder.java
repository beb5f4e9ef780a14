/*
 * Declares a decoder that reads primitives and strings one value at a time. beginDecoding opens a
 * ValueReader for structured data, and nested values are handed to a DeserializationStrategy or an
 * inline sub-decoder.
 */
package app.visitor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueDecoder {
    ValueReader beginDecoding(SerialDescriptor struct);

    int decodeElementIndex(SerialDescriptor descriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    ValueDecoder decodeInline(SerialDescriptor descriptor);

    boolean decodeNotNull();

    void endDecoding();

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    short readShort();

    String readString();
}
