package app.search;

import app.databinding.ListWithTextsBinding;
import app.ui.common.BaseViewHolder;

/**
 * Holds the product sections row of SearchMainAdapter. searchProductAdapter is set when the row is
 * bound.
 */
public final class BannerItemHolder extends BaseViewHolder {
    public SearchProductAdapter2 searchProductAdapter;
    public final SearchMainAdapter adapter;
    public final ListWithTextsBinding binding;

    public BannerItemHolder(SearchMainAdapter adapter, ListWithTextsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
