/*
 * Enumerates nineteen operator constants, serialized through kotlinx.serialization. getEntries()
 * exposes them as EnumEntries, and Companion.serializer() returns the serializer held in
 * cachedSerializerDelegate.
 */
package app.rules2;


import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum Operator {
    EQUAL_TO,
    LESS_THAN,
    GREATER_THAN,
    BETWEEN,
    IN,
    EXISTS,
    CONTAINS,
    CONTAINS_IN_THE_FOLLOWING,
    STARTS_WITH,
    STARTS_WITH_IN_THE_FOLLOWING,
    ENDS_WITH,
    ENDS_WITH_IN_THE_FOLLOWING,
    IN_THE_LAST,
    IN_THE_NEXT,
    AFTER,
    BEFORE,
    ON,
    TODAY,
    EMPTY;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final OperatorCompanion Companion = new OperatorCompanion(0);
    /**
     * With PUBLICATION mode, concurrent first calls may each run OperatorSerializerProvider, but
     * every caller receives the first stored result.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OperatorSerializerProvider.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
