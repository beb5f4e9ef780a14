/*
 * Card action describing navigation by a type, a URL and extra key-value pairs, on top of the
 * action type and payload copied from its base action.
 */
package app.action;

import android.os.Bundle;

public final class NavigateAction extends CardAction {
    public final Bundle keyValue;
    public final String navigationType;
    public final String navigationUrl;

    public NavigateAction(CardAction base, String navigationType, String navigationUrl, Bundle keyValue) {
        super(base.actionType, base.payload);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        // The Bundle is kept as given, not copied, so later changes the caller makes to it show
        // through here.
        this.keyValue = keyValue;
    }

    @Override
    public String toString() {
        return "NavigateAction(actionType=" + actionType + ", payload=" + payload + ", navigationType='" + this.navigationType + "', navigationUrl='" + this.navigationUrl + "', keyValue=" + this.keyValue + ")";
    }
}
