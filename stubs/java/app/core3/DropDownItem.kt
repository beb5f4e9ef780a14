// Stands in for the entry of appcompat's cascading menu popup (CascadingMenuPopup.CascadingMenuInfo, private to the
// library) as app/core3/PopupLayoutListener reaches it: one open menu of an app/core3/DropDownPopup and its window.
package app.core3

class DropDownItem(val window: androidx.appcompat.widget.MenuPopupWindow)
