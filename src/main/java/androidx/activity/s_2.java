/*
 * Records under the lock object a whether the activity has been reported fully drawn; a() sets the
 * flag, then invokes and clears every callback queued in c.
 */
package androidx.activity;

import base.Unit;
import app.functional.Function0;

import java.util.ArrayList;

public final class s_2 {
    public boolean b;
    public final Object a = new Object();
    public final ArrayList c = new ArrayList<>();

    public s_2(o_2 executor, f_2 reportFullyDrawn) {
    }

    public final void a() {
        // Callbacks run while the lock is held, so a slow callback also delays readers of b such
        // as o_2.onDraw.
        synchronized (this.a) {
            this.b = true;
            for (Function0 callback : (ArrayList<Function0>) this.c) {
                callback.invoke();
            }
            this.c.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
