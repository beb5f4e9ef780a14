/*
 * Wraps one card-entry field in a bordered layout whose background drawable switches between
 * focused, error and default states, with an error line, an optional card image and an optional
 * info end icon. The constructor adds the inflated root, then attaches a form text watcher, a
 * focus listener and an editor-action dispatcher to the same field. Focus changes and clearError
 * both choose the background from the field's focus and the error line's visibility. Callers react
 * through the assignable callback properties, which default to no-ops.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.common.Image
import com.levelshoes.R
import com.levelshoes.databinding.ViewCustomCreditCardBinding
import androidx.appcompat.content.res.AppCompatResources
import app.analytics4.AppUtils.spToPx
import com.bumptech.glide.Glide
import app.background.EditorActionDispatcher
import app.ui.watchers.FormTextWatcher

@StabilityInferred(parameters = 0) class CustomCreditCardView : ConstraintLayout {
  /**
   * Inflated without attaching and added in the constructor; updateEndIcon reaches the input
   * layout through it.
   */
  val binding: ViewCustomCreditCardBinding =
      ViewCustomCreditCardBinding.inflate(LayoutInflater.from(getContext()), this, false)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    addView(binding.root)
    binding.editText.addTextChangedListener(FormTextWatcher(this, 2))

    binding.editText.setOnFocusChangeListener { view, hasFocus ->
      val backgroundResId =
          if (hasFocus) {
            // Focus wins over an error: a focused field with a visible error message still gets
            // the focused background.
            R.drawable.background_custom_credit_card
          } else if (binding.textErrorMessage.visibility == View.VISIBLE) {
            R.drawable.background_custom_edit_text_error
          } else {
            R.drawable.background_custom_edit_text
          }
      setBackgroundStrokeColor(backgroundResId)
      onFocusChanged.invoke(hasFocus)
    }

    binding.editText.setOnEditorActionListener(EditorActionDispatcher(this, 0))
  }

  // region States
  var onValidated: ((String, Int, Int) -> Unit)? = null

  /**
   * Called with the new focus flag after the background has been updated; the default does
   * nothing.
   */
  var onFocusChanged: Function1<Boolean, Unit> = {}

  var onImeAction: Function0<Unit> = {}

  var onDoneClick: Function0<Unit> = {}

  /** The end icon's handler, under the name the card click uses. */
  val onCardClicked: Function0<Unit> get() = onDoneClick

  val text: String
    get() = binding.editText.text.toString()

  /**
   * As in TextView, this is -1 when the field has no selection.
   */
  val selectionStart: Int
    get() = binding.editText.selectionStart
  // endregion States

  // region Actions
  private fun setBackgroundStrokeColor(backgroundResId: Int) {
    binding.layoutTextInput.setBackgroundResource(backgroundResId)
  }

  fun setSelection(position: Int) {
    binding.editText.setSelection(position)
  }

  fun setErrorMessage(errorMessage: String) {
    binding.textErrorMessage.text = errorMessage
    binding.textErrorMessage.visibility = VISIBLE
    binding.layoutTextInput.setBackgroundResource(R.drawable.background_custom_edit_text_error)
  }

  fun setHint(hint: CharSequence) {
    binding.layoutTextInput.hint = hint
    binding.layoutTextInput.setHintTextAppearance(R.style.Text12SemiBoldStyle)
  }

  fun setExpiryDateHint(hint: String) {
    binding.editText.hint = hint
  }

  /**
   * Hiding the message first means a later focus loss picks the default background, not the error
   * one.
   */
  fun clearError() {
    binding.textErrorMessage.text = ""
    binding.textErrorMessage.visibility = GONE
    setBackgroundStrokeColor(
        if (binding.editText.hasFocus()) {
          R.drawable.background_custom_credit_card
        } else {
          R.drawable.background_custom_edit_text
        }
    )
  }

  fun setText(text: String) {
    binding.editText.setText(text)
  }

  /**
   * Only the exact value "en" takes the first branch. For "en", the right padding becomes the 24
   * spacing passed through spToPx and the left padding is kept. Any other value, such as "ar" or
   * "EN", puts that spacing on the left and keeps the right. Top and bottom padding are kept in
   * both cases.
   */
  fun setPaddingEnd(language: String) {
    binding.editText.apply {
      setPadding(
          if (language == "en") {
            paddingLeft
          } else {
            spToPx(
                this@CustomCreditCardView.context.resources.getDimension(R.dimen.spacing_24),
                this@CustomCreditCardView.context
            )
          },
          paddingTop,
          if (language == "en") {
            spToPx(
                this@CustomCreditCardView.context.resources.getDimension(R.dimen.spacing_24),
                this@CustomCreditCardView.context
            )
          } else {
            paddingRight
          },
          paddingBottom
      )
    }
  }

  fun setImeActionDone() {
    binding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
  }

  fun requestInputFocus() {
    binding.editText.requestFocus()
    // Posted so the keyboard request runs after the focus request; if the service is not an
    // InputMethodManager, no keyboard is shown.
    binding.editText.post {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
          ?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }
  }

  /**
   * The end icon is hidden while the card image shows, and Glide sizes the picture to the image's
   * own width and height.
   */
  fun showCardImage(image: Image) {
    binding.imageCard.visibility = VISIBLE
    binding.layoutTextInput.isEndIconVisible = false
    Glide.with(
            binding.imageCard.context
        )
        .load(image.url)
        .override(image.width, image.height)
        .into(binding.imageCard)
  }
  // endregion Actions
  companion object {
    /**
     * A false show only hides the icon; the mode, drawable and listener set by an earlier true
     * call remain. The listener reads onDoneClick when clicked, so reassigning it later still
     * takes effect.
     */
    @JvmStatic
    fun updateEndIcon(
        customCreditCardView: CustomCreditCardView,
        show: Boolean
    ) {
      val textInputLayout = customCreditCardView.binding.layoutTextInput
      if (show) {
        val unit = textInputLayout
        unit.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        unit.setEndIconDrawable(
            AppCompatResources.getDrawable(unit.getContext(), R.drawable.ic_question_info)
        )
        unit.setEndIconOnClickListener({ customCreditCardView.onDoneClick.invoke() })
      }
      textInputLayout.isEndIconVisible = show
    }
  }
}
