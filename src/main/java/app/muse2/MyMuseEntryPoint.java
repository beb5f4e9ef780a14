package app.muse2;

/**
 * Implemented by the component that serves MyMuseFragment. The fragment's base (MyMuseFragmentBase) casts its
 * component to it when the fragment is attached; with no injected members it declares no method.
 */
public interface MyMuseEntryPoint {
}
