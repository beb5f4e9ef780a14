/*
 * Companion whose serializer() reads UserType's lazy delegate, so the serializer is created on
 * first use and reused after that.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class UserTypeCompanion {
    private UserTypeCompanion() {
    }

    public UserTypeCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return (KSerializer)UserType.cachedSerializerDelegate.getValue();
    }
}
