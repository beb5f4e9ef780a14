package com.garnelia.levelshoes.ui.home.fenreno

/** The landing list's row types; position is the adapter view type of the row. */
enum class ItemViewType(val position: Int) {
    B_BANNER_VIEW(0),
    B_CONTACT_VIEW(1),
    B_SLIDE_BANNER_VIEW(2)
}
