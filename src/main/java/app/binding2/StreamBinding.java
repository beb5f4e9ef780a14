/*
 * A view holder that takes its root view from the coordinator's layout and keeps that coordinator
 * together with a recommended-products adapter.
 */
package app.binding2;

import app.store.AppCoordinator;

import app.ui.common.BaseViewHolder;

public final class StreamBinding extends BaseViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final RecommendedProductsAdapter settings;
    public final AppCoordinator stream;

    public StreamBinding(RecommendedProductsAdapter settings, AppCoordinator stream) {
        // The layout is read before any field is set, so a null stream fails before the adapter is
        // stored.
        super(stream.getLayout());
        this.settings = settings;
        this.stream = stream;
    }
}
