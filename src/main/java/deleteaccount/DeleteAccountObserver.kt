/*
 * Updates the delete-account screen from each ApiResource it receives, through the fragment's
 * binding. The mode fixed at construction picks one of two flows. The content flow turns the list
 * of styled content items into one spanned text and fills the toolbar and button labels. The
 * deletion flow switches the loading state, logs the user out through mainViewModel on success,
 * and shows a non-cancelable dialog. That dialog's wording comes from the content already held in
 * deleteAccountViewModel.result, not from the deletion result.
 */
package deleteaccount

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment
import com.levelshoes.R
import ui.content.state.DeleteAccountContentUiState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.AppUtils
import java.util.regex.Pattern

/**
 * Implementing the function type (ApiResource<*>) -> Unit lets an instance be passed directly
 * wherever a callback of that shape is expected, and every call dispatches on the same mode.
 */
class DeleteAccountObserver(
    private val fragment: DeleteAccountFragment,
    private val mode: Int,
) : (ApiResource<*>) -> Unit {

    override fun invoke(result: ApiResource<*>) {
        val f = fragment
        // Mode 0 renders the page content; any other mode handles the deletion result
        when (mode) {
            0 -> {
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        f.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        f.binding.progressBar.visibility = View.GONE
                        // The delete button becomes usable only once content has loaded
                        // successfully; a loading or error state leaves it as it was.
                        f.binding.buttonDeleteAccount.isEnabled = true
                        (result.data as DeleteAccountContentUiState?)?.let { uiState ->
                            val spannableStringBuilder = SpannableStringBuilder()
                            // Each content item becomes one paragraph, and "\n\n" is appended
                            // after every item, including the last one.
                            uiState.contentStyle.forEach { contentStyle ->
                                val itemSpan = SpannableString(contentStyle.text)
                                // Items with the title style get the x-large dimension and all
                                // others the medium one; if the fragment has no context the size
                                // is null, and no size span is added below.
                                val textSize = if (contentStyle.style == TextStyle2.TITLE.style) {
                                    f.context?.resources?.getDimensionPixelSize(R.dimen.text_size_x_large)
                                } else {
                                    f.context?.resources?.getDimensionPixelSize(R.dimen.text_size_medium)
                                }
                                // An unknown or empty fontWeight falls back to the regular
                                // appearance, so every item gets exactly one TextAppearanceSpan.
                                val itemTextApp = when (contentStyle.fontWeight) {
                                    FontWeight2.REGULAR.fontWeight -> TextAppearanceSpan(
                                        f.context, R.style.TextDeleteContentRegular
                                    )

                                    FontWeight2.MEDIUM.fontWeight -> TextAppearanceSpan(
                                        f.context, R.style.TextDeleteContentMedium
                                    )

                                    FontWeight2.BOLD.fontWeight -> TextAppearanceSpan(
                                        f.context, R.style.TextDeleteContentBold
                                    )

                                    FontWeight2.LIGHT.fontWeight -> TextAppearanceSpan(
                                        f.context, R.style.TextDeleteContentLight
                                    )

                                    else -> {
                                        TextAppearanceSpan(
                                            f.context, R.style.TextDeleteContentRegular
                                        )
                                    }
                                }
                                // The item's own text bounds both spans, so they cover exactly
                                // this paragraph and never the separator that follows.
                                val end = contentStyle.text

                                textSize?.also {
                                    itemSpan.setSpan(
                                        AbsoluteSizeSpan(it),
                                        0,
                                        end.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }

                                itemSpan.setSpan(
                                    itemTextApp,
                                    0,
                                    end.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.append(itemSpan)
                                spannableStringBuilder.append("\n\n")
                            }

                            // Give the blank line between paragraphs a fixed 16dp height
                            val str = SpannableString(spannableStringBuilder)
                            // The matcher scans the builder, which holds the same characters as
                            // str, so its offsets apply to str. For "A\n\nB\n\n" the matches are
                            // 1..3 and 4..6, and the spans cover 2..3 and 5..6. Only the second
                            // newline of each pair is resized, so the first newline still ends its
                            // paragraph at the paragraph's own size.
                            val matcher = Pattern.compile("\n\n").matcher(spannableStringBuilder)
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                str.setSpan(
                                    AbsoluteSizeSpan(16, true),
                                    start + 1,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // str is assigned rather than the builder, because only str carries
                            // the 16dp separator spans.
                            f.binding.contentText.text = str
                            f.binding.toolbar.setTitle(uiState.pageTitle)
                            f.binding.buttonDeleteAccount.text = uiState.actionTitle
                        }
                    }
                    // On error only the progress bar is hidden; the button is not enabled and no
                    // message is shown.
                    ResourceStatus.ERROR -> {
                        f.binding.progressBar.visibility = View.GONE
                    }
                    else -> { }
                }
            }
            else -> {
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        // Both the fragment's own loading flag and the progress bar are switched,
                        // and the success and error branches clear both again.
                        f.setLoading(true)
                        f.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        f.mainViewModel.also { vm ->
                            vm.guestFlagState.value = true
                            vm.museToggleState.value = true
                            vm.isWishListLoaded = false
                        }
                        // The shared flags are set before logout() is called.
                        f.mainViewModel.logout()
                        f.setLoading(false)
                        f.binding.progressBar.visibility = View.GONE
                        // The result can arrive after the fragment has detached, so the dialog is
                        // built only while it still has a context and a view. context is read
                        // again into a local val because the property cannot be smart-cast.
                        if (f.context != null && f.isAdded && f.view != null) {
                            val context = f.context
                            if (context != null) {
                                // Title and message come from the previously loaded content in
                                // deleteAccountViewModel.result; if that never loaded, both are
                                // null.
                                AppUtils.createMessageDialogBuilder(
                                    context,
                                    f.deleteAccountViewModel.result.value?.data?.resultMessage,
                                    f.deleteAccountViewModel.result.value?.data?.resultTitle,
                                ).setPositiveButton(
                                    R.string.ok
                                ) { dialog, _ ->
                                    // Back to the account screen, which then opens the home tab.
                                    dialog.dismiss()
                                    // Launching in the fragment's lifecycleScope means the
                                    // navigation job is cancelled if the fragment's lifecycle is
                                    // destroyed first.
                                    f.lifecycleScope.launch(
                                        block = DeleteAccountNavigationJob(f, null) as suspend CoroutineScope.() -> Unit
                                    )
                                }.setCancelable(false).show()
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        f.setLoading(false)
                        f.binding.progressBar.visibility = View.GONE
                        if (f.context != null && f.isAdded && f.view != null) {
                            // The button is re-enabled only on failure, so a retry is possible;
                            // after a successful deletion it stays disabled.
                            f.binding.buttonDeleteAccount.isEnabled = true
                            val context = f.context
                            if (context != null) {
                                // The message is this failure's own result.message, while the
                                // title still comes from the loaded content.
                                AppUtils.createMessageDialogBuilder(
                                    context,
                                    result.message,
                                    f.deleteAccountViewModel.result.value?.data?.resultTitle,
                                ).setPositiveButton(
                                    R.string.ok,
                                    null
                                ).setCancelable(false).show()
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
    }
}
