package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewCustomAddressSearchBinding
import app.ui.watchers.FormTextWatcher

@StabilityInferred(parameters = 0) class CustomAddressSearchView : ConstraintLayout {
  /**
   * Not attached here; the constructor adds the root with addView, or nothing would show.
   */
  private val binding =
      ViewCustomAddressSearchBinding.inflate(LayoutInflater.from(context), this, false)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    // Assigns the text class with the flag, replacing any input type set in the layout.
    binding.editSearch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    addView(binding.root)
    binding.textInputSearch.editText?.addTextChangedListener(FormTextWatcher(this, 1))
    binding.textInputSearch.setEndIconOnClickListener { binding.editSearch.text = null }
    binding.textCancel.setOnClickListener { onCancelClick() }
  }

  // region States
  var onSearchTextChanged: Function0<Unit> = {}

  var onCancelClick: Function0<Unit> = {}

  /** The cancel action's handler, under the name the action click uses. */
  val onActionClicked: Function0<Unit> get() = onCancelClick

  val searchText: String
    get() = binding.textInputSearch.editText?.getText().toString()
  // endregion States

  // region Actions
  fun updateClearIcon() {
    val text = binding.editSearch.text
    // The clear icon shows only for non-empty text, and it changes only when this is called.
    binding.textInputSearch.isEndIconVisible = text.isNullOrEmpty().not()
  }
  // endregion Actions
}
