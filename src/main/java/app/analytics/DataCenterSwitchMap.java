/*
 * Builds a lookup table that turns a DataCenter constant into a small case number: its ordinal
 * indexes an int array, and the six named constants map to 1 through 6.
 */
package app.analytics;

import app.datacenter.DataCenter;

public abstract class DataCenterSwitchMap {
    public static final int[] $SwitchMap$datacenter$DataCenter;

    static {
        // Sizing by values().length keeps every ordinal in range. Any slot left unset stays 0,
        // which matches no numbered case. For example, if DATA_CENTER_3 sits at ordinal 2, then
        // iArr[2] becomes 3.
        int[] iArr = new int[DataCenter.values().length];
        // Each store is guarded separately, so a constant missing at run time only leaves its slot
        // at 0 and the other constants are still filled in.
        try {
            iArr[DataCenter.DATA_CENTER_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DataCenter.DATA_CENTER_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DataCenter.DATA_CENTER_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DataCenter.DATA_CENTER_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DataCenter.DATA_CENTER_5.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[DataCenter.DATA_CENTER_6.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$datacenter$DataCenter = iArr;
    }
}
