package ui.faq.adapter;

/**
 * Implemented by the component that injects the FAQ screens; with no injected members it declares no method.
 */
public interface FaqFragmentInjector {
}
