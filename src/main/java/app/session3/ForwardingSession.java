/*
 * A SessionApi that passes every call straight to a wrapped SessionApi and returns its result
 * unchanged. It adds no state or logic of its own, so its behavior is entirely the delegate's,
 * including any exceptions the delegate throws.
 */
package app.session3;

import app.config2.SdkStatus;

public final class ForwardingSession implements SessionApi {
    /**
     * Public and final, so callers can reach the wrapped session directly, but it cannot be
     * replaced after construction.
     */
    public final SessionApi delegate;

    public ForwardingSession(SessionApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final SdkStatus getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final void setName(String str) {
        this.delegate.setName(str);
    }
}
