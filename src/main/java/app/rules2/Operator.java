package app.rules2;

import app.cardutils.SdkUtils;

import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import qo.m_2;
import qo.o_2;
import qo.p_2;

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

    private static final EnumEntries entries = SdkUtils.enumEntries(values());
    public static final OperatorCompanion Companion = new OperatorCompanion(0);
    /**
     * OperatorCompanion.serializer() reads this field and casts its value to KSerializer, so the
     * provider object must produce one.
     */
    static final m_2 cachedSerializerDelegate = o_2.a(p_2.PUBLICATION, WishListTopBarUpdate.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
