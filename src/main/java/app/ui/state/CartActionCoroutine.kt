/*
 * Acts as one function object whose integer kind picks one of many small callbacks, each reading
 * its receiver from target and its argument from value. invoke casts both to the types that kind
 * expects. It either does the work inline (rendering collection elements, cancelling a future,
 * bundle and transition-name checks, the designer exclusion list, selection callbacks) or hands
 * off to onLoadStateChanged for ApiResource values and onTextSubmitted for strings. Those two
 * methods switch on kind again, so a kind must mean the same receiver type in every method that
 * sees it. Load-state handlers share one pattern: LOADING shows a progress view, SUCCESS hides it
 * and binds the data into the receiver's binding, and ERROR hides it and sometimes reports the
 * failure.
 */
package app.ui.state

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.NavigateToAddNewAddressCoroutine
import app.address3.FieldViewHolder
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.bag2.CategoryTabListener
import app.bag2.SizeGuideBottomSheet
import app.cardpayment.PaymentMethodSheet
import app.checkout.AddressBottomSheetFragment
import java.util.concurrent.Future
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.designers.DialogActionListener
import app.fragments.PreLovedAdapter
import app.fs.DownloadCallback
import giftcard.ui.GiftCardValuesAdapter
import app.giftmessage.PackagingOptionsBottomSheet
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.muse.MuseBenefitAdapter
import app.muse.benefit.MuseBenefitUiState
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import app.orders.OrderDetailsActions
import app.orders.OrderDetailsAdapter
import app.registration.RegisterSuccessBottomSheet
import app.registration.ResetPasswordEmailCoroutine
import androidx.core.content.ContextCompat
import app.returns.picker.OrderStatus
import app.selection.CountryUiState
import app.ui.args.QuantitySelectorFragment
import app.ui.onboarding.ChooseCountryFragment
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoResponse
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpContentResponse
import com.garnelia.levelshoes.data.models.needhelp.ReturnAndRefundResponse
import com.garnelia.levelshoes.data.models.needhelp.ShippingPolicyResponse
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.data.models.orders.OrderDetailsResponse
import com.garnelia.levelshoes.data.models.preloved.PreLovedConditionsResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Action
import com.garnelia.levelshoes.data.models.shoppingbag.size.SizeGuideResponse
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.views.empty.ShoppingBagEmptyView
import com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundFragment
import com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyFragment
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView
import com.garnelia.levelshoes.ui.common.views.CustomToolbar
import com.garnelia.levelshoes.ui.common.views.GuestUserRegistrationView
import com.garnelia.levelshoes.ui.cydero.CydeRoFragment
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView
import com.garnelia.levelshoes.ui.cydero.views.RecipientView
import com.garnelia.levelshoes.ui.cydero.views.SenderView
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import com.garnelia.levelshoes.ui.home.product.filters.views.filterby.FilterByView
import com.garnelia.levelshoes.ui.home.product.filters.views.sortby.SortByView
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedBottomSheet
import com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsFragment
import com.garnelia.levelshoes.ui.orders.OrderDetailsFragment
import com.levelshoes.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import needhelp.ContentType
import needhelp.NeedHelpBottomSheet
import needhelp.NeedHelpSegmentAdapter
import needhelp.ReturnAndRefundAdapter
import needhelp.ShippingPolicyAdapter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Holds the receiver in target and the branch selector in kind for the object's whole life. The
 * arity of 1 passed to Lambda matches Function1, so the same instance can be handed to any API
 * that takes a one-argument Kotlin function.
 */
