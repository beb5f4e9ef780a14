/*
 * A logout payload that keeps account metadata in the base type's data field and prints as
 * LogoutData(accountMeta=...).
 */
package app.models;

import app.account.AccountMeta;

import app.model.BaseData;

public final class LogoutData extends BaseData {

    // Selects the toString format of the shared base type.
    public final int variant;

    public LogoutData(AccountMeta data) {
        super(data);
        // Set only here to 1, so this class's toString always uses its own format.
        this.variant = 1;
    }

    @Override public final String toString() {
        switch (variant) {
            case 1:
                return "LogoutData(accountMeta=" + (AccountMeta) this.data + ")";
            default:
                return super.toString();
        }
    }
}
