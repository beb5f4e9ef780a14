/*
 * Holds one flag, isConditionEvaluatorEnabled, with value semantics. Two instances are equal
 * exactly when their flags match, and hashCode and toString are built from that same flag.
 */
package app.config3;

public final class ModuleStatus {
    public final boolean conditionEvaluatorEnabled;

    public ModuleStatus(boolean isConditionEvaluatorEnabled) {
        this.conditionEvaluatorEnabled = isConditionEvaluatorEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null, so equals never throws.
        if (!(obj instanceof ModuleStatus)) {
            return false;
        }
        ModuleStatus other = (ModuleStatus) obj;
        return this.conditionEvaluatorEnabled == other.conditionEvaluatorEnabled;
    }

    @Override
    public final int hashCode() {
        // Derived only from the flag, so it stays consistent with equals. Equal instances hash
        // alike, which keeps them usable as keys in hash-based collections.
        return Boolean.hashCode(this.conditionEvaluatorEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KmmModuleStatus(isConditionEvaluatorEnabled=");
        return sb.append(this.conditionEvaluatorEnabled).append(')').toString();
    }
}