class CartActionCoroutine(val target: Any, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch casts target and value to the types its kind expects, so pairing a kind with
     * the wrong receiver or argument throws ClassCastException. Branches that only cause side
     * effects return Unit so the Function1 contract still yields a value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Returns "(this)" when the element being rendered is the collection itself, which
            // prevents endless recursion when a collection contains itself; a null element renders
            // as "null" through Kotlin's nullable toString.
            0 -> return if (value === (target as Collection<*>)) "(this)" else value.toString()
            // Same self-reference guard as kind 0, kept as a separate kind so both call sites can
            // share one class.
            1 -> return if (value === (target as Collection<*>)) "(this)" else value.toString()
            2 -> {
                // Any failure cancels the target Future with mayInterruptIfRunning set to false,
                // so a task that is already running is not interrupted; the cast only checks that
                // the callback received a Throwable.
                val e1 = value as Throwable
                (target as Future<*>).cancel(false)
                return Unit
            }
            3 -> {
                // Each entry is expected to map to a View, and the cast fails for any other value
                // type.
                val o = value as Map.Entry<*, *>
                // The target collection holds the transition names to look for; it may contain
                // null.
                val iterable: Iterable<String?> = target as Collection<String?>
                // ViewCompat returns null for a view without a transition name, so such an entry
                // matches only if the collection itself contains null.
                return iterable.contains(ViewCompat.getTransitionName(o.value as View))
            }
            4 -> {
                // Treats value as a Bundle key and answers whether that key is still free.
                val s1 = value as String
                // An empty reference counts as "no bundle yet", so every key is reported free;
                // otherwise the result is true only when the bundle lacks the key.
                return (target as Ref.ObjectRef<*>).element.let { a ->
                    a == null || !(a as Bundle).containsKey(s1)
                }
            }
            6 -> {
                // Only records that an IOException happened by raising the flag on the
                // DownloadCallback; the exception is not rethrown, so the caller keeps running and
                // must read hasIoError afterwards.
                val e1 = value as IOException
                (target as DownloadCallback).hasIoError = true
                return Unit
            }
            7 -> {
                // An empty remote config string for "Designers" switches to the built-in JSON,
                // which has one id array per region key plus two more keys that this branch never
                // reads.
                val designArray =
                    FirebaseRemoteConfig.getInstance().getString("Designers").takeUnless { value -> value.length == 0 }
                        ?: "{\"designArrayUAE\":[695,704,724,733,767,1785,1810,1811,1812,1813,1814,1815,1965,1966,2073,1957,1958,2004,2005,785,952,782,1959,1960,1961,1962,1963,783,786,1733,1734,1817,1818,955,956,1780,1819,1967,1969,1974,1975,1971,1970,995,1001,1006,996,1000,1005,1821,1822,1944,1945,1946,1952,1953,1954,1955,1956,2006,2007,2007,1783,1002,1823,2094,799],\"designArrayKSA\":[693,1895,1944,1945,2004,2005,1952,2006,704,725,842,994,733,760,747,730,731,1012,960,1552,1627,855,1015,862,863,865,767,952,785,995,795,789,1630,1818,1819,1817,1733,804,921,926,1734,928,1603,930,931,932,818,1684,820,974,912,950,828,1966,830,1759,1780,1967,838,841,2007,2038,1971,1953,1766,1974,1821,1005,1001,1822,1970,1002,851,1006,1969,1820,2047,782,1954,783,2051,1823,1755,1752,2073,786,871,1025,875,955,956,996,1000,1811,1813,1783,1784,1785,1959,1812,1957,886,888,889,961,988,1955,1958,895,1956,897,1960,1961,902,1962,971,913,1814,1815,1963,1965,2094,799],\"designArrayKWT\":[704,2051,725,1954,730,731,733,1811,1955,1812,1784,1956,1813,747,2073,1627,960,2004,760,1957,1958,767,1959,1734,1960,1961,782,783,785,786,1962,789,1814,795,1815,1963,804,1974,921,926,1817,928,1603,930,931,932,818,820,1818,828,1684,1965,830,1966,1759,950,952,1967,955,956,838,841,1952,842,1819,1953,1766,994,995,996,1000,1001,1002,1005,1006,851,1969,855,1012,1552,1015,1755,862,863,865,871,1785,1025,875,1970,2038,1821,886,1752,888,889,961,1971,988,1822,2005,895,2006,897,2007,902,971,913,974,1783,912,1823,1733,2094,799],\"designArrayOMR\":[693,1895,1944,1945,2004,2005,1952,2006,704,725,842,994,733,760,747,730,731,1012,960,1552,1627,855,1015,862,863,865,767,952,785,995,795,789,1818,1819,1817,1733,804,921,926,1734,928,1603,930,931,932,818,1684,820,974,912,950,828,1966,1759,1780,1967,838,841,2007,2038,1971,1953,1766,1974,1821,1005,1001,1822,1970,1002,1006,1969,782,1954,783,1823,1755,1752,2073,786,871,1025,875,955,956,996,1000,1811,1810,1813,1783,1784,1785,1959,1812,1957,886,888,889,961,988,1955,1958,895,1956,897,1960,1961,902,1962,971,913,1814,1815,1963,1965,2094,799],\"designArrayBHD\":[913,971,1783,2094,799],\"designArrayQAR\":[695,704,724,733,767,1785,1810,1811,1812,1813,1814,1815,1965,1966,2073,1957,1958,2004,2005,785,952,782,1959,1960,1961,1962,1963,783,786,1733,1734,1817,1818,955,956,1780,1819,1967,1969,1974,1975,1971,1970,995,1001,1006,996,1000,1005,1821,1822,1944,1945,1946,1952,1953,1954,1955,1956,2006,2007,2007,1783,1002,1823,2094,799],\"seasonDescList\":[1870,2019],\"designerParentId\":17}"
                // Gson throws on malformed JSON, so a broken remote value propagates out of invoke
                // and nothing is written to preferences.
                val q = JsonParser.parseString(designArray)
                // A parsed value that is not an object, such as a bare array, skips the write
                // entirely, leaving the previously saved exclusion list in place.
                if (q is JsonObject) {
                    // Managing exclude designers list by region
                    val excludeDesigners = HashSet<String>()
                    // The store code picks which regional array to read, so ae reads
                    // designArrayUAE and sa reads designArrayKSA.
                    val country = (target as MainViewModel).configurationRepository.getStoreCode()
                    // A store code outside these six matches no branch, so the empty set is saved
                    // and replaces any earlier list.
                    when (country) {
                        "ae" -> {
                            // The is JsonArray check makes a missing or non-array key leave the
                            // set empty instead of throwing.
                            if (q.asJsonObject.get("designArrayUAE") is JsonArray) {
                                q.asJsonObject.get("designArrayUAE").asJsonArray.forEach {
                                    // Ids are stored as strings because putStringSet accepts only
                                    // strings, and the HashSet collapses a repeated id into one
                                    // entry; an element that is not numeric makes asInt throw.
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                        "sa" -> {
                            if (q.asJsonObject.get("designArrayKSA") is JsonArray) {
                                q.asJsonObject.get("designArrayKSA").asJsonArray.forEach {
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                        "bh" -> {
                            if (q.asJsonObject.get("designArrayBHD") is JsonArray) {
                                q.asJsonObject.get("designArrayBHD").asJsonArray.forEach {
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                        "kw" -> {
                            if (q.asJsonObject.get("designArrayKWT") is JsonArray) {
                                q.asJsonObject.get("designArrayKWT").asJsonArray.forEach {
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                        "om" -> {
                            if (q.asJsonObject.get("designArrayOMR") is JsonArray) {
                                q.asJsonObject.get("designArrayOMR").asJsonArray.forEach {
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                        "qa" -> {
                            if (q.asJsonObject.get("designArrayQAR") is JsonArray) {
                                q.asJsonObject.get("designArrayQAR").asJsonArray.forEach {
                                    excludeDesigners.add(it.asInt.toString())
                                }
                            }
                        }
                    }
                    // The set is always written, even when empty, so readers of
                    // key_exclude_designers_list see the latest region's list; apply() saves to
                    // disk asynchronously without blocking the caller.
                    target.configurationRepository.appCache.sharedPreferences.edit()
                        .putStringSet("key_exclude_designers_list", excludeDesigners).apply()
                }
                return Unit
            }
            8 -> {
                // onQuantityPicked is nullable, so with no listener the pick is dropped silently
                // but the sheet is still dismissed.
                val updateQuantitySelection = (target as QuantitySelectorFragment).onQuantityPicked
                // The number is narrowed with toInt(), so a Long or Double argument is accepted
                // and truncated.
                updateQuantitySelection?.invoke((value as Number).toInt())
                (target as QuantitySelectorFragment).dismiss()
                return Unit
            }
            9 -> {
                // Kinds 9, 11, 12, 13, 15, 16, 18, 19, 22 and 23 all route through
                // onLoadStateChanged, which switches on kind a second time to pick the receiver.
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            10 -> {
                // The category listener on the empty-bag view is non-null here, so it is invoked
                // directly with the clicked Action.
                val onCategoryClicked = (target as ShoppingBagEmptyView).onCategoryClicked
                onCategoryClicked.invoke(value as Action)
                return Unit
            }
            11 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            12 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            13 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            14 -> {
                // Kinds 14, 17, 20, 21, 25 and 27 route string results through onTextSubmitted,
                // which picks the receiver by kind again.
                onTextSubmitted(value as String?)
                return Unit
            }
            15 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            16 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            17 -> {
                onTextSubmitted(value as String?)
                return Unit
            }
            18 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            19 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            20 -> {
                onTextSubmitted(value as String?)
                return Unit
            }
            21 -> {
                onTextSubmitted(value as String?)
                return Unit
            }
            22 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            23 -> {
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
            // Storing the picked country and enabling Continue happen together, so the button
            // becomes usable only once a country has been chosen.
            24 -> {
                (target as ChooseCountryFragment).selectedCountry = value as CountryUiState
                target.binding.buttonContinue.isEnabled = true
                return Unit
            }
            25 -> {
                onTextSubmitted(value as String?)
                return Unit
            }
            // The boolean is the focus state of the field, and it toggles the custom edit text's
            // focused background.
            26 -> {
                (target as FieldViewHolder).binding.customEditText.setFocusBackground(value as Boolean)
                return Unit
            }
            27 -> {
                onTextSubmitted(value as String?)
                return Unit
            }

            28 -> {
                val onPaymentMethodSelected = (target as PaymentMethodSheet).onItemSelected
                // The callback is optional; the sheet is dismissed whether or not one is set, and
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state
                // has been saved.
                onPaymentMethodSelected?.invoke(value as PaymentMethod)
                (target as PaymentMethodSheet).dismissAllowingStateLoss()
                return Unit
            }
            else -> {
                // Kind 5 and any kind above 28 land here and are treated as order-details load
                // states.
                onLoadStateChanged(value as ApiResource<*>)
                return Unit
            }
        }
    }

    /**
     * Dispatches one ApiResource emission to the handler for this kind; each handler reacts to
     * LOADING, SUCCESS and ERROR by toggling its progress view and, on success, binding the data.
     */
    fun onLoadStateChanged(apiResource: ApiResource<*>) {
        when (kind) {
            // Size guide, need help and return and refund get their own private methods; the
            // remaining kinds are handled inline below.
            9 -> onSizeGuideState(apiResource)
            11 -> onNeedHelpState(apiResource)
            12 -> onReturnRefundState(apiResource)
            13 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        // Shipping policy: the toolbar title and list come from the response.
                        val fragment = target as ShippingPolicyFragment
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as ShippingPolicyFragment
                        // A null payload on SUCCESS hides the spinner but leaves the toolbar and
                        // list untouched.
                        fragment.binding.progressBar.visibility = View.GONE
                        (apiResource.data as ShippingPolicyResponse?)?.let {
                            fragment.binding.toolbar.setTitle(it.title)
                            val contents = it.content
                            // setHasFixedSize tells RecyclerView that adapter changes do not
                            // resize the list itself, which skips a full layout pass.
                            fragment.binding.recyclerView.setHasFixedSize(true)
                            fragment.binding.recyclerView.adapter = ShippingPolicyAdapter(contents)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as ShippingPolicyFragment
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
            }
            15 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as CydeRoFragment
                        // While the gift card request runs, the progress is shown and the form is
                        // disabled so it cannot be submitted twice; both SUCCESS and ERROR undo
                        // this.
                        CydeRoFragment.showProgress(fragment, true)
                        CydeRoFragment.setFormEnabled(fragment, false)
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as CydeRoFragment
                        CydeRoFragment.showProgress(fragment, false)
                        CydeRoFragment.setFormEnabled(fragment, true)
                        // The same route text serves as the snackbar action label and is
                        // substituted into the confirmation message, and tapping the action opens
                        // the shopping bag.
                        val actionText = fragment.getString(R.string.e_gift_card_fragment_route_to_shopping_bag)
                        val message: String? =
                            fragment.getString(R.string.e_gift_card_fragment_gift_card_has_been_added_to, actionText)
                        if (message != null) {
                            fragment.snackBarHelper.show(
                                message,
                                actionText = actionText,
                                actionListener = { fragment.openShoppingBag() }
                            )
                        }
                        (apiResource.data as AddCydeRoResponse?)?.let {
                            // The cart badge is refreshed only when the host activity is a
                            // MainActivity; any other host leaves the count unchanged.
                            val cartItemCount = it.cartItemCount
                            (fragment.activity as? MainActivity)?.updateCartCount(cartItemCount)
                        }
                        // After a successful add, the form is cleared so the next gift card starts
                        // empty.
                        val recipientView = fragment.binding.recipientView as RecipientView
                        recipientView.binding.layoutEditRecipientName.text = ""
                        recipientView.binding.layoutEditRecipientEmail.text = ""
                        val senderView = fragment.binding.senderView as SenderView
                        // The sender email is cleared only for guest users, so a signed-in
                        // sender's email stays filled in.
                        if (fragment.viewModel.shoppingBagRepository.isGuest()) {
                            senderView.binding.layoutEditSenderEmail.text = ""
                        }
                        senderView.binding.layoutEditSenderName.text = ""
                        senderView.binding.textInputEditMessage.setText("")
                        val valuesView = fragment.binding.values
                        // selectedPosition -1 means no value chosen; the cached amount and the
                        // custom amount field are cleared and hidden to match.
                        valuesView.cachedAmount = null
                        valuesView.selectedPosition = -1
                        valuesView.binding.layoutEditGiftCardValue.text = ""
                        valuesView.binding.layoutEditGiftCardValue.visibility = View.GONE
                        // The adapter's own selection is reset too and notifyDataSetChanged
                        // redraws every row, otherwise the previously highlighted amount would
                        // stay marked.
                        val adapter = valuesView.binding.recyclerViewGiftCardValues.adapter
                        (adapter as? GiftCardValuesAdapter)?.let {
                            it.selectedPosition = -1
                            it.notifyDataSetChanged()
                        }
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as CydeRoFragment
                        CydeRoFragment.showProgress(fragment, false)
                        CydeRoFragment.setFormEnabled(fragment, true)
                        val context = fragment.requireContext()
                        // errorTitleAndMessage yields a title and message pair; only the message
                        // is shown, in a red snackbar.
                        val errorMessage = AppUtils.errorTitleAndMessage(context, apiResource.throwable).second
                        fragment.snackBarHelper.show(errorMessage, R.color.red_BC212D)
                    }
                }
            }
            16 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as ChangePasswordAfterLoginFragment
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as ChangePasswordAfterLoginFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // On a successful password change, a confirmation dialog is built from the
                        // fragment's context.
                        val builder = AlertDialog.Builder(fragment.context)
                        builder.setMessage(fragment.getString(R.string.password_updated))
                        // DialogActionListener receives the fragment and 1; its handling of the
                        // tap lives in that class.
                        builder.setPositiveButton(fragment.getString(R.string.yes), DialogActionListener(fragment, 1))
                        val dialog = builder.create()
                        // Non-cancelable, so neither the back button nor an outside tap closes the
                        // dialog; only the positive button does.
                        dialog.setCancelable(false)
                        dialog.show()
                        // getButton returns the button only after show(), which is why the text
                        // color is set after the dialog is displayed.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    }

                    ResourceStatus.ERROR -> {
                        // With a null message no dialog appears, but the progress bar below is
                        // still hidden.
                        val message = apiResource.message
                        if (message != null) {
                            val fragment = target as ChangePasswordAfterLoginFragment
                            fragment.activity?.let { activity ->
                                AppUtils.showMessageDialog(
                                    activity,
                                    message,
                                    fragment.changePasswordViewModel.registerRepository.appCache.getLanguage()
                                )
                            }
                        }
                        // Hiding the progress bar after the dialog call runs on every ERROR,
                        // whether or not a message was shown.
                        val fragment = target as ChangePasswordAfterLoginFragment
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
            }
            18 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as ChangePasswordFragment
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as ChangePasswordFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // The success sheet is tagged with "ChangePassword" and shown through the
                        // child fragment manager, so it is tied to this fragment's lifecycle.
                        val successSheet = RegisterSuccessBottomSheet("ChangePassword", null)
                        successSheet.show(fragment.childFragmentManager, successSheet.tag)
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as ChangePasswordFragment
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
            }
            19 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as ResetPasswordFragment
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        // On SUCCESS the progress bar is hidden only inside the guard below, so a
                        // repeated delivery leaves the visibility as it already is.
                        val fragment = target as ResetPasswordFragment
                        // The result is handled only once
                        if (!fragment.viewModel.resetHandled) {
                            // The flag lives on the view model, so a SUCCESS delivered again to
                            // this observer does not store the token or launch navigation a second
                            // time.
                            fragment.viewModel.resetHandled = true
                            // The payload is a token string; a null token skips the save but still
                            // continues to the email step.
                            val token = apiResource.data as String?
                            if (token != null) {
                                // The token is saved under key_reset_password_token with apply(),
                                // which writes asynchronously.
                                fragment.viewModel.repository.preferences.sharedPreferences.edit()
                                    .putString("key_reset_password_token", token).apply()
                            }
                            fragment.binding.progressBar.visibility = View.GONE
                            // launchWhenStarted defers ResetPasswordEmailCoroutine until the
                            // fragment is at least STARTED and suspends it when the fragment drops
                            // below that state.
                            fragment.lifecycleScope.launchWhenStarted(ResetPasswordEmailCoroutine(fragment, null))
                        }
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as ResetPasswordFragment
                        // Every ERROR shows the email does not exist message, whatever the actual
                        // failure was.
                        val message = fragment.getString(R.string.reset_password_email_does_not_exist)
                        val context = fragment.requireContext()
                        AppUtils.showMessageDialog(
                            context,
                            message,
                            fragment.viewModel.repository.preferences.getLanguage()
                        )
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
            }
            22 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val sheet = target as PreLovedBottomSheet
                        (sheet.binding.progressView as ProgressBar).visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val sheet = target as PreLovedBottomSheet
                        (sheet.binding.progressView as ProgressBar).visibility = View.GONE
                        val titleView: TextView = sheet.binding.titleView as MaterialTextView
                        // A null payload leaves the title empty and makes the HTML content null.
                        val conditions = apiResource.data as PreLovedConditionsResponse?
                        titleView.text = conditions?.title
                        // Only the first content entry is used, and get(0) throws when the content
                        // list is empty.
                        val contentHtml = conditions?.content?.get(0)?.content
                        // Mode 0 converts the HTML to styled text; toString drops styling, then
                        // every "---" separator is removed and the ends are trimmed.
                        val plainText = Html.fromHtml(contentHtml, 0).toString().replace("---", "").trim()
                        // Splits "**title** text" sections into titles and their descriptions
                        val matcher = Pattern.compile("\\*\\*(.*?)\\*\\*\\s+([\\s\\S]*?)(?=(\\*\\*|\$))")
                            .matcher(plainText)
                        // Parallel lists: index i of titles belongs with index i of descriptions,
                        // as PreLovedAdapter receives them.
                        val titles = ArrayList<String>()
                        val descriptions = ArrayList<String>()
                        // For the plain text "**Excellent** Like new **Good** Light wear", the
                        // loop yields titles Excellent and Good with descriptions "Like new " and
                        // "Light wear"; text with no ** markers yields two empty lists and an
                        // empty adapter.
                        while (matcher.find()) {
                            titles.add(matcher.group(1) ?: "")
                            descriptions.add(matcher.group(2) ?: "")
                        }
                        // Group values fall back to "" so neither list ever holds null.
                        val adapter = PreLovedAdapter(titles, descriptions)
                        (sheet.binding.listView as RecyclerView).adapter = adapter
                    }

                    ResourceStatus.ERROR -> {
                        val sheet = target as PreLovedBottomSheet
                        (sheet.binding.progressView as ProgressBar).visibility = View.GONE
                    }
                }
            }
            23 -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as MuseBenefitDetailsFragment
                        (fragment.binding.progressView as ProgressBar).visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as MuseBenefitDetailsFragment
                        (fragment.binding.progressView as ProgressBar).visibility = View.GONE
                        // SUCCESS must carry a MuseBenefitUiState; null data throws at the !!.
                        val uiState = apiResource.data!! as MuseBenefitUiState
                        (fragment.binding.toolbarView as CustomToolbar).setTitle(uiState.title)
                        val benefit = uiState.benefit
                        // The toolbar first shows uiState.title, and a non-blank mainHeading then
                        // replaces it.
                        val mainHeading = benefit.mainHeading
                        if (!mainHeading.isNullOrBlank()) {
                            (fragment.binding.toolbarView as CustomToolbar).setTitle(benefit.mainHeading)
                        }
                        val title = benefit.title
                        if (!title.isNullOrBlank()) {
                            (fragment.binding.actionView as MaterialTextView).visibility = View.VISIBLE
                            (fragment.binding.actionView as MaterialTextView).text = benefit.title
                        }
                        val descHeading = benefit.descHeading
                        if (!descHeading.isNullOrBlank()) {
                            (fragment.binding.headingView as MaterialTextView).text = benefit.descHeading
                            (fragment.binding.headingView as MaterialTextView).visibility = View.VISIBLE
                        }
                        val shortDescription = benefit.shortDescription
                        if (!shortDescription.isNullOrBlank()) {
                            (fragment.binding.shortDescriptionView as MaterialTextView).text = benefit.shortDescription
                            (fragment.binding.shortDescriptionView as MaterialTextView).visibility = View.VISIBLE
                        }
                        // Each optional text view stays in its layout default state unless its
                        // field is non-blank; the long description wins over desc, which is used
                        // only when the long one is blank.
                        val longDescription = benefit.longDescription
                        if (!longDescription.isNullOrBlank()) {
                            fragment.binding.descriptionText.setText(benefit.longDescription)
                            fragment.binding.descriptionText.visibility = View.VISIBLE
                        } else {
                            val desc = benefit.desc
                            if (!desc.isNullOrBlank()) {
                                fragment.binding.descriptionText.setText(benefit.desc)
                                fragment.binding.descriptionText.visibility = View.VISIBLE
                            }
                        }
                        val image = benefit.image
                        if (!image.isNullOrBlank()) {
                            (fragment.binding.imageView as AppCompatImageView).visibility = View.VISIBLE
                            // Glide loads the image with the image view's own context, so the
                            // request follows that view's lifecycle.
                            val request = Glide.with((fragment.binding.imageView as AppCompatImageView).context)
                                .load(image)
                            // CENTER_OUTSIDE decodes at a size that covers the view, then
                            // CenterCrop trims the overflow so the image fills it without
                            // distortion.
                            val glideRequest = request.downsample(
                                DownsampleStrategy.CENTER_OUTSIDE).transform(
                                CenterCrop()
                            ) as RequestBuilder<*>
                            glideRequest.into(fragment.binding.imageView as AppCompatImageView)
                        }
                        val items = benefit.items
                        // A null or empty item list leaves the list without an adapter.
                        if (items != null && !items.isEmpty()) {
                            val adapter = MuseBenefitAdapter(items)
                            (fragment.binding.itemsList as RecyclerView).adapter = adapter
                        }
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as MuseBenefitDetailsFragment
                        (fragment.binding.progressView as ProgressBar).visibility = View.GONE
                        // A failed load removes this screen from the navigation back stack and
                        // returns to the previous one.
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
            else -> {
                when (apiResource.status) {
                    ResourceStatus.LOADING -> {
                        val fragment = target as OrderDetailsFragment
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        val fragment = target as OrderDetailsFragment
                        fragment.binding.progressBar.visibility = View.GONE
                        // SUCCESS must carry an OrderDetailsResponse; null data throws at the !!.
                        val response = apiResource.data!! as OrderDetailsResponse
                        val order = response.orders.order
                        val currency = fragment.viewModel.repository.getCurrencyCode()
                        // The comparison is an exact string match, so "0.00" hides the shipping
                        // row while "15.50" shows it formatted; a null value is not equal to
                        // "0.00", so the row is shown with 0.0.
                        if (!order.orderShipping.equals("0.00", ignoreCase = false)) {
                            fragment.binding.shippingLabel.visibility = View.VISIBLE
                            fragment.binding.shippingDivider.visibility = View.VISIBLE
                            fragment.binding.shippingValue.visibility = View.VISIBLE
                            val orderShipping = order.orderShipping
                            fragment.binding.shippingValue.text = AppUtils.formatPrice(
                                orderShipping?.toDouble() ?: 0.0,
                                fragment.viewModel.repository.getDecimalDigits(),
                                fragment.viewModel.repository.getPriceLocale(),
                                currency
                            )
                        } else {
                            fragment.binding.shippingLabel.visibility = View.GONE
                            fragment.binding.shippingDivider.visibility = View.GONE
                            fragment.binding.shippingValue.visibility = View.GONE
                        }
                        // The discount row follows the same exact "0.00" rule as shipping.
                        if (!order.orderDiscount.equals("0.00", ignoreCase = false)) {
                            fragment.binding.discountDivider.visibility = View.VISIBLE
                            fragment.binding.discountLabel.visibility = View.VISIBLE
                            fragment.binding.discountValue.visibility = View.VISIBLE
                            val orderDiscount = order.orderDiscount
                            fragment.binding.discountValue.text = AppUtils.formatPrice(
                                orderDiscount?.toDouble() ?: 0.0,
                                fragment.viewModel.repository.getDecimalDigits(),
                                fragment.viewModel.repository.getPriceLocale(),
                                currency
                            )
                        } else {
                            fragment.binding.discountDivider.visibility = View.GONE
                            fragment.binding.discountLabel.visibility = View.GONE
                            fragment.binding.discountValue.visibility = View.GONE
                        }
                        // Subtotal and tax amount are always filled, using the same decimal
                        // digits, price locale and currency as every other amount.
                        val orderSubtotal = order.orderSubtotal
                        fragment.binding.subtotalValue.text = AppUtils.formatPrice(
                            orderSubtotal?.toDouble() ?: 0.0,
                            fragment.viewModel.repository.getDecimalDigits(),
                            fragment.viewModel.repository.getPriceLocale(),
                            currency
                        )
                        val paymentTaxAmount = order.paymentTaxAmount
                        fragment.binding.taxValue.text = AppUtils.formatPrice(
                            paymentTaxAmount?.toDouble() ?: 0.0,
                            fragment.viewModel.repository.getDecimalDigits(),
                            fragment.viewModel.repository.getPriceLocale(),
                            currency
                        )
                        val orderTax = order.orderTax
                        // The tax rate is truncated to a whole number, so an orderTax of "15.00"
                        // gives 15 and the label reads the localized VAT text followed by "(15)%".
                        val taxPercent = orderTax?.toDouble()?.toInt()
                        // Currencies other than SAR and AED, in any letter case, get the duties
                        // label; those two get the VAT label.
                        val taxTitle = if (!currency.equals("SAR", true) && !currency.equals("AED", true)) {
                            fragment.getString(R.string.duties)
                        } else {
                            fragment.getString(R.string.vat)
                        }
                        fragment.binding.taxLabel.text = "$taxTitle($taxPercent)%"
                        // When tax is hidden both label and value are gone, but they are still
                        // filled above.
                        if (fragment.viewModel.repository.isTaxHidden()) {
                            fragment.binding.taxLabel.visibility = View.GONE
                            fragment.binding.taxValue.visibility = View.GONE
                        }
                        // Each payment is sorted by method: VOUCH fills the voucher row, MUSE the
                        // muse row, and anything else fills the main payment value.
                        val payment = order.payments?.payment
                        if (payment != null) {
                            // Payments with a null or empty method are skipped entirely.
                            for (payment1 in payment) {
                                val paymentMethod = payment1.paymentPaymentMethod
                                if (!paymentMethod.isNullOrEmpty()) {
                                    // The method match is case-sensitive, so "vouch" falls to the
                                    // generic payment branch.
                                    if (payment1.paymentPaymentMethod.equals("VOUCH", false)) {
                                        fragment.binding.voucherLabel.visibility = View.VISIBLE
                                        fragment.binding.voucherValue.visibility = View.VISIBLE
                                        // The voucher label gains the payment id on a second line
                                        // in parentheses when one is present.
                                        if (payment1.paymentPaymentID != null) {
                                            fragment.binding.voucherLabel.text = fragment.mainViewModel.getLocalizedString(
                                                fragment.requireContext(),
                                                StringKeys.VOUCHER
                                            ) + "\n(" + payment1.paymentPaymentID + ")"
                                        } else {
                                            fragment.binding.voucherLabel.text = fragment.mainViewModel.getLocalizedString(
                                                fragment.requireContext(),
                                                StringKeys.VOUCHER
                                            )
                                        }
                                        val paymentAmount = payment1.paymentAmount
                                        fragment.binding.voucherValue.text = AppUtils.formatPrice(
                                            paymentAmount?.toDouble() ?: 0.0,
                                            fragment.viewModel.repository.getDecimalDigits(),
                                            fragment.viewModel.repository.getPriceLocale(),
                                            currency
                                        )
                                        // continue keeps a voucher payment from also overwriting
                                        // the main payment value below.
                                        continue
                                    }
                                    // MUSE payments only show the muse amount and likewise skip
                                    // the generic branch.
                                    if (payment1.paymentPaymentMethod.equals("MUSE", false)) {
                                        fragment.binding.museLabel.visibility = View.VISIBLE
                                        fragment.binding.museValue.visibility = View.VISIBLE
                                        val paymentAmount = payment1.paymentAmount
                                        fragment.binding.museValue.text = AppUtils.formatPrice(
                                            paymentAmount?.toDouble() ?: 0.0,
                                            fragment.viewModel.repository.getDecimalDigits(),
                                            fragment.viewModel.repository.getPriceLocale(),
                                            currency
                                        )
                                        continue
                                    }
                                    // With several non-voucher, non-muse payments, each overwrites
                                    // paymentValue, so the last one in the list is shown.
                                    val paymentAmount = payment1.paymentAmount
                                    fragment.binding.paymentValue.text = AppUtils.formatPrice(
                                        paymentAmount?.toDouble() ?: 0.0,
                                        fragment.viewModel.repository.getDecimalDigits(),
                                        fragment.viewModel.repository.getPriceLocale(),
                                        currency
                                    )
                                    // A coupon number is appended to the discount label, e.g. a
                                    // coupon of ABC gives the localized coupon text followed by
                                    // "(ABC)".
                                    val paymentCouponNo = payment1.paymentCouponNo
                                    if (!paymentCouponNo.isNullOrEmpty()) {
                                        fragment.binding.discountLabel.text = fragment.mainViewModel.getLocalizedString(
                                            fragment.requireContext(),
                                            StringKeys.COUPON
                                        ) + "(" + payment1.paymentCouponNo + ")"
                                    }
                                }
                            }
                        }
                        // A null line list is treated as empty, so no line can make the order
                        // returnable.
                        val lines = order.lineDetails.line ?: emptyList()
                        val orderDate = order.orderDate
                        // A null order date leaves daysSinceOrder null, which blocks the return
                        // button for every line.
                        val daysSinceOrder: Int? = if (orderDate != null) {
                            val now = System.currentTimeMillis()
                            // The date is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default
                            // time zone; text in another shape throws ParseException.
                            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(orderDate)!!
                            // TimeUnit.convert truncates, so an order placed 12 days and 5 hours
                            // ago counts as 12 days.
                            TimeUnit.DAYS.convert(now - date.time, TimeUnit.MILLISECONDS).toInt()
                        } else {
                            null
                        }
                        // Delivered returnable items can be returned within 30 days of the order
                        var isReturnable = false
                        // Returns are offered when any single line qualifies; other lines need not
                        // be returnable.
                        for (line in lines) {
                            if (daysSinceOrder != null && line.returnable.equals("Y", true)
                                && line.productStatus.equals(OrderStatus.DELIVERED.id, true)
                                && daysSinceOrder <= 30
                            ) {
                                isReturnable = true
                            }
                        }
                        // The button is set on every SUCCESS, so a refreshed order can switch it
                        // off as well as on.
                        fragment.binding.returnButton.isEnabled = isReturnable
                        val orderStatus = response.orders.order.orderStatus
                        // The status text, its color and the tint of its compound drawables all
                        // come from the same order status, keeping icon and text the same color.
                        val statusTitleRes = OrderStatus.getTitleRes(orderStatus)
                        val statusColorRes = OrderStatus.getColorRes(response.orders.order.orderStatus)
                        fragment.binding.statusText.text = fragment.requireContext().getString(statusTitleRes)
                        fragment.binding.statusText.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), statusColorRes)
                        )
                        val statusTint =
                            ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), statusColorRes))
                        TextViewCompat.setCompoundDrawableTintList(fragment.binding.statusText, statusTint)
                        val priceLocale = fragment.viewModel.repository.getPriceLocale()
                        val decimalDigits = fragment.viewModel.repository.getDecimalDigits()
                        val language = fragment.viewModel.repository.preferences.getLanguage()
                        val sizeLabel =
                            fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.SIZE)
                        val quantityLabel =
                            fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.QUANTITY)
                        val currencyCode = fragment.viewModel.repository.getCurrencyCode()
                        // Only lines whose type is "Product", in any letter case, reach the
                        // adapter, whereas the returnable check above looked at every line.
                        val productLines = (response.orders.order.lineDetails.line ?: emptyList())
                            .filter { it.type.equals("Product", true) }
                        // The adapter shares the fragment's selectedLines collection, so
                        // selections made in the list are visible to the fragment.
                        val adapter = OrderDetailsAdapter(
                            priceLocale,
                            decimalDigits,
                            language,
                            sizeLabel,
                            quantityLabel,
                            currencyCode,
                            productLines,
                            fragment.selectedLines,
                            OrderDetailsActions(fragment, 0)
                        )
                        fragment.binding.itemsList.adapter = adapter
                    }

                    ResourceStatus.ERROR -> {
                        val fragment = target as OrderDetailsFragment
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Routes a string result to the receiver for this kind; every branch except 17 uses !!, so a
     * null string throws there.
     */
    fun onTextSubmitted(selectedSegment: String?) {
        when (kind) {
            // Kind 14 forwards the value to the create-account listener, which does nothing when
            // that listener is null.
            14 -> {
                (target as GuestUserRegistrationView).onCreateAccountClickListener?.invoke(selectedSegment!!)
            }
            17 -> {
                // Kind 17 ignores null or blank values, so only a real value starts navigation.
                if (!selectedSegment.isNullOrBlank()) {
                    val fragment = target as PersonalDetailsFragment
                    // The add-address coroutine is deferred until the fragment is at least
                    // STARTED.
                    fragment.lifecycleScope
                        .launchWhenStarted(NavigateToAddNewAddressCoroutine(fragment, selectedSegment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
            // Kind 20 treats the string as a facet key for the filter view.
            20 -> {
                (target as FilterByView).onFacetKeyClicked(selectedSegment!!)
            }
            // Kind 21 passes the string to the sort view's optional click listener.
            21 -> {
                (target as SortByView).clickListener?.invoke(selectedSegment!!)
            }

            25 -> {
                // Kind 25: the address listener is non-null and is invoked before the sheet
                // closes.
                val addressBottomSheetFragment = target as AddressBottomSheetFragment
                val function = addressBottomSheetFragment.onSelectAddressListener
                function.invoke(selectedSegment!!)
                // addressSelected is set before dismissing, so code that runs on dismissal can
                // tell that a choice was made.
                addressBottomSheetFragment.addressSelected = true
                addressBottomSheetFragment.dismissAllowingStateLoss()
            }
            else -> {
                // Kind 27 and any other kind that reaches this method go to the packaging sheet.
                val packagingOptionsBottomSheet = target as PackagingOptionsBottomSheet
                val function = packagingOptionsBottomSheet.onPackagingSelected
                // A missing listener drops the choice, but the sheet still closes.
                function?.invoke(selectedSegment!!)
                packagingOptionsBottomSheet.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Renders the size guide sheet; binding is nullable and every access asserts it with !!, so a
     * sheet whose view is gone throws.
     */
    private fun onSizeGuideState(resources: ApiResource<*>) {
        when (resources.status) {
            ResourceStatus.LOADING -> {
                val sizeGuideBottomSheet = target as SizeGuideBottomSheet
                sizeGuideBottomSheet.binding!!.progressBar.visibility = View.VISIBLE
            }

            ResourceStatus.SUCCESS -> {
                val sizeGuideBottomSheet = target as SizeGuideBottomSheet
                sizeGuideBottomSheet.binding!!.progressBar.visibility = View.GONE
                // SUCCESS must carry a SizeGuideResponse; null data throws at the !!.
                val data = resources.data!! as SizeGuideResponse
                val content = data.content
                // An empty content list hides the spinner and shows nothing more.
                if (content.isNotEmpty()) {
                    // Tabs appear only when there are two or more sections; a single section is
                    // shown without a tab bar.
                    if (data.content.size > 1) {
                        sizeGuideBottomSheet.binding!!.tabLayout.visibility = View.VISIBLE
                        data.content.forEachIndexed { index, _ ->
                            val tabTitle = sizeGuideBottomSheet.binding!!.tabLayout.newTab()
                            tabTitle.text = data.content[index].title
                            sizeGuideBottomSheet.binding!!.tabLayout.addTab(tabTitle)
                            sizeGuideBottomSheet.refreshTabs()
                            sizeGuideBottomSheet.binding!!.tabLayout.addOnTabSelectedListener(
                                CategoryTabListener(
                                    0,
                                    sizeGuideBottomSheet,
                                    data.content
                                )
                            )
                            sizeGuideBottomSheet.binding!!.tabLayout.selectTab(
                                sizeGuideBottomSheet.binding!!.tabLayout.getTabAt(
                                    0
                                ), true
                            )
                        }
                    }
                    // The first section's content is always bound first, so the sheet shows
                    // something even before any tab selection takes effect.
                    val contents = data.content[0]
                    val contents1 = contents.content
                    SizeGuideBottomSheet.bindContent(sizeGuideBottomSheet, contents1)
                }
            }

            ResourceStatus.ERROR -> {
                val sizeGuideBottomSheet = target as SizeGuideBottomSheet
                sizeGuideBottomSheet.binding!!.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the need help sheet: title, service hours, the segment list and a row of action
     * buttons.
     */
    private fun onNeedHelpState(resources: ApiResource<*>) {
        when (resources.status) {
            ResourceStatus.LOADING -> {
                val sheet = target as NeedHelpBottomSheet
                (sheet.binding.progressView as CustomProgressBarView).visibility = View.VISIBLE
            }

            ResourceStatus.SUCCESS -> {
                val sheet = target as NeedHelpBottomSheet
                (sheet.binding.progressView as CustomProgressBarView).visibility = View.GONE
                (resources.data!! as NeedHelpContentResponse).let {
                    (sheet.binding.titleView as MaterialTextView).text = it.pageTitle
                    (sheet.binding.subtitleView as MaterialTextView).text = it.guestServiceTimeInfo
                    // Segments are shown as STATIC_CONTENT, and tapping one opens its link through
                    // the sheet.
                    val segmentAdapter = NeedHelpSegmentAdapter(it.segments, ContentType.STATIC_CONTENT.id) { clickedItem, _ ->
                        sheet.openSegmentLink(clickedItem)
                    }
                    (sheet.binding.listView as RecyclerView).adapter = segmentAdapter
                    val needHelpButtons = it.buttons
                    val context = sheet.context
                    val inflater = LayoutInflater.from(context)
                    val resources = sheet.resources
                    // The 16dp spacing resource, converted to pixels, separates neighbouring
                    // buttons.
                    val margin = resources.getDimensionPixelSize(R.dimen.spacing_16)
                    (sheet.binding.containerView as LinearLayout).weightSum = needHelpButtons.size.toFloat()
                    for ((position, needHelpButton) in needHelpButtons.withIndex()) {
                        // Inflating with a null root drops the layout params from the XML, which
                        // is why new params are set below.
                        val button =
                            inflater.inflate(
                                R.layout.need_help_button,
                                null
                            ) as MaterialButton
                        button.text = needHelpButton.title

                        // Only isEnabled == true counts as enabled, so a null flag renders the
                        // button as disabled.
                        val textColorOnSurface =
                            if (needHelpButton.isEnabled == true) ContextCompat.getColorStateList(
                                sheet.requireContext(),
                                R.color.textOnSurface
                            ) else
                                ContextCompat.getColorStateList(
                                    sheet.requireContext(),
                                    R.color.gray_78
                                )
                        // The stroke takes a color state list while the text takes a single
                        // resolved color, so both are looked up separately.
                        val textColor =
                            if (needHelpButton.isEnabled == true) ContextCompat.getColor(
                                sheet.requireContext(),
                                R.color.black_161515
                            ) else
                                ContextCompat.getColor(
                                    sheet.requireContext(),
                                    R.color.gray_78
                                )
                        button.strokeColor = textColorOnSurface
                        button.setTextColor(textColor)

                        // Enabled buttons forward the clicked item to the sheet; disabled ones get
                        // no listener.
                        if (needHelpButton.isEnabled == true) {
                            button.setOnClickListener {
                                sheet.onActionClicked(
                                    needHelpButton
                                )
                            }
                        } else {
                            button.isClickable = false   //To disable click on button
                        }

                        // Width 0 with weight 1 and MATCH_PARENT height splits the row evenly:
                        // with weightSum 3, three buttons each take a third of the width.
                        val params = LinearLayout.LayoutParams(0, -1, 1f)
                        // Only buttons after the first get a start margin, so the row has no
                        // leading gap.
                        if (position > 0) {
                            params.marginStart = margin
                        }
                        button.layoutParams = params
                        (sheet.binding.containerView as LinearLayout).addView(button)
                    }
                }
            }

            ResourceStatus.ERROR -> {
                val sheet = target as NeedHelpBottomSheet
                (sheet.binding.progressView as CustomProgressBarView).visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors the shipping policy handler for the return and refund screen.
     */
    private fun onReturnRefundState(resources: ApiResource<*>) {
        when (resources.status) {
            ResourceStatus.LOADING -> {
                val fragment = target as ReturnAndRefundFragment
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            ResourceStatus.SUCCESS -> {
                val fragment = target as ReturnAndRefundFragment
                // A null payload hides the spinner and leaves the toolbar and list unchanged.
                fragment.binding.progressBar.visibility = View.GONE
                (resources.data as ReturnAndRefundResponse?)?.let {
                    fragment.binding.toolbar.setTitle(it.title)
                    val contents = it.content
                    fragment.binding.recyclerView.setHasFixedSize(true)
                    // The adapter receives the response's content list as it is.
                    fragment.binding.recyclerView.adapter = ReturnAndRefundAdapter(contents);
                }

            }

            // A failed load only hides the spinner; no error message is shown.
            ResourceStatus.ERROR -> {
                val fragment = target as ReturnAndRefundFragment
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }
}
