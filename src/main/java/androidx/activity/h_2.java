package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available hook whose action is chosen by the kind a.
 */
public final class h_2 implements OnContextAvailableListener {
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
                // For any other kind the activity must be a FragmentActivity, or the cast throws
                // ClassCastException.
                FragmentActivity.q((FragmentActivity) activity);
                return;
        }
    }
}
