/*
 * Holds no state; the int constructor only calls the private no-argument one and ignores its
 * argument.
 */
package norneza;

public final class ModuleHolder {
    public ModuleHolder(int i) {
        this();
    }

    private ModuleHolder() {
    }
}
