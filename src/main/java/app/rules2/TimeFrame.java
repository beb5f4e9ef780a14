/*
 * Lists three time frames, PAST, FUTURE and ABSOLUTE, for kotlinx serialization. entries exposes
 * them as EnumEntries, and Companion.serializer() hands out the serializer built lazily from
 * TimeFrameSerializerProvider.
 */
package app.rules2;


import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum TimeFrame {
    PAST,
    FUTURE,
    ABSOLUTE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final TimeFrameCompanion Companion = new TimeFrameCompanion(0);
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TimeFrameSerializerProvider.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
