/*
 * Context-available listener that forwards to one of two hooks on the held activity, chosen by the
 * kind given at construction.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.i0_2;

import contextaware.ContextListener;

public final class h_2 implements ContextListener {
    public final int a;
    public final ComponentActivity b;

    public h_2(ComponentActivity b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.a;
        ComponentActivity activity = this.b;
        switch (kind) {
            case 0:
                ComponentActivity.p(activity);
                return;
            default:
                // Any non-zero kind requires the activity to be an i0_2, or the cast throws
                // ClassCastException.
                i0_2.q((i0_2) activity);
                return;
        }
    }
}
