package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Navigation helpers for the home screen's coroutines.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** Follows the action or destination resId from the current destination, passing args. */
    public static void navigate(NavController navController, int resId, Bundle args) {
        navController.navigate(resId, args);
    }
}
