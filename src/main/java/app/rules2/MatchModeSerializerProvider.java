package app.rules2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of MatchMode (by constant name) for the enum's lazy serializer field.
 */
final class MatchModeSerializerProvider implements Function0<KSerializer<MatchMode>> {
    static final MatchModeSerializerProvider INSTANCE = new MatchModeSerializerProvider();

    @Override
    public KSerializer<MatchMode> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.rules2.MatchMode", MatchMode.values());
    }
}
