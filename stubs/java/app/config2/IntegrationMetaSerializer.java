// Stands in for the generated serializer of app/config2/IntegrationMeta.java, which no file holds:
// both fields are required strings, and the class's own constructor checks that both were read.
package app.config2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntegrationMetaSerializer implements GeneratedSerializer<IntegrationMeta> {
    public static final IntegrationMetaSerializer INSTANCE = new IntegrationMetaSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("app.config2.IntegrationMeta", INSTANCE, 2);
        descriptor.addElement("integrationType", false);
        descriptor.addElement("integrationVersion", false);
    }

    private IntegrationMetaSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<String> string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        return new KSerializer<?>[]{string, string};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public IntegrationMeta deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String integrationType = null;
        String integrationVersion = null;
        // Unlike the serialization plugin's generated deserializer, this one has no
        // decodeSequentially() branch: it always asks the decoder for each field's index until
        // DECODE_DONE, even for formats that would let it read the fields in order.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                integrationType = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                integrationVersion = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new IntegrationMeta(seen, integrationType, integrationVersion);
    }

    @Override
    public void serialize(Encoder encoder, IntegrationMeta value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.integrationType);
        output.encodeStringElement(descriptor, 1, value.integrationVersion);
        output.endStructure(descriptor);
    }
}
