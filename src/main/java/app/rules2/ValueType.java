package app.rules2;

import app.cardutils.SdkUtils;

import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import qo.m_2;
import qo.o_2;
import qo.p_2;

@Serializable
public enum ValueType {
    STRING,
    DOUBLE,
    BOOL,
    DATE,
    ARRAY_STRING,
    ARRAY_DOUBLE;

    private static final EnumEntries entries = SdkUtils.enumEntries(values());
    public static final ValueTypeCompanion Companion = new ValueTypeCompanion(0);
    /**
     * ValueTypeCompanion.serializer() casts this delegate's value to KSerializer, so the provider
     * object must produce one.
     */
    static final m_2 cachedSerializerDelegate = o_2.a(p_2.PUBLICATION, ClickableViewSearchAdapter.INSTANCE);

    public static EnumEntries getEntries() {
        return entries;
    }
}
