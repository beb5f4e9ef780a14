/*
 * Maps each ApiResource status onto the gift-card fragment: LOADING turns on its loading state,
 * ERROR turns that off and shows the error view, and SUCCESS builds the form from the response. On
 * SUCCESS the description, amount grid, recipient fields and sender fields are each built only
 * when the response carries their configuration. Each section is prefilled from the view model's
 * formState, so running SUCCESS again restores what was entered before. Field views receive
 * validator and text-change objects that route back into the fragment's validateField and into
 * handler classes built around the fragment.
 */
package app.cydero

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.GridSpacingItemDecoration
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.CydeRoFragment
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView
import com.garnelia.levelshoes.ui.cydero.views.RecipientView
import com.garnelia.levelshoes.ui.cydero.views.SenderView
import com.levelshoes.R
import giftcard.ui.AmountChangeLambda
import giftcard.ui.GiftCardValueSelectedLambda
import giftcard.ui.GiftCardValueValidator
import giftcard.ui.GiftCardValuesAdapter
import giftcard.ui.RecipientEmailLambda
import giftcard.ui.RecipientEmailValidator
import giftcard.ui.RecipientNameLambda
import giftcard.ui.RecipientNameValidator
import giftcard.ui.SenderEmailLambda
import giftcard.ui.SenderEmailValidator
import giftcard.ui.SenderNameLambda
import giftcard.ui.SenderNameValidator
import markdown.render.SpacingDecoration
import markdown.render.DecorationBuilder

/**
 * Implementing the function type lets an instance be passed wherever an (ApiResource<*>) -> Unit
 * callback is expected; all state is read through the fragment reference.
 */
