package app.consent;

import app.user.UserAttributes;

/**
 * Both fields are set once; preferences is stored without a null check.
 */
public abstract class ConsentToggleState {

    public final boolean enabled;

    public final UserAttributes preferences;

    public ConsentToggleState(boolean enabled, UserAttributes preferences) {
        this.enabled = enabled;
        this.preferences = preferences;
    }

    /** Whether the state is handled at once, as subclasses read the first flag. */
    public boolean getShouldHandleSync() {
        return enabled;
    }

    /** The user data the state carries, as subclasses read it. */
    public UserAttributes getData() {
        return preferences;
    }
}
