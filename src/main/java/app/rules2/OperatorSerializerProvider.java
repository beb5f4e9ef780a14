package app.rules2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of Operator (by constant name) for the enum's lazy serializer field.
 */
final class OperatorSerializerProvider implements Function0<KSerializer<Operator>> {
    static final OperatorSerializerProvider INSTANCE = new OperatorSerializerProvider();

    @Override
    public KSerializer<Operator> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.rules2.Operator", Operator.values());
    }
}
