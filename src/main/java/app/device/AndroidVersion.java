/*
 * Reads the device SDK level once, at class load, through reflection on Build.VERSION.SDK_INT, and
 * exposes it as a nullable Integer.
 */
package app.device;

import java.lang.reflect.Field;

public final class AndroidVersion {
    public static final Integer deviceSdkVersion;

    private AndroidVersion() {
    }

    static {
        new AndroidVersion();
        Integer num = null;
        Integer versionInt = null;
        // Read through reflection; any failure leaves the version null.
        try {
            Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object obj = field.get(null);
            if (obj instanceof Integer) {
                versionInt = (Integer) obj;
            }
        } catch (Throwable th) {
        }
        // A value of zero or below is discarded as well, so deviceSdkVersion is either a positive
        // number or null.
        if (versionInt != null && versionInt.intValue() > 0) {
            num = versionInt;
        }
        deviceSdkVersion = num;
    }
}
