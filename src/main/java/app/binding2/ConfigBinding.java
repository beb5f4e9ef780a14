/*
 * A view holder that takes its root view from the confirm-button binding and keeps both that
 * binding and a recommendations adapter for later use.
 */
package app.binding2;

import app.databinding.ConfirmButtonBinding;
import app.ui.common.BaseViewHolder;

public final class ConfigBinding extends BaseViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final RecommendationsAdapter config;
    public final ConfirmButtonBinding source;

    public ConfigBinding(RecommendationsAdapter configuration, ConfirmButtonBinding source) {
        // The root must be passed to the superclass before any field is set, so a null source
        // fails here and no fields are assigned.
        super(source.getRoot());
        this.config = configuration;
        this.source = source;
    }
}
