/*
 * Immutable value wrapping one isEnabled flag; equals and hashCode use only that flag, so
 * instances with equal flags match as map keys, and toString prints SdkStatus(isEnabled=true).
 */
package app.config2;

public final class SdkStatus {
    public final boolean isEnabled;

    public SdkStatus(boolean bl) {
        this.isEnabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SdkStatus)) {
            return false;
        }
        SdkStatus sdkStatus = (SdkStatus)object;
        return this.isEnabled == sdkStatus.isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "SdkStatus(isEnabled=" + this.isEnabled + ')';
    }
}
