package app.rules2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of ValueType (by constant name) for the enum's lazy serializer field.
 */
final class ValueTypeSerializerProvider implements Function0<KSerializer<ValueType>> {
    static final ValueTypeSerializerProvider INSTANCE = new ValueTypeSerializerProvider();

    @Override
    public KSerializer<ValueType> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.rules2.ValueType", ValueType.values());
    }
}
