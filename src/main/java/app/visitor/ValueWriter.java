package app.visitor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.model2.u0_2;

public interface ValueWriter {
    void beginWriting(SerialDescriptor descriptor);

    void encodeNullableElement(u0_2 descriptor, int index, KSerializer serializer, Object element);

    /**
     * Receives only the descriptor, with no element index, so the decision cannot vary per
     * element.
     */
    boolean shouldEncodeElement(u0_2 descriptor);
}
