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
}
