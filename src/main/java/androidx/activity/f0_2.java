/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher to callers.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface f0_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
