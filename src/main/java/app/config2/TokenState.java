/*
 * Immutable record of whether the FCM token and the secondary token have been sent, with value
 * equality over both flags, a matching hashCode and a readable toString.
 */
package app.config2;

public final class TokenState {
    public final boolean hasSentFcmToken;
    public final boolean hasSentSecondaryToken;

    /**
     * The first argument is the FCM flag and the second the secondary-token flag.
     */
    public TokenState(boolean bl, boolean bl2) {
        this.hasSentFcmToken = bl;
        this.hasSentSecondaryToken = bl2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState)object;
        if (this.hasSentFcmToken != tokenState.hasSentFcmToken) {
            return false;
        }
        return this.hasSentSecondaryToken == tokenState.hasSentSecondaryToken;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.hasSentFcmToken);
        // Computes h(fcm)*31 + h(secondary); Boolean.hashCode gives 1231 for true and 1237 for
        // false, so (true, false) yields 38161 + 1237 = 39398.
        return n * 31 + Boolean.hashCode(this.hasSentSecondaryToken);
    }

    @Override
    public final String toString() {
        return "TokenState(hasSentFcmToken=" + this.hasSentFcmToken + ", hasSentSecondaryToken=" + this.hasSentSecondaryToken + ')';
    }
}
