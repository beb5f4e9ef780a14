/*
 * Exposes a static helper that starts MainActivity through an explicit Intent built from the
 * caller's Context; the int constructor ignores its argument.
 */
package app.core4;

import android.content.Context;
import android.content.Intent;

import com.garnelia.levelshoes.ui.MainActivity;

/**
 * Starts {@link MainActivity}.
 */
public final class MainActivityLauncher {

    public MainActivityLauncher(int i) {
        this();
    }

    private MainActivityLauncher() {}

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
