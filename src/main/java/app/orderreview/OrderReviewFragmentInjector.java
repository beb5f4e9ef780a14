package app.orderreview;

/**
 * Implemented by the component that injects OrderReviewFragment. The fragment's base (HiltOrderReviewFragment) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface OrderReviewFragmentInjector {
}
