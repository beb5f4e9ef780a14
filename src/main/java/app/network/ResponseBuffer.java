/*
 * Groups two insertion-ordered sets, complete and pending, with a MutableFlag; adding a duplicate
 * to either set leaves it unchanged.
 */
package app.network;

import app.config2.MutableFlag;

import java.util.LinkedHashSet;

public final class ResponseBuffer {
    public final LinkedHashSet complete = new LinkedHashSet<>();
    public final LinkedHashSet pending = new LinkedHashSet<>();
    public final MutableFlag parser = new MutableFlag();
}
