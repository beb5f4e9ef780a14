/*
 * Fetches the address form for the id in argsHolder and publishes it through the view model's live
 * values, along with its picker options and the user's cached details. formMutable is set to
 * loading first, then to either the fetched form or an error. On success, the loader scans every
 * field of every section, including one level of nested fields. This scan picks out the phone code
 * options, the region options, and which name and phone fields exist. These fill
 * phoneCodesMutable, regionsMutable and userInfo before the form is posted.
 */
package addressedit

import app.analytics4.AppUtils
import app.cart.FetchInputFormContinuation
import app.checkout.state.RegionUiState
import app.checkout.state.UserInfoUiState
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel

class AddressFormLoader(private val viewModel: AddEditAddressViewModel, private val argsHolder: AddressAction) {
    suspend fun load() {
        viewModel.formMutable.value = ApiResource.loading()
        val formId = argsHolder.id
        val repository = viewModel.orderReviewRepository
        val formResponse = LifecycleScopes.runInScope {
            FetchInputFormContinuation(repository, formId)()
        }
        // Any status other than SUCCESS posts an error built from the throwable, or from the
        // message when there is no throwable.
        if (formResponse.status == ResourceStatus.SUCCESS) {
            // data is taken as non-null whenever the status is SUCCESS.
            val sections = formResponse.data!!.sections

            val registerRepo = viewModel.registerRepository
            var cities = emptyList<Option>()
            var regions = emptyList<Option>()
            var firstName = ""
            var lastName = ""
            var phoneNumber = ""

            // The telephone custom attribute is looked up once and normalised. With no cached user
            // or no such attribute, the value is empty.
            val telephone = registerRepo.appCache.getUserInformation()?.customAttributes?.find { it.attributeCode == "telephone" }?.value?.let {
                AppUtils.normalizePhoneNumber(it)
            } ?: ""

            // Details are copied only for fields present in the form, so a form without a
            // first-name field leaves firstName empty. A later match for the same key overwrites
            // an earlier one.
            for (section in sections) {
                for (field in section.fields) {
                    if (field.key == AddressField.PHONE_CODE.id) {
                        cities = field.options ?: emptyList()
                    }
                    if (field.key == AddressField.REGION_ID.id) {
                        regions = field.options ?: emptyList()
                    }
                    if (field.key == AddressField.FIRST_NAME.id) {
                        firstName = registerRepo.appCache.getUserInformation()?.firstname ?: ""
                    }
                    if (field.key == AddressField.LAST_NAME.id) {
                        lastName = registerRepo.appCache.getUserInformation()?.lastname ?: ""

                    }
                    if (field.key == AddressField.PHONE_NUMBER.id) {
                        phoneNumber = telephone

                    }
                    field.fields?.forEach {
                        if (it.key == AddressField.PHONE_CODE.id) {
                            cities = it.options ?: emptyList()
                        }
                        if (it.key == AddressField.REGION_ID.id) {
                            regions = it.options ?: emptyList()
                        }
                        if (it.key == AddressField.FIRST_NAME.id) {
                            firstName = registerRepo.appCache.getUserInformation()?.firstname ?: ""
                        }
                        if (it.key == AddressField.LAST_NAME.id) {
                            lastName = registerRepo.appCache.getUserInformation()?.lastname ?: ""

                        }
                        if (it.key == AddressField.PHONE_NUMBER.id) {
                            phoneNumber = telephone

                        }
                    }
                }
            }
            viewModel.phoneCodesMutable.value = cities.sortedWith(OptionNameComparator())
            val items = regions.map {
                // A null popularityIndex becomes 0, which the popular-region filter below treats
                // as not popular.
                RegionUiState(it.id, it.name, it.isDefault, it.popularityIndex ?: 0, false)
            }.sortedWith(ContactNameComparatorAlt())
            // With more than 15 regions, those with a popularity index are appended once more, flagged
            val mostPopularItems =
                if (regions.size > 15) items.filter { it.popularityIndex != 0 }.sortedWith(ContactNameComparatorAltTwo())
                    .map {
                        it.copy(popularCity = true)
                    }
                else emptyList()

            viewModel.regionsMutable.value = items + mostPopularItems
            // User state is set before the form is posted, so the form's observer reads it.
            viewModel.userInfo = UserInfoUiState(firstName, lastName, phoneNumber)
            viewModel.formMutable.value = ApiResource.ok(formResponse.data)
        } else viewModel.formMutable.value = ApiResource.errorFromThrowable(formResponse.throwable ?: Throwable(formResponse.message))
    }
}
