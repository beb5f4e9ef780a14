/*
 * Static helper returning the activity's OnBackInvokedDispatcher, a platform method available only
 * from API 33.
 */
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class l_2 {

    private l_2() {
    }

    public static OnBackInvokedDispatcher a(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        return dispatcher;
    }
}
