/*
 * Routes clicks from many list rows, dialogs and forms through one listener class. The integer
 * kind picks a branch, which casts owner and payload to the types that branch expects and then
 * calls back into that adapter, fragment, holder or lambda. Row branches read the tapped row's
 * position from bindingAdapterPosition at click time, so they use the row's current place rather
 * than its place when bound. Several branches change adapter state such as selection indices,
 * selected filters or selected values, then notify only the affected rows. Any kind other than 0
 * to 28 falls to the address branch, and a kind paired with the wrong owner or payload types fails
 * its cast when clicked.
 */
package app.bramelix

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.account.LanguageAdapter
import app.account.WishListAdapter
import app.account.BrandViewHolder
import app.address.AddressOptionAdapter
import app.bag2.SizeSelectorAdapter
import app.bag2.SizeSelectorItemHolder
import banners.KsaCategoryViewHolder
import app.checkout.AddressAdapter
import app.databinding.PersonalDetailsBinding
import app.databinding.PriceFilterBaseBinding
import app.product.SizeInfoAdapter
import app.product.ItemViewHolderC
import app.pelrivel.FacetOptionHolder
import app.pelrivel.FacetOptionsAdapter
import app.filter.ActiveFiltersAdapter
import app.designers.DesignerListAdapter
import app.designers.AToZViewModelComponentFactory
import app.facets.FacetsAdapter
import app.landing.LandingCategoryAdapter
import app.cardfactory.MuseLearnMoreAdapter
import muse.MuseTierMenuAdapter
import needhelp.DialogActionListener
import needhelp.NeedHelpBottomSheet
import needhelp.NeedHelpSegmentAdapter
import norneza.PromoModelHolder
import app.ui.bindings.ProductListAdapter
import app.ui.bindings.ItemBindingHolder
import app.home.revamp.ItemViewHolder
import app.home.revamp.SimilarProductsAdapter
import app.home.revamp.SpecialCarouselAdapter
import app.home.revamp.AdapterItemHolderC
import app.home.revamp.navigateStoryCta
import app.background.SnackbarHelper
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.garnelia.levelshoes.data.models.Banner
import com.garnelia.levelshoes.data.models.CategoriesKSA
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.Facets
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.data.models.muse.MuseElement
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreContent
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpButton
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpSegment
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Category
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView
import app.ui.watchers.VoucherType
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref

