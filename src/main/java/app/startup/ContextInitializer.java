/*
 * Contract for components that initialize themselves from an Android Context.
 */
package app.startup;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
