/*
 * Lists six value kinds, STRING, DOUBLE, BOOL, DATE, ARRAY_STRING and ARRAY_DOUBLE, for kotlinx
 * serialization. Companion.serializer() returns the serializer that ValueTypeSerializerProvider
 * builds on first access, which the lazy then caches.
 */
package app.rules2;


import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum ValueType {
    STRING,
    DOUBLE,
    BOOL,
    DATE,
    ARRAY_STRING,
    ARRAY_DOUBLE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ValueTypeCompanion Companion = new ValueTypeCompanion(0);
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ValueTypeSerializerProvider.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
