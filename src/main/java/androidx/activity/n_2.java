/*
 * Executor extended with a no-argument c and a View-taking s.
 */
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public interface n_2 extends Executor {
    void c();

    void s(View view);
}
