// Stands in for the provider of UserType's serializer (app/config2/UserType.java), which no file
// holds: UserType's lazy holder calls it on first use and keeps the enum serializer it creates.
package app.config2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class UserTypeSerializerProvider implements Function0<KSerializer<UserType>> {
    static final UserTypeSerializerProvider INSTANCE = new UserTypeSerializerProvider();

    private UserTypeSerializerProvider() {
    }

    @Override
    public KSerializer<UserType> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.config2.UserType", UserType.values());
    }
}