class CydeRoStateHandler(private val fragment: CydeRoFragment) :
  (ApiResource<*>) -> Unit {

  override fun invoke(resource: ApiResource<*>) {
    // Statuses other than LOADING, SUCCESS and ERROR reach the empty branch and change nothing.
    when (resource.status) {
      ResourceStatus.LOADING -> fragment.setLoading(true)

      ResourceStatus.SUCCESS -> {
        fragment.setLoading(false)
        val binding = fragment.binding

        binding.contentLayout.visibility = View.VISIBLE

        val lang = fragment.viewModel.configurationRepository.getLanguage()
        // Any language value other than exactly "en" selects the other logo.
        val logoRes = if (lang == "en")
          R.drawable.ic_e_gift_card_en
        else
          R.drawable.ic_e_gift_card_ar

        binding.logo.setImageResource(logoRes)

        binding.recipientContainer.visibility = View.VISIBLE

        // A null data gives a null detail, which skips every section below, so only the content
        // layout, logo and recipient container are shown; a non-null value of another type makes
        // the cast throw.
        val detail = resource.data as CydeRoResponse?
        val caption = detail?.description

        // Without a description, messageText keeps whatever visibility it already had.
        if (caption != null) {
          val builder = DecorationBuilder(fragment.requireContext())
          builder.plugins.add(SpacingDecoration())
          builder.plugins.add(SpacingDecoration())
          builder.build().render(binding.messageText, caption)

          binding.messageText.visibility = View.VISIBLE
        }

        val amounts = detail?.giftCardValues
        val hint = detail?.note
        val custom = detail?.customGiftCardValue

        // A null or empty list of preset values leaves the whole amount view untouched and hidden
        // unless shown earlier.
        if (!amounts.isNullOrEmpty()) {
          val super_promo = binding.values as GiftCardValuesView
          val language = fragment.viewModel.configurationRepository.getLanguage()

          // Bound reference, so the validator calls validateField on this fragment.
          val validateCallback = fragment::validateField

          val controller = CydeRoAmountHandler(fragment)

          val state = fragment.viewModel.formState
          val pickedValue: Int? = state.selectedAmount
          val selectedIndex = state.selectedAmountPosition

          // Range limits for a custom amount
          custom?.validations
            ?.find { it.type == ValidationRule.NUMBER_BETWEEN.value }
            ?.let { rule ->
              val min = rule.min
              val max = rule.max

              // Reached only when the custom config has a NUMBER_BETWEEN rule; otherwise the
              // custom field gets neither handler below.
              val amountChange = AmountChangeLambda(controller, super_promo)

              val input = super_promo.binding.layoutEditGiftCardValue
              // onTextChanged is replaced on each SUCCESS, but the min handler is appended to
              // stateListeners, so a repeated SUCCESS adds another one.
              input.onTextChanged = AmountMaxTextHandler(amountChange, input, max)

              input.stateListeners.add(AmountMinFocusHandler(input, min))
            }

          super_promo.binding.layoutEditGiftCardValue
            .errorEnabled = false

          val valueField = super_promo.binding.layoutEditGiftCardValue
          valueField.validate =
            GiftCardValueValidator(validateCallback, super_promo, custom)

          val editText = super_promo.binding.layoutEditGiftCardValue
          editText.setHint(custom?.label.orEmpty())
          editText.setPlaceHolderText(custom?.placeholder.orEmpty())
          // The orEmpty calls give an empty hint and placeholder when the custom config is absent.
          editText.setInputType(custom?.keyboardType.toInputType())

          // The selection callback gets the same amounts list, saved amount, controller, view and
          // custom config that drive the typed amount.
          val gridAdapter = GiftCardValuesAdapter(
            amounts,
            GiftCardValueSelectedLambda(
              amounts,
              pickedValue,
              controller,
              super_promo,
              custom
            )
          )

          // Restore the previously selected amount
          if (selectedIndex > -1) {
            super_promo.selectedPosition = selectedIndex

            // The custom field shows only when the restored position is in range and that entry's
            // value is null; with four amounts, index 3 holding a null value gives VISIBLE, while
            // index 5 gives GONE.
            super_promo.binding.layoutEditGiftCardValue
              .visibility =
              if (super_promo.selectedPosition < amounts.size &&
                amounts[super_promo.selectedPosition].value == null)
                View.VISIBLE
              else
                View.GONE

            // A null saved amount prefills an empty string rather than "null".
            super_promo.binding.layoutEditGiftCardValue
              .text = "${pickedValue ?: ""}"
          }

          // Clamps a stale position: with three values, a saved position of 5 becomes -1, so the
          // adapter never indexes past its list.
          gridAdapter.selectedIndex =
            if (super_promo.selectedPosition < gridAdapter.values.size)
              super_promo.selectedPosition
            else -1

          // With a selection only that item is rebound; otherwise the whole data set is refreshed.
          if (gridAdapter.selectedIndex > -1)
            gridAdapter.notifyItemChanged(gridAdapter.selectedIndex)
          else
            gridAdapter.notifyDataSetChanged()

          // Three columns; the decoration below is built with the same span count of 3, and the
          // two must stay equal.
          super_promo.binding.recyclerViewGiftCardValues.layoutManager =
            GridLayoutManager(super_promo.context, 3)

          super_promo.binding.recyclerViewGiftCardValues.adapter = gridAdapter

          val decoration = GridSpacingItemDecoration(
            3,
            super_promo.binding.recyclerViewGiftCardValues
              .context
              .resources
              .getDimensionPixelSize(R.dimen.spacing_10),
            false,
            language
          )

          val valuesList = super_promo.binding.recyclerViewGiftCardValues
          // Walks indices downward so removing one does not shift those still to visit; this drops
          // spacing added by an earlier SUCCESS so gaps do not stack.
          for (i in valuesList.itemDecorationCount - 1 downTo 0) {
            if (valuesList.getItemDecorationAt(i) is GridSpacingItemDecoration) {
              valuesList.removeItemDecorationAt(i)
            }
          }
          super_promo.binding.recyclerViewGiftCardValues.addItemDecoration(decoration)

          super_promo.binding.textNote.apply {
            // An empty or null note leaves textNote as it was.
            if (!hint.isNullOrEmpty()) {
              text = hint
              visibility = View.VISIBLE
            }
          }

          (binding.values as GiftCardValuesView).visibility = View.VISIBLE
        }

        val recipName = detail?.recipientName
        val recipEmail = detail?.recipientEmail

        // Both name and email configs are required; if either is missing the recipient section is
        // skipped.
        if (recipName != null && recipEmail != null) {

          val card = binding.recipientView as RecipientView

          // Fixes validateField's third argument to true so validators can call it with just the
          // field and its rules.
          val validCheck: (GiftCardEditTextView, List<CydeRoResponse.Validation>) -> Boolean =
            { field, checks -> fragment.validateField(field, checks, true) }

          val input = CydeRoFieldTextHandler(fragment)

          val saved = fragment.viewModel.formState
          val savedName: String = saved.recipientName
          val savedEmail: String = saved.recipientEmail

          // Both recipient fields report text changes to one shared CydeRoFieldTextHandler.
          card.binding.layoutEditRecipientName
            .onTextChanged = RecipientNameLambda(input)

          card.binding.layoutEditRecipientEmail
            .onTextChanged = RecipientEmailLambda(input)

          card.binding.layoutEditRecipientName.validate =
            RecipientNameValidator(validCheck, card, recipName)

          card.binding.layoutEditRecipientEmail.validate =
            RecipientEmailValidator(validCheck, card, recipEmail)

          card.binding.layoutEditRecipientName.apply {
            setHint(recipName.label)
            setPlaceHolderText(recipName.placeholder)
            setInputType(recipName.keyboardType.toInputType())
            text = savedName
          }

          card.binding.layoutEditRecipientEmail.apply {
            setHint(recipEmail.label)
            setPlaceHolderText(recipEmail.placeholder)
            setInputType(recipEmail.keyboardType.toInputType())
            text = savedEmail
          }

          (binding.recipientView as RecipientView).visibility = View.VISIBLE
        }

        val senderNameCfg = detail?.senderName
        val senderEmailCfg = detail?.senderEmail
        val senderMsgCfg = detail?.message

        // All three sender configs must be present, even though the message config supplies only a
        // hint here.
        if (
          senderNameCfg != null &&
          senderEmailCfg != null &&
          senderMsgCfg != null
        ) {

          val vm = fragment.viewModel

          // Fall back to the stored sender details when no name was entered
          var currentName = fragment.viewModel.formState.senderName
          if (currentName.isBlank()) {
            currentName = fragment.viewModel.getSenderDetails().first.orEmpty()
          }
          // Writing the resolved name back before sname is read means the field is prefilled with
          // the fallback; a blank saved name and stored sender details whose first is non-null end
          // with that value in both formState and the field.
          vm.formState = vm.formState.copy(senderName = currentName)

          val view = binding.senderView as SenderView
          // The email field is configured and made visible only for guests; for other users it is
          // left untouched.
          val allowEdit = fragment.viewModel.shoppingBagRepository.isGuest()
          val validation: (GiftCardEditTextView, List<CydeRoResponse.Validation>) -> Boolean =
            { field, checks -> fragment.validateField(field, checks, true) }

          val sname = fragment.viewModel.formState.senderName
          val semail = fragment.viewModel.formState.senderEmail

          val messageCb = CydeRoSecondaryTextHandler(fragment)

          // The counter is reset to zero on every SUCCESS, whatever the message field already
          // holds.
          view.binding.textCounter.text = "(0/200)"

          view.binding.layoutEditSenderName
            .validate = SenderNameValidator(validation, view, senderNameCfg)

          view.binding.layoutEditSenderEmail
            .validate = SenderEmailValidator(validation, view, senderEmailCfg)

          view.binding.layoutEditSenderName.apply {
            setHint(senderNameCfg.label)
            setPlaceHolderText(senderNameCfg.placeholder)
            setInputType(senderNameCfg.keyboardType.toInputType())
            text = sname
          }

          if (allowEdit) {
            view.binding.layoutEditSenderEmail.apply {
              setHint(senderEmailCfg.label)
              setPlaceHolderText(senderEmailCfg.placeholder)
              setInputType(senderEmailCfg.keyboardType.toInputType())
              text = semail
            }

            view.binding.layoutEditSenderEmail
              .visibility = View.VISIBLE
          }

          view.binding.textInputEditMessage
            .hint = senderMsgCfg.placeholder.orEmpty()

          // Name and email edits share one CydeRoSecondaryTextHandler; the message field gets no
          // text handler here.
          view.binding.layoutEditSenderName.onTextChanged =
            SenderNameLambda(messageCb)

          view.binding.layoutEditSenderEmail.onTextChanged =
            SenderEmailLambda(messageCb)

          (binding.senderView as SenderView).visibility = View.VISIBLE
        }
      }

      // Loading is turned off before the error view appears, so both are never shown together.
      ResourceStatus.ERROR -> {
        fragment.setLoading(false)
        fragment.setErrorVisible(true)
      }

      else -> {
      }
    }
  }
}