// One click listener shared by many views; kind selects the handler, owner and payload are the values it captured.
class ActionClickListener(val kind: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * The casts to function types and to Pair<String, String> cannot be checked at runtime, which
     * is what this suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each branch is self-contained; owner and payload mean different things per kind, so both
        // are read only after the kind is known.
        when (kind) {
            // Kinds 0 and 1 differ only in the holder type; both hand the region's identifier to
            // the holder.
            0 -> { val h = owner as CityViewHolder; val it = payload as Region; h.onBrameLixSelected(it.identifier) }
            1 -> { val h = owner as EmirateViewHolder; val it = payload as Region; h.onBrameLixSelected(it.identifier) }
            // The old index is captured before it is overwritten so that both the old and new rows
            // can be redrawn. The adapter's lifecycleOwner function runs on every tap, even when
            // the same row is tapped again.
            2 -> { val adapter = owner as SizeSelectorAdapter; val holder = payload as SizeSelectorItemHolder; val previous: Int = adapter.selectedIndex; adapter.selectedIndex = holder.bindingAdapterPosition; adapter.lifecycleOwner.invoke()
        // Re-tapping the selected row skips both notifications; for example, moving from row 2 to
        // row 5 rebinds only rows 2 and 5.
        if (previous != adapter.selectedIndex) {
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(adapter.selectedIndex)
        } }
            3 -> { val adapter = owner as LandingCategoryAdapter; val holder = payload as Category; adapter.callback.invoke(holder.action) }
            // The payload is the callback that receives the voucher string and its VoucherType
            // once apply is handled.
            4 -> { VoucherView.onApplyClicked(owner as VoucherView, payload as (String, VoucherType) -> Unit) }
            // url decides what happens, while urlSlug is only the text shown to the user in the
            // call prompt.
            5 -> { val fragment = owner as NeedHelpBottomSheet; val item = payload as NeedHelpButton; val uri = item.action.url; val displayUri = item.action.urlSlug
        // The prefix test is case-sensitive, so "TEL:" matches neither this branch nor the mailto
        // one. The dialog cannot be dismissed by tapping outside, and its neutral button has no
        // listener, so it only closes.
        if (uri.startsWith("tel:", false)) {
            AppUtils.createMessageDialogBuilder(fragment.requireContext(), fragment.getString(R.string.call) + " " + displayUri, "").setPositiveButton(R.string.call, DialogActionListener(0, uri, fragment)).setNeutralButton(R.string.no, null).setCancelable(false).show()
        } else if (uri.startsWith("mailto:", false)) {
            val sendIntent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(uri) }
            fragment.startActivity(sendIntent)
        } }
            6 -> { val segment = owner as NeedHelpSegment; val adapter = payload as NeedHelpSegmentAdapter
        // When the action type equals the adapter's identifierActionType the identifier is passed
        // on, otherwise the url; if the chosen value is null, no callback runs.
        val shouldUseDefaultHandler = segment.action.type == adapter.identifierActionType
        val segmentClick = adapter.onSegmentClick
        if (shouldUseDefaultHandler) segment.action.identifier?.let { segmentClick.invoke(segment, it) }
        else segment.action.url?.let { segmentClick.invoke(segment, it) } }
            7 -> { val adapter = owner as DesignerListAdapter; val holder = payload as AToZViewModelComponentFactory
        val onItemClick = adapter.onItemClick
        if (onItemClick != null) {
            // The item is looked up by the holder's current position in the adapter's items.
            onItemClick.invoke(adapter.items[holder.bindingAdapterPosition])
        } }
            // The owner here is a nullable lambda, so a null owner makes the click a no-op.
            8 -> { val action = owner as ((String?) -> Unit)?; val item = payload as Banner; action?.invoke(item.linkUrl) }
            9 -> { val holder = owner as KsaCategoryViewHolder; val item = payload as CategoriesKSA
        val onCategoryClick = holder.onCategoryClick
        if (onCategoryClick != null) {
            val categoryId = item.categoryId
            // A missing category id becomes 0, and the third argument is always an empty string.
            onCategoryClick.invoke(categoryId ?: 0, item.categoryTitle, "")
        } }
            10 -> { val adapter = owner as norneza.SimilarProductsAdapter; val holder = payload as PromoModelHolder
        val onProductClick = adapter.onProductClick
        if (onProductClick != null) {
            // Once a product callback is set, products must be non-null here or the !! throws.
            val products = adapter.products!!
            onProductClick.invoke(products[holder.bindingAdapterPosition], holder.binding.image)
        } }
            // Only the second string of the pair reaches onLanguageSelected.
            11 -> { val adapter = owner as LanguageAdapter; val language = payload as Pair<String, String>; adapter.onLanguageSelected.invoke(language.second) }
            // Every field is checked on its own rather than stopping at the first failure, so all
            // missing fields are flagged in one tap.
            12 -> { val fragment = owner as PersonalDetailsFragment; val binding = payload as PersonalDetailsBinding
        val firstNameLayout = binding.firstNameLayout
        if (firstNameLayout.editText?.text.toString().length == 0) {
            firstNameLayout.error = fragment.mainViewModel.localizedString(fragment.requireContext(), StringKeys.FIRST_NAME_REQUIRED)
            fragment.isValid = false
        }
        val lastNameLayout = binding.lastNameLayout
        if (lastNameLayout.editText?.text.toString().length == 0) {
            lastNameLayout.error = fragment.mainViewModel.localizedString(fragment.requireContext(), StringKeys.LAST_NAME_REQUIRED)
            fragment.isValid = false
        }
        val phoneForm = binding.phoneForm
        val phoneLength = phoneForm.phoneNumberLayout.editText?.text.toString().length
        val phoneNumberLayout = phoneForm.phoneNumberLayout
        if (phoneLength == 0) {
            phoneNumberLayout.error = fragment.mainViewModel.localizedString(fragment.requireContext(), StringKeys.PHONE_REQUIRED)
            fragment.isValid = false
        }
        val dateOfBirthLayout = binding.dateOfBirthLayout
        // Date of birth and country code get no inline error; each shows both a snackbar on the
        // root view and a toast with the same localized text.
        val dateOfBirthLength = dateOfBirthLayout.editText?.text.toString().length
        val root = binding.root
        if (dateOfBirthLength == 0) {
            val key = StringKeys.DATE_OF_BIRTH_REQUIRED
            SnackbarHelper.make(root, fragment.mainViewModel.localizedString(fragment.requireContext(), key)).show()
            Toast.makeText(fragment.activity, fragment.mainViewModel.localizedString(fragment.requireContext(), key), Toast.LENGTH_SHORT).show()
            fragment.isValid = false
        }
        val countryCodeEdit = phoneForm.countryCodeEdit
        if (countryCodeEdit.text.toString().length == 0) {
            val key = StringKeys.COUNTRY_CODE_REQUIRED
            SnackbarHelper.make(root, fragment.mainViewModel.localizedString(fragment.requireContext(), key)).show()
            Toast.makeText(fragment.activity, fragment.mainViewModel.localizedString(fragment.requireContext(), key), Toast.LENGTH_SHORT).show()
            fragment.isValid = false
        }
        val genderLayout = binding.genderLayout
        if (genderLayout.editText?.text.toString().length == 0) {
            genderLayout.error = fragment.mainViewModel.localizedString(fragment.requireContext(), StringKeys.GENDER_REQUIRED)
            fragment.isValid = false
        }
        // isValid is only ever cleared in this branch; the form's fill from the saved profile and
        // the field watchers set it.
        if (fragment.isValid) {
            // Country code and phone number are read before onFormValidated runs, and the phone
            // string is built from these values.
            val countryCode = countryCodeEdit.text.toString()
            val phoneNumber = phoneNumberLayout.editText?.text.toString()
            fragment.onFormValidated()
            // Gender is sent as a numeric code
            val genderCode = when (genderLayout.editText?.text.toString()) {
                "Male" -> 1
                "Female" -> 2
                "Not Specified" -> 3
                else -> 0
            }.toString()
            val email = binding.emailLayout.editText?.text.toString()
            val firstName = firstNameLayout.editText?.text.toString()
            val lastName = lastNameLayout.editText?.text.toString()
            // For example, country code "44" and number "7000" give "+44 7000".
            val phone = "+" + countryCode + " " + phoneNumber
            val dateOfBirth = dateOfBirthLayout.editText?.text.toString()
            // The title chosen is sent as the prefix, as registration sends it.
            val salutation = binding.salutationInput.text.toString()
            // The first UserModel argument and the last two are null; dob is set after
            // construction through apply, and the binding goes along to updateProfile.
            fragment.updateProfile(UserModel(null, genderCode, email, firstName, lastName, phone, salutation, null, null).apply { dob = dateOfBirth }, binding)
        } }
            13 -> { val adapter = owner as WishListAdapter; val holder = payload as BrandViewHolder
        val onPositionClick = adapter.onPositionClick
        if (onPositionClick != null) {
            // Only the row position is passed; the callback resolves which brand it is.
            onPositionClick.invoke(holder.bindingAdapterPosition)
        } }
            14 -> { val adapter = owner as WishListAdapter; val product = payload as WishListResponse.ProductList.Product
        val onProductClick = adapter.onProductClick
        if (onProductClick != null) {
            onProductClick.invoke(product)
        } }
            // A null option makes the click a no-op.
            15 -> { val option = owner as Option?; val adapter = payload as AddressOptionAdapter
        if (option != null) {
            adapter.onOptionSelected.invoke(option)
        } }
            16 -> { val adapter = owner as SizeInfoAdapter; val holder = payload as ItemViewHolderC
        // Each of the delivery message, its items map and the entry for this row's sku must be
        // non-null, or the click does nothing.
        val deliveryMessage = adapter.deliveryMessage
        if (deliveryMessage != null) {
            val items = deliveryMessage.items
            if (items != null) {
                val products = adapter.products
                // Delivery items are keyed by product sku, so the row's product is mapped to its
                // sku before the lookup.
                val item = items[products[holder.bindingAdapterPosition]?.sku]
                if (item != null) {
                    // Only products that can still be delivered are selectable
                    val qty = item.qty
                    if (qty != null && qty > 0) {
                        // Unlike the size selector, both rows are notified even when the same row
                        // is tapped again.
                        val previous = adapter.selectedPosition
                        adapter.selectedPosition = holder.bindingAdapterPosition
                        adapter.notifyItemChanged(previous)
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        val onProductSelected = adapter.onProductSelected
                        if (onProductSelected != null) {
                            // The sku is read again from products at the current position and
                            // passed to the listener.
                            onProductSelected.invoke(products[holder.bindingAdapterPosition]?.sku)
                        }
                    }
                }
            }
        } }
            17 -> { val adapter = owner as ActiveFiltersAdapter; val holder = payload as ActiveFiltersAdapter.ActiveFilterHolder
        val onFilterRemoved = adapter.onFilterRemoved
        val selectedFilters = adapter.selectedFilters
        if (onFilterRemoved != null) {
            // The removed filter's key, the pair's first element, is passed before removeAt,
            // because removal shifts later entries and would change what this position holds.
            onFilterRemoved.invoke(selectedFilters[holder.bindingAdapterPosition].first)
        }
        selectedFilters.removeAt(holder.bindingAdapterPosition)
        // A range of one item is the same as a single item removal, so the list animates only the
        // tapped chip out.
        adapter.notifyItemRangeRemoved(holder.bindingAdapterPosition, 1)
        // onFiltersChanged runs last, after selectedFilters no longer holds the removed entry.
        val onFiltersChanged = adapter.onFiltersChanged
        if (onFiltersChanged != null) {
            onFiltersChanged.invoke()
        } }
            18 -> { val adapter = owner as FacetsAdapter; val holder = payload as FacetsAdapter.FacetViewHolder
        val onItemClick = adapter.onItemClick
        if (onItemClick != null) {
            onItemClick.invoke(adapter.items[holder.bindingAdapterPosition])
        } }
            19 -> { val adapter = owner as FacetOptionsAdapter; val holder = payload as FacetOptionHolder
        // Tapping toggles the option's value in selectedValues, and a null option value is added
        // as an empty string.
        if (adapter.selectedValues.contains(adapter.options[holder.bindingAdapterPosition].value)) {
            val value = adapter.options[holder.bindingAdapterPosition].value
            adapter.selectedValues.remove(value)
        } else {
            val value = adapter.options[holder.bindingAdapterPosition].value
            adapter.selectedValues.add(value ?: "")
        }
        // Only the tapped row is rebound, then onSelectionChanged reports the new selection.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
        val onSelectionChanged = adapter.onSelectionChanged
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke()
        } }
            20 -> { val binding = owner as PriceFilterBaseBinding; val fragment = payload as PLPSearchFiltersPriceFragment
        // The slider holds two thumbs, with values[0] as the minimum and values[1] as the maximum.
        val values = binding.priceSlider.values
        val minValue = values[0]
        val maxValue = values[1]
        val model = fragment.filtersViewModel
        val filterKey = fragment.args.filterKey ?: ""
        // The current entry under this key is removed first so the new range replaces the old one;
        // a null filterKey is treated as "".
        model.filterState.filters.remove(filterKey)
        // Values are truncated to whole numbers, so 120.7 and 950.2 give "120-950".
        val range = "${minValue.toInt()}-${maxValue.toInt()}"
        fragment.filtersViewModel.applyFilter(fragment.args.filterKey ?: "", range)
        fragment.filtersViewModel.selectedFilterType = "price"
        // After the filter is applied, this screen pops off the back stack, returning to the
        // previous screen.
        NavHostFragment.findNavController(fragment).popBackStack() }
            21 -> { val adapter = owner as FacetsAdapter; val facets = payload as Facets
        val key = facets.key
        // A null facet key is passed as an empty string.
        adapter.onFacetClick.invoke(key ?: "") }
            22 -> { val adapter = owner as SimilarProductsAdapter; val holder = payload as ItemViewHolder
        val onProductClick = adapter.onProductClick
        if (onProductClick != null) {
            val products = adapter.products!!
            val product = products[holder.bindingAdapterPosition]
            // The title joins the manufacturer label and name with nulls as empty strings, so a
            // null label and name "Boot" give " Boot"; the full product list goes along with the
            // component.
            onProductClick.invoke(adapter.component, products, "${product.id}", (product.manufacturer_label ?: "") + " " + (product.name ?: ""), product.originalPrice)
        } }
            23 -> { val adapter = owner as SpecialCarouselAdapter; val holder = payload as AdapterItemHolderC
        val onProductClick = adapter.onProductClick
        if (onProductClick != null) {
            val products = adapter.products!!
            val product = products[holder.bindingAdapterPosition]
            // Same call as kind 22, but for the carousel adapter and its holder type.
            onProductClick.invoke(adapter.component, products, "${product.id}", (product.manufacturer_label ?: "") + " " + (product.name ?: ""), product.originalPrice)
        } }
            24 -> { val items = owner as HomeGridItems; val fragment = payload as StoryComponentFragment
        val overlay = items.overlay
        if (overlay != null) {
            val callToAction = overlay.callToAction
            if (callToAction != null) {
                // A non-empty vpnsList takes priority: those products are shown and the method
                // returns before the plp check.
                if (callToAction.action?.vpnsList != null) {
                    val vpnsList = callToAction.action!!.vpnsList!!
                    if (vpnsList.size > 0) {
                        fragment.showVpnProducts(callToAction.action!!.vpnsList!!, callToAction)
                        return
                    }
                }
                // The type is compared without case, and a null action or type does not match; any
                // other type does nothing.
                if (callToAction.action?.type.equals("plp", true)) {
                    // Comma-separated genders from the action's filters
                    val genders = Ref.ObjectRef<String>()
                    genders.element = ""
                    val genderList = callToAction.action?.filters?.gender
                    if (genderList != null) {
                        for (gender in genderList) {
                            // The first gender is stored without a separator and later ones are
                            // appended with a comma, so genders mapping to a and b give "a,b".
                            if (genders.element.length == 0) {
                                genders.element = AppUtils.landingKeyFromGender(gender)
                                continue
                            }
                            val joined = genders.element
                            genders.element = joined + "," + AppUtils.landingKeyFromGender(gender)
                        }
                    }
                    // launchWhenStarted holds the navigation until the fragment is at least
                    // started; the Ref itself, not its string, is passed on.
                    fragment.lifecycleScope.launchWhenStarted { fragment.navigateStoryCta(callToAction, genders) }
                }
            }
        } }
            // A null lambda ignores the click; each action field is passed as null when the item
            // has no action, and the item itself goes last.
            25 -> { val onItemClick = owner as ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems) -> Unit)?; val item = payload as HomeGridItems
        if (onItemClick != null) {
            onItemClick.invoke(
                item.action?.type,
                item.action?.categoryID,
                item.action?.slug,
                item.action?.identifier,
                item.action?.filters,
                item.action?.category_data,
                item.action?.vpn,
                item.action?.url,
                item.action?.genderType,
                item
            )
        } }
            26 -> { val adapter = owner as ProductListAdapter; val holder = payload as ItemBindingHolder
        val onProductClick = adapter.onProductClick
        if (onProductClick != null) {
            val products = adapter.products
            // Unlike kinds 10 and 22, null products are tolerated here and a null product is
            // passed to the callback.
            val product = products?.get(holder.bindingAdapterPosition)
            onProductClick.invoke(product, holder.binding.productImage)
        } }
            // Both Muse adapters pass only the clicked element's identifier to their onItemClick.
            27 -> { val adapter = owner as MuseLearnMoreAdapter; val content = payload as MuseLearnMoreContent; adapter.onItemClick.invoke(content.identifier) }
            28 -> { val adapter = owner as MuseTierMenuAdapter; val element = payload as MuseElement; adapter.onItemClick.invoke(element.identifier) }
            else -> { val adapter = owner as AddressAdapter; val address = payload as HomeDelivery.Address; adapter.onAddressSelected.invoke(address.id) }
        }
    }
}
