/*
 * Executor that defers a runnable until the activity's decor view next draws. s attaches this
 * object as a draw listener once; execute stores the runnable and forces a redraw, invalidating
 * directly on the main thread or posting from others, or, before s has attached the listener,
 * posting an e_2 on the next animation frame. onDraw runs the stored runnable and, once the
 * activity's fully-drawn reporter has reported, posts this object so run detaches the listener. c
 * removes both the posted callback and the listener.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class o_2 implements n_2, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable b;
    public final ComponentActivity d;
    public final long a;
    /**
     * True only between s attaching the listener and a post that will detach it, so s never adds
     * the listener twice.
     */
    public boolean c;

    public o_2(ComponentActivity activity) {
        this.d = activity;
        // Deadline in uptime milliseconds, e.g. built at uptime 5000 the deadline is 15000.
        this.a = SystemClock.uptimeMillis() + 10000;
        this.c = false;
    }

    @Override
    public final void c() {
        Activity activity = this.d;
        activity.getWindow().getDecorView().removeCallbacks(this);
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.b = runnable;
        View decorView = this.d.getWindow().getDecorView();
        if (this.c) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new e_2(this, 1));
        }
    }

    @Override
    public final void onDraw() {
        boolean reported;
        Runnable runnable = this.b;
        if (runnable != null) {
            runnable.run();
            this.b = null;
            s_2 reporter = this.d.mFullyDrawnReporter;
            synchronized (reporter.a) {
                reported = reporter.b;
            }
            // Once reported, c is cleared and this object is posted so run detaches the listener
            // after this draw callback returns; otherwise the listener stays for later draws.
            if (reported) {
                this.c = false;
                this.d.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // A draw with no runnable pending after the deadline also detaches the listener, so it
        // does not stay attached past 10 seconds of draws.
        if (SystemClock.uptimeMillis() > this.a) {
            this.c = false;
            this.d.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void s(View view) {
        if (!this.c) {
            this.c = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }
}
