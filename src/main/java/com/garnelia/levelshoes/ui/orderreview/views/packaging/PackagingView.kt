/*
 * Shows one packaging option in the order review: its title, note and image, plus a gift wrap
 * block with a switch, a message field, an add/update button and a remove link. setUi fills
 * everything from a PackagingOptionResponse, while updateUi refreshes only the gift wrap widgets.
 * User taps set giftWrapAction and report the switch state and message through
 * onGiftWrapActionListener. giftMessage holds the saved message; the typed text is compared with
 * it to enable the button and to choose the Add or Update label and state. setLoading and the
 * progress methods mark requests that are still running.
 */
package com.garnelia.levelshoes.ui.orderreview.views.packaging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.GiftWrapping
import com.levelshoes.R
import com.levelshoes.databinding.ViewPackagingBinding
import app.giftmessage.PackagingClickListener
import app.giftmessage.GiftMessageState
import com.bumptech.glide.Glide

@StabilityInferred(parameters = 0)
class PackagingView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot false, so init must add binding.root itself; without that,
     * nothing is shown.
     */
    val binding = ViewPackagingBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Receives the switch state and a message; the message is empty for a remove.
     */
    var onGiftWrapActionListener: ((Boolean, String) -> Unit)? = null

    /**
     * Gets the id of the packaging option shown, to open the choice of options on.
     */
    var onPackageChangeClickListener: ((String) -> Unit)? = null

    /**
     * Saved message from the last setUi or updateUi; null or empty counts as no message, which
     * selects the Add label and the ADD state.
     */
    var giftMessage: String? = null

    /**
     * Last action requested by the user; it stays IDLE until the first switch tap, submit or
     * remove.
     */
    var giftWrapAction = GiftMessageState.IDLE

    var packagingOptionId: String = ""

    /**
     * Read from the current state each time, so it follows every change of giftWrapAction.
     */
    val message: Int?
        get() = giftWrapAction.message


    /**
     * Setting isChecked in code runs the checked-change listener, which updates group and label
     * visibility. It does not run the click listener, so no action is reported.
     */
    fun toggleGiftWrap() {
        showPackagingProgress(false)
        showMessageProgress(false)
        setAddButtonEnable(true)
        val isChecked = !binding.layoutGiftWrap.switchGiftWrap.isChecked
        binding.layoutGiftWrap.switchGiftWrap.isChecked = isChecked
    }

    /** The add button is enabled while the typed gift message differs from the saved one. */
    fun submitGiftWrap(changed: Boolean) = setAddButtonEnable(changed)

    /**
     * Private, but the companion functions can still call it.
     */
    private fun setAddButtonEnable(enable: Boolean) {
        binding.layoutGiftWrap.buttonAdd.isEnabled = enable
    }

    fun showPackagingProgress(isShow: Boolean) {
        binding.layoutGiftWrap.giftWrapProgressBar.setProgressVisible(isShow)
    }

    fun showMessageProgress(isShow: Boolean) {
        binding.layoutGiftWrap.giftMessageProgressBar.setProgressVisible(isShow)
    }

    /**
     * The JvmName avoids a JVM signature clash with the generated setter of the property of the
     * same name.
     */
    @JvmName("setOnGiftWrapActionListenerFun")
    fun setOnGiftWrapActionListener(onGiftWrapAction: (Boolean, String) -> Unit) {
        onGiftWrapActionListener = onGiftWrapAction
    }

    @JvmName("setOnPackageChangeClickListenerFun")
    fun setOnPackageChangeClickListener(onClickPackagingOption: (String) -> Unit) {
        onPackageChangeClickListener = onClickPackagingOption
    }

    /** The packaging option last shown. */
    var packagingOptionsResponse: PackagingOptionResponse? = null

    /** Shows the gift wrapping state without redrawing the rest of the option. */
    fun updateUi(giftWrapping: GiftWrapping) {
        // The message field is left as is, so text the user typed survives a refresh.
        giftMessage = giftWrapping.message
        binding.layoutGiftWrap.switchGiftWrap.isChecked = giftWrapping.selected
        binding.layoutGiftWrap.groupGiftWrap.isVisible = giftWrapping.selected
        binding.layoutGiftWrap.textRemove.isVisible =
            !giftMessage.isNullOrEmpty() && giftWrapping.selected
        // For example, a saved "Happy birthday" gives the Update label, and null or "" gives Add.
        binding.layoutGiftWrap.buttonAdd.setText(
            when (!giftMessage.isNullOrEmpty()) {
                true -> R.string.view_order_review_update
                else -> R.string.view_order_review_add
            }
        )
    }

    fun setUi(response: PackagingOptionResponse) {
        packagingOptionsResponse = response
        packagingOptionId = response.id

        binding.textPackageName.text = response.title
        binding.textPackageDescription.text = response.note

        // The URL is trimmed before loading, and the image is sized to the width and height from
        // the response.
        Glide.with(binding.imagePackage.context)
            .load(response.image.url.trim())
            .override(response.image.width, response.image.height)
            .into(binding.imagePackage)

        val giftWrapping = response.giftWrapping
        // A null giftWrapping leaves the gift wrap widgets as they were.
        if (giftWrapping != null) {
            // This must come before the next three lines. The checked listener and the text
            // watcher both read giftMessage, so the filled-in text equals it and the add button
            // ends up disabled.
            giftMessage = giftWrapping.message
            binding.layoutGiftWrap.switchGiftWrap.isChecked = giftWrapping.selected
            binding.layoutGiftWrap.groupGiftWrap.isVisible = giftWrapping.selected
            binding.layoutGiftWrap.textInputLayoutMessage.editText?.setText(giftWrapping.message)
            binding.layoutGiftWrap.textRemove.isVisible =
                !giftWrapping.message.isNullOrEmpty() && binding.layoutGiftWrap.switchGiftWrap.isChecked
            binding.layoutGiftWrap.buttonAdd.setText(
                when (!giftMessage.isNullOrEmpty()) {
                    true -> R.string.view_order_review_update
                    else -> R.string.view_order_review_add
                }
            )
        }

    }

    companion object {
        // Sends the typed gift message when it is non-empty and differs from the saved one
        @JvmStatic
        fun submitGiftWrap(view: PackagingView) {
            // The view is passed in explicitly because these are static functions.
            val binding = view.binding
            val message = binding.layoutGiftWrap.textInputLayoutMessage.editText?.text.toString()
            // For example, saved "Hi" and typed "Hi" does nothing. Typed "Hello" with saved "Hi"
            // gives UPDATE, and with no saved message gives ADD.
            if (message.isNotEmpty() && message != view.giftMessage) {
                // The remove link and the add button stay off until the caller refreshes the view,
                // for example through toggleGiftWrap or updateUi.
                binding.layoutGiftWrap.textRemove.isVisible = false
                view.setAddButtonEnable(false)
                view.giftWrapAction =
                    if (view.giftMessage.isNullOrEmpty()) GiftMessageState.ADD else GiftMessageState.UPDATE
                view.onGiftWrapActionListener?.invoke(
                    view.binding.layoutGiftWrap.switchGiftWrap.isChecked,
                    message
                )
            }
        }

        @JvmStatic
        fun onRemoveClick(view: PackagingView) {
            val binding = view.binding
            binding.layoutGiftWrap.textRemove.isVisible = false
            view.setAddButtonEnable(false)
            // A remove always sends an empty message together with the current switch state.
            view.giftWrapAction = GiftMessageState.REMOVE
            view.onGiftWrapActionListener?.invoke(binding.layoutGiftWrap.switchGiftWrap.isChecked, "")
        }
    }

    fun setLoading(isLoading: Boolean) {
        val view = binding
        // While loading, the change link is swapped for the progress bar and the texts are shown
        // at half opacity.
        if (isLoading) {
            view.textChangePackage.isVisible = false
            view.packagingProgressBar.isVisible = true
            view.textPackageName.alpha = 0.5f
            view.textPackageDescription.alpha = 0.5f
        } else {
            view.textChangePackage.isVisible = true
            view.packagingProgressBar.isVisible = false
            view.textPackageName.alpha = 1.0f
            view.textPackageDescription.alpha = 1.0f
        }
    }

    /**
     * Runs after the property initializers above, so binding is already inflated here.
     */
    init {
        addView(binding.root)
        listOf(
            binding.textChangePackage,
            binding.textPackageName,
            binding.textPackageDescription
        ).forEach {
            // Each of the three views opens the choice of options on the one shown.
            it.setOnClickListener(PackagingClickListener(this, 0))
        }
        // Only a tap of the user turns gift wrapping on or off; the state set from a review does
        // not ask for a change.
        binding.layoutGiftWrap.switchGiftWrap.setOnClickListener {
            // By the time the click listener runs, the switch has already toggled, so this is the
            // new state.
            val isChecked = binding.layoutGiftWrap.switchGiftWrap.isChecked
            giftWrapAction = if (isChecked) GiftMessageState.ON else GiftMessageState.OFF
            onGiftWrapActionListener?.invoke(isChecked, giftMessage.orEmpty())
        }
        // Runs for both user taps and changes made in code. The message group follows the switch,
        // and the remove link needs both a saved message and the switch on.
        binding.layoutGiftWrap.switchGiftWrap.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutGiftWrap.groupGiftWrap.isVisible = isChecked
            binding.layoutGiftWrap.textRemove.isVisible =
                giftMessage.isNullOrEmpty().not() && isChecked
            binding.layoutGiftWrap.buttonAdd.text = context.getString(
                when (!giftMessage.isNullOrEmpty()) {
                    true -> R.string.view_order_review_update
                    else -> R.string.view_order_review_add
                }
            )
        }
        // The error is set only when focus leaves a field holding more than 250 characters, for
        // example 251. Focusing the field again clears it.
        binding.layoutGiftWrap.textInputEditMessage.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.layoutGiftWrap.textInputLayoutMessage.isErrorEnabled = when {
                    hasFocus -> false
                    else -> binding.layoutGiftWrap.textInputEditMessage.text.toString().length > 250
                }.also {
                    when (it) {
                        true -> binding.layoutGiftWrap.textInputLayoutMessage.error =
                            context.getString(R.string.view_order_review_add_message_error)
                        else -> binding.layoutGiftWrap.textInputLayoutMessage.error = ""
                    }
                }
            }
        // Blank or whitespace-only text such as "  " disables the button, and so does text equal
        // to the saved message; any other text enables it.
        binding.layoutGiftWrap.textInputEditMessage.addTextChangedListener(onTextChanged = { sequence, _, _, _ ->
            val text = sequence?.toString()
            binding.layoutGiftWrap.buttonAdd.isEnabled = when {
                text.isNullOrEmpty() || text.trim().isEmpty() -> false
                else -> text != giftMessage
            }
        })
        // The add button and the remove link share one listener class with the title views, told
        // apart by the number passed in.
        binding.layoutGiftWrap.buttonAdd.setOnClickListener(PackagingClickListener(this, 1))
        binding.layoutGiftWrap.textRemove.setOnClickListener(PackagingClickListener(this, 2))
    }
}
