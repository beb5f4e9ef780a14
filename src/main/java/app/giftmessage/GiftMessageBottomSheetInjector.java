package app.giftmessage;

/**
 * Implemented by the component that injects PackagingOptionsBottomSheet. The sheet's base checks
 * for it when the sheet is attached; with no injected members it declares no method.
 */
public interface GiftMessageBottomSheetInjector {
}
