package app.fragments;

/**
 * Implemented by the component that injects the pre-loved condition sheet. The fragment's base
 * checks for it when the fragment is attached; with no injected members it declares no method.
 */
public interface PreLovedFragmentInjector {
}
