package app.cardpayment;

/**
 * Implemented by the component that injects CvvInfoBottomSheet. The fragment's base (BaseHiltSheetFragment) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface SheetComponent {
}
