package app.rules2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of TimeFrame (by constant name) for the enum's lazy serializer field.
 */
final class TimeFrameSerializerProvider implements Function0<KSerializer<TimeFrame>> {
    static final TimeFrameSerializerProvider INSTANCE = new TimeFrameSerializerProvider();

    @Override
    public KSerializer<TimeFrame> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.rules2.TimeFrame", TimeFrame.values());
    }
}
