package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle

/** The filter key a filter screen was opened for, read from its "filter_type" argument. */
class FilterScreenArgs(val filterKey: String?) {
    companion object {
        fun fromBundle(arguments: Bundle?) = FilterScreenArgs(arguments?.getString("filter_type"))
    }
}
