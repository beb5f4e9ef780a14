/*
 * Lists the match modes ANY_OF, ALL_OF and UNKNOWN for kotlinx serialization.
 * Companion.serializer() returns what MatchModeSerializerProvider builds on first access.
 * PUBLICATION mode may run that provider more than once under contention, but only the first
 * result is kept.
 */
package app.rules2;


import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum MatchMode {
    ANY_OF,
    ALL_OF,
    UNKNOWN;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final MatchModeCompanion Companion = new MatchModeCompanion(0);
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MatchModeSerializerProvider.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
