/*
 * Serializable enum of new and returning users; static setup builds the entries list, the
 * Companion and a lazy serializer supplied by UserTypeSerializerProvider.
 */
package app.config2;


import kotlin.enums.EnumEntries;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum UserType {
    NEW,
    RETURNING;

    private static final EnumEntries<UserType> entries;
    public static final UserTypeCompanion Companion;
    static final Lazy cachedSerializerDelegate;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(UserType.values());
        Companion = new UserTypeCompanion(0);
        // In PUBLICATION mode racing threads may each run the provider, but all of them read the
        // first stored result; nothing is built until getValue is first called.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UserTypeSerializerProvider.INSTANCE);
    }

    
    public static EnumEntries<UserType> getEntries() {
        return entries;
    }

    
}
