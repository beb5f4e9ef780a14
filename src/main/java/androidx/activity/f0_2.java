package androidx.activity;

import androidx.lifecycle.m0_2;

/**
 * Lets a component expose its OnBackPressedDispatcher to callers.
 */
public interface f0_2 extends m0_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
