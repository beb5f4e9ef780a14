package app.ui.watchers

import com.levelshoes.R

/**
 * The two voucher buttons: APPLY next to the code input, REMOVE on each applied code. Each has its
 * own layout, label and spinner colour.
 */
enum class VoucherButtonType(val layoutResId: Int, val textResId: Int, val colorResId: Int) {
    APPLY(R.layout.view_voucher_button_apply, R.string.view_promo_code_apply, R.color.white),
    REMOVE(R.layout.view_voucher_button_remove, R.string.view_promo_code_remove, R.color.black_161515)
}
