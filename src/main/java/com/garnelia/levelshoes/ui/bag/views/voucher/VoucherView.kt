/*
 * A collapsible bag section with two tabs, promo codes and gift cards, that share one input field,
 * one error line and one list of applied codes. Each tab keeps its own applied list, maximum
 * count, typed input and error, and refreshTabState redraws the shared widgets from the state of
 * the tab showing. Cart data comes in through setVouchers or setCode, and results through
 * setPromoCodeResponse, updateVoucherCode and applyButtonState. User actions go out through
 * promoCodeListener, voucherListener and the apply callback. A stored error survives tab switches
 * and is shown again on refresh until new data for that tab arrives.
 */
package com.garnelia.levelshoes.ui.bag.views.voucher

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.tabs.TabLayout
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Voucher
import com.levelshoes.R
import com.levelshoes.databinding.ViewVoucherBinding
import java.util.IllegalFormatException
import ui.model.PromoCodeUiState
import app.ui.watchers.VoucherAdapter
import app.bramelix.ActionClickListener
import app.ui.watchers.ButtonState
import app.ui.watchers.VoucherType

class VoucherView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

  /**
   * Invoked when a guest taps the log-in message shown in the gift card tab.
   */
  var voucherListener: (() -> Unit)? = null
  /**
   * Receives a code with the type of the tab showing. Both adapter rows and onVoucherRemoveClicked
   * call it.
   */
  var promoCodeListener: ((String, VoucherType) -> Unit)? = null

  /**
   * Inflated with attachToParent true, so the layout becomes this view's child. It is internal so
   * the companion's onApplyClicked can reach it.
   */
  internal val binding: ViewVoucherBinding =
    ViewVoucherBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * The row callback reads voucherType when a row is tapped, not when the adapter is built, so it
   * always reports the tab showing at that moment.
   */
  private val voucherAdapter =
    VoucherAdapter { code: String ->
      promoCodeListener?.invoke(code, voucherType)
    }

  private var guestUser: Boolean = false
  // The first tab, promo codes, is selected when the tabs are inflated.
  internal var voucherType: VoucherType = VoucherType.PROMO_CODE
  private var promoCodes: List<PromoCodeUiState> = emptyList()
  /**
   * Starts as the same empty list as promoCodes; setGiftCards replaces it with its own list.
   */
  private var giftCards = promoCodes
  /**
   * Typed text and error are kept per tab; an empty error string means the tab has no error to
   * show.
   */
  internal var promoCodeInput = ""
  internal var giftCardInput = ""
  private var promoCodeError = ""
  private var giftCardError = ""

  /**
   * Until setVouchers runs, a maximum of 1 with empty lists lets the input row show. Afterwards a
   * null Voucher gives 0, which hides the input row because 0 < 0 is false.
   */
  private var promoCodeMaxCount: Int = 1
  private var giftCardMaxCount: Int = 1

  private var selectedIndex = -1

  init {
    // Tapping the header expands or collapses the voucher section
    listOf(binding.imageAdd, binding.textTitle).forEach {
      it.setOnClickListener {
        // Expands when the tabs are hidden and collapses when they are showing.
        setContentVisible(!binding.layoutTabs.isVisible)
      }
    }

    binding.recyclerView.adapter = voucherAdapter
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
          0 -> {
            voucherType = VoucherType.PROMO_CODE
            refreshTabState()
          }

          1 -> {
            voucherType = VoucherType.GIFT_CARD
            refreshTabState()
          }

          else -> {}
        }
        updateTabStyles()
      }

      // voucherType still names the tab being left here, because onTabSelected, which changes it,
      // runs after this callback.
      override fun onTabUnselected(tab: TabLayout.Tab) {
        // Keep the code typed so far for the tab being left; selecting it again restores it.
        val inputText = binding.layoutEditPromoCode.editPromoCode.text.toString()
        when (voucherType) {
          VoucherType.PROMO_CODE -> promoCodeInput = inputText
          VoucherType.GIFT_CARD -> giftCardInput = inputText
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    // If tab 0 is already selected, only onTabReselected is reached and it does nothing.
    // setContentVisible covers that case by calling refreshTabState itself.
    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), /* updateIndicator= */ true)

    // Any edit hides the error line and resets the border, but the stored per-tab error stays
    // until new data or a new apply clears it.
    binding.layoutEditPromoCode.editPromoCode.doAfterTextChanged {
      applyBackgroundColor(it.toString())
    }
  }

  fun updateTabStyles() {
    for (i in 0 until binding.tabLayout.tabCount) {
      val textAppearance =
        if (i == binding.tabLayout.selectedTabPosition) R.style.Text13SemiBoldStyle else R.style.Text13RegularStyle
      val childView = binding.tabLayout.getTabAt(i)?.view?.children?.firstOrNull { it is TextView }
      (childView as? TextView)?.let {
        // The style is applied in a post, so it runs on a later pass of the message queue rather
        // than inside the selection callback.
        it.post {
          it.setTextAppearance(textAppearance)
        }
      }
    }
  }

  /**
   * Border stroke is one spacing_1 wide: dark when the field has text, gray when it is empty. The
   * cast requires the input root's background to be a GradientDrawable.
   */
  internal fun applyBackgroundColor(code: String) {
    binding.textErrorMessage.isVisible = false
    val colorResId = if (code.isNotEmpty()) R.color.black_161515 else R.color.gray_80
    val root = binding.layoutEditPromoCode.root
    val color = ContextCompat.getColor(context, colorResId)
    ((root.background as GradientDrawable)).setStroke(
      resources.getDimensionPixelSize(R.dimen.spacing_1),
      color
    )
  }

  fun setVouchers(promoCodes: Voucher?, giftCards: Voucher?) {
    setPromoCodes(promoCodes)
    setGiftCards(giftCards)
  }

  private fun setPromoCodes(promoCodes: Voucher?) {
    // Each applied code becomes a PromoCodeUiState. A null Voucher or null values gives an empty
    // list.
    this.promoCodes = promoCodes?.values?.map {
      PromoCodeUiState(it.code)
    }.orEmpty().toMutableList()
    this.promoCodeMaxCount = promoCodes?.maxCount ?: 0
    // New data for the tab clears its typed text and error, so a successful apply leaves the field
    // empty.
    promoCodeInput = ""
    promoCodeError = ""

    // Redraws only while the section is expanded and the promo tab is showing.
    if (binding.layoutTabs.isVisible && voucherType == VoucherType.PROMO_CODE) {
      refreshPromoCodes()
    }
  }

  private fun setGiftCards(giftCards: Voucher?) {
    this.giftCards = giftCards?.values?.map {
      PromoCodeUiState(it.code)
    }.orEmpty().toMutableList()
    this.giftCardMaxCount = giftCards?.maxCount ?: 0
    giftCardInput = ""
    giftCardError = ""

    // The gift card tab redraws here whatever the expansion state; refreshGiftCards checks
    // visibility before touching the list.
    if (voucherType == VoucherType.GIFT_CARD) {
      refreshGiftCards()
    }
  }

  /**
   * Clears the guest message and shows the divider first, then lets the current tab decide what
   * else is visible.
   */
  fun refreshTabState() = binding.run {
    textGuestLogin.isVisible = false
    view.isVisible = true
    when (voucherType) {
      VoucherType.PROMO_CODE -> refreshPromoCodes()
      VoucherType.GIFT_CARD -> {
        // Guests get no input or list in the gift card tab, only a log-in message that can be
        // tapped.
        if (guestUser) {
          layoutEditPromoCode.root.isVisible = false
          view.isVisible = false
          textErrorMessage.isVisible = false
          recyclerView.isVisible = false
          textGuestLogin.isVisible = true
          val stringBeforeFormat =
            context.getString(R.string.view_promo_code_please_log_in_before_using_your_e_gift_card)
          val stringAfterFormat = context.getString(R.string.view_promo_code_log_in)

          val spannableString: SpannableString = if (context == null) {
            SpannableString(stringBeforeFormat)
          } else {
            try {
              // The log-in text is passed as the format argument. If it cannot be found in the
              // result, indexOf gives -1 and no spans are set.
              val formattedString = String.format(stringBeforeFormat, stringAfterFormat)
              SpannableString(formattedString).also { formatted ->
                // Highlights and underlines the log-in text inside the message
                val loginIndex = formatted.indexOf(stringAfterFormat, ignoreCase = true)
                if (loginIndex != -1) {
                  formatted.setSpan(
                    TextAppearanceSpan(context, R.style.RegularPrice),
                    loginIndex,
                    loginIndex + stringAfterFormat.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                  formatted.setSpan(
                    UnderlineSpan(),
                    loginIndex,
                    loginIndex + stringAfterFormat.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                }
              }
            } catch (e: IllegalFormatException) {
              // A format mismatch throws IllegalFormatException, so the unformatted message is
              // shown without spans.
              SpannableString(stringBeforeFormat)
            }
          }

          textGuestLogin.text = spannableString
          textGuestLogin.setOnClickListener {
            voucherListener?.invoke()
          }
        } else {
          refreshGiftCards()
        }
      }
    }
  }

  fun refreshGiftCards() {
    // The hint depends only on whether any gift card is already applied.
    if (giftCards.isEmpty()) {
      binding.layoutEditPromoCode.editPromoCode.hint = context.getString(R.string.view_promo_code_enter_gift_card_code)
    } else {
      binding.layoutEditPromoCode.editPromoCode.hint = context.getString(R.string.view_promo_code_add_another_gift_card)
    }
    // setText fires doAfterTextChanged, which hides the error line. The error is therefore shown
    // after this call, not before.
    binding.layoutEditPromoCode.editPromoCode.setText(giftCardInput)
    if (giftCardError.isNotEmpty()) {
      showError(giftCardError)
    } else {
      applyBackgroundColor(giftCardInput)
      binding.textErrorMessage.isVisible = false
    }
    if (binding.layoutTabs.isVisible && !guestUser) {
      // The input row shows only below the maximum. For example, 1 card with maximum 2 shows it,
      // and 2 cards with maximum 2 hides it.
      binding.layoutEditPromoCode.root.isVisible = giftCards.size < giftCardMaxCount
      if (giftCards.isEmpty()) {
        binding.recyclerView.isVisible = false
      } else {
        binding.recyclerView.isVisible = true
        // The adapter receives this tab's list object itself, so row state set through
        // voucherAdapter.values changes this list.
        voucherAdapter.values = giftCards
        voucherAdapter.notifyDataSetChanged()
      }
    }
  }

  fun showError(error: String) {
    binding.textErrorMessage.isVisible = true
    binding.textErrorMessage.text = error
    val root = binding.layoutEditPromoCode.root
    val color = ContextCompat.getColor(context, R.color.red)
    ((root.background as GradientDrawable)).setStroke(
      resources.getDimensionPixelSize(R.dimen.spacing_1),
      color
    )
  }

  fun refreshPromoCodes() {
    binding.layoutEditPromoCode.editPromoCode.hint = context.getString(R.string.view_promo_code_enter_promo_code)
    // As in refreshGiftCards, setText triggers the text watcher, so the stored error is applied
    // after it.
    binding.layoutEditPromoCode.editPromoCode.setText(promoCodeInput)
    if (promoCodeError.isNotEmpty()) {
      showError(promoCodeError)
    } else {
      applyBackgroundColor(promoCodeInput)
      binding.textErrorMessage.isVisible = false
    }
    if (binding.layoutTabs.isVisible) {
      // Same rule as for gift cards. For example, 0 codes with maximum 1 shows the input, and 1
      // code with maximum 1 hides it.
      binding.layoutEditPromoCode.root.isVisible = promoCodes.size < promoCodeMaxCount
      if (promoCodes.isEmpty()) {
        binding.recyclerView.isVisible = false
      } else {
        binding.recyclerView.isVisible = true
        voucherAdapter.values = promoCodes
        voucherAdapter.notifyDataSetChanged()
      }
    }
  }

  fun setContentVisible(visible: Boolean) {
    binding.apply {
      if (visible) {
        view.isVisible = true
        // Everything is made visible first. refreshTabState then hides whatever does not apply to
        // the tab and user.
        layoutTabs.isVisible = true
        layoutEditPromoCode.root.isVisible = true
        textErrorMessage.isVisible = true
        recyclerView.isVisible = true
        // Read before selectTab, because afterwards tab 0 is always the selected one.
        val alreadySelected = tabLayout.selectedTabPosition == 0
        tabLayout.selectTab(tabLayout.getTabAt(0), true)
        if (alreadySelected) {
          refreshTabState()
        }
      } else {
        view.isVisible = false
        layoutTabs.isVisible = false
        layoutEditPromoCode.root.isVisible = false
        textErrorMessage.isVisible = false
        recyclerView.isVisible = false
        textGuestLogin.isVisible = false
      }
    }
  }

  /**
   * Sets the state of the remove button of the row last tapped. selectedPosition must be a valid
   * index into the adapter's values.
   */
  fun applyButtonState(state: ButtonState) {
    val position = voucherAdapter.selectedPosition
    voucherAdapter.values[position].buttonState = state
    voucherAdapter.notifyItemChanged(position)
  }

  /**
   * Shows a failed removal under the row last tapped and gives its remove button back its label.
   */
  fun updateVoucherCode(error: String) {
    val position = voucherAdapter.selectedPosition
    // Returns without change when no valid row is remembered.
    if (position !in voucherAdapter.values.indices) return
    voucherAdapter.values[position].apply {
      message = error
      buttonState = ButtonState.IDLE
    }
    voucherAdapter.notifyItemChanged(position)
  }

  /**
   * The remove button of an applied code was tapped: the row is remembered for the result and the
   * code is reported under the tab showing.
   */
  fun onVoucherRemoveClicked(position: Int, code: String) {
    voucherAdapter.selectedPosition = position
    promoCodeListener?.invoke(code, voucherType)
  }

  fun setButtonState(state: ButtonState) {
    binding.layoutEditPromoCode.buttonVoucher.setState(state)
  }

  /**
   * The apply button sends the typed code with the type of the tab showing, see [onApplyClicked].
   */
  fun setOnVoucherButtonClick(applyPromoCode: (String, VoucherType) -> Unit) {
    binding.layoutEditPromoCode.buttonVoucher.setOnClick(ActionClickListener(4, this, applyPromoCode))
  }

  fun setCode(response: CartResponse) {
    // The button is reset whether the call added or removed a code.
    setButtonState(ButtonState.IDLE)
    // Only the current tab's data is taken from the response; the other tab keeps what it had.
    when (voucherType) {
      VoucherType.PROMO_CODE -> setPromoCodes(response.promoCodes)
      VoucherType.GIFT_CARD -> setGiftCards(response.giftCards)
    }
  }

  fun setIsGuestUser(guestUser: Boolean) {
    this.guestUser = guestUser
  }

  fun setPromoCodeResponse(message: String) {
    // Re-enables the button that onApplyClicked disabled. An empty message leaves the button state
    // unchanged.
    binding.layoutEditPromoCode.buttonVoucher.isEnabled = true

    if (message.isNotEmpty()) {
      setButtonState(ButtonState.IDLE)
      setErrorMessage(message, voucherType)
    }
  }

  fun setErrorMessage(error: String, type: VoucherType) {
    when (type) {
      VoucherType.PROMO_CODE -> promoCodeError = error
      VoucherType.GIFT_CARD -> giftCardError = error
    }
    // The error is stored for later refreshes even when not shown. An empty error clears the
    // stored one but leaves the error line as it is.
    if (error.isNotEmpty()) {
      showError(error)
    }
  }

  companion object {
    @JvmStatic
    fun onApplyClicked(view: VoucherView, applyPromoCode: (String, VoucherType) -> Unit) =
      view.binding.layoutEditPromoCode.run {
        val promoCodeOrGiftCard = editPromoCode.text
          .toString()
        if (promoCodeOrGiftCard.isNotEmpty()) {
          // The button stays disabled until setPromoCodeResponse runs, and the tab's stored error
          // is cleared before the callback.
          buttonVoucher.isEnabled = false
          view.setErrorMessage("", view.voucherType)
          applyPromoCode(promoCodeOrGiftCard, view.voucherType)
        } else {
          // With an empty field, the border is reset first and the "enter a valid code" error is
          // then stored and shown for this tab.
          view.applyBackgroundColor(promoCodeOrGiftCard)
          view.setErrorMessage(
            error = view.context.getString(R.string.view_promo_code_please_enter_valid_code),
            type = view.voucherType
          )
          view.showError(view.context.getString(R.string.view_promo_code_please_enter_valid_code))
        }
      }
  }
}
