package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import appcontext.ApplicationLookup
import binding.ItemActionsBinding
import builders.ConfirmButtonBinding
import collect.CompactMap
import collect.MapBuilder
import collect.SizeChecks
import app.analytics3.SingletonComponentImpl
import app.analytics3.ViewModelComponentImpl
import app.analytics3.ViewModelFactory
import entrypoints.EntryPointResolver
import javax.inject.Provider
import retained.ClickableViewSearchAdapter
import retained.ComponentViewModel
import retained.TextStyle2
import scope.ViewModelScopeBuilder
import app.util4.Defaults

// [id] selects what is created: 0 builds a view model through the view model component,
// any other value builds the retained component's view model.
class HiltViewModelFactory(val id: Int, val owner: Any?, val dependency: Any?) : ViewModelProvider.Factory {

    /**
     * The casts to T are unchecked. T is erased, so a wrong model class is not caught here but
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any id other than 0, including a negative one, takes the retained-component branch.
        return when (id) {

            0 -> {
                // A new registry is made on every create call. It is tied to the view model's
                // lifetime through addCloseable at the end of this branch.
                val addressStore = ComponentSetRegistry()
                // dependency must be a ViewModelScopeBuilder that is also a ConfirmButtonBinding.
                // A null or any other type throws on the cast.
                val componentBuilder = dependency as ViewModelScopeBuilder
                // createSavedStateHandle throws if extras lack the saved-state registry owner, the
                // view model store owner or the view model key entries.
                val savedStateHandle = extras.createSavedStateHandle()
                val builder = componentBuilder as ConfirmButtonBinding
                // The same handle is set on the builder and passed to the component below, so both
                // use one saved state.
                builder.savedStateHandle = savedStateHandle
                builder.componentSetRegistry = addressStore
                // The builder's singleton and retained components must be these impl types, or the
                // casts throw.
                val entryPointComponent = ViewModelComponentImpl(
                    builder.singletonComponent as SingletonComponentImpl,
                    builder.retainedComponent as ViewModelFactory,
                    savedStateHandle
                )

                // The resolved entry point serves only as the source of the providers put into the
                // map below.
                val viewModelEntryPoint = EntryPointResolver.get(
                    ViewModelFactoryEntryPoint::class.java,
                    entryPointComponent
                ) as ViewModelComponentImpl
                // Expected size is the number of entries put below.
                SizeChecks.checkNonNegative(65, "expectedSize")
                // Keys are fully qualified class names compared with modelClass.name. The 65 here
                // and in the check above must both equal the number of puts.
                val viewModelFactoriesBuilder = MapBuilder(65)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.designers.AToZViewModel", viewModelEntryPoint.aToZViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel", viewModelEntryPoint.aboutUsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel", viewModelEntryPoint.addEditAddressViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel", viewModelEntryPoint.addNewAddressViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel", viewModelEntryPoint.changePasswordAfterLoginViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel", viewModelEntryPoint.changePasswordViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel", viewModelEntryPoint.checkOutInteractionViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel", viewModelEntryPoint.clickableViewSearchResultsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel", viewModelEntryPoint.deleteAccountViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.cydero.CydeRoViewModel", viewModelEntryPoint.cydeRoViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.faq.FaqDetailsViewModel", viewModelEntryPoint.faqDetailsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.faq.FaqViewModel", viewModelEntryPoint.faqViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel", viewModelEntryPoint.filtersViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingViewModel", viewModelEntryPoint.fenreNoLandingViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.MainViewModel", viewModelEntryPoint.mainViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.MiniCartViewModel", viewModelEntryPoint.miniCartViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel", viewModelEntryPoint.museBenefitDetailsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel", viewModelEntryPoint.museLearnMoreViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel", viewModelEntryPoint.museLoyaltyProgrammeViewModel)
                // This key and the next share the simple name MuseViewModel and differ only in
                // package, so they are separate entries.
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel", viewModelEntryPoint.museBagViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.muse.memberinfo.MuseViewModel", viewModelEntryPoint.museMemberInfoViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel", viewModelEntryPoint.myAccountCreditViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel", viewModelEntryPoint.myAccountViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel", viewModelEntryPoint.myMuseViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel", viewModelEntryPoint.needHelpViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel", viewModelEntryPoint.newHomePageRevampViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel", viewModelEntryPoint.onBoardingViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel", viewModelEntryPoint.orderReturnScheduleViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel", viewModelEntryPoint.orderReviewViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessViewModel", viewModelEntryPoint.orderSuccessViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.orders.OrdersViewModel", viewModelEntryPoint.ordersViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel", viewModelEntryPoint.plpSearchFiltersDesignersViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceViewModel", viewModelEntryPoint.plpSearchFiltersPriceViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionViewModel", viewModelEntryPoint.plpSearchFiltersSelectionViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel", viewModelEntryPoint.personalDetailsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel", viewModelEntryPoint.preLovedViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel", viewModelEntryPoint.preOrderLearnMoreViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.preferences.PreferencesViewModel", viewModelEntryPoint.preferencesViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel", viewModelEntryPoint.privacyAndCookiePolicyViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel", viewModelEntryPoint.productDetailsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.plp.ProductListViewModel", viewModelEntryPoint.productListViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel", viewModelEntryPoint.registrationViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel",
                    viewModelEntryPoint.resetPasswordCodeValidationViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel", viewModelEntryPoint.resetPasswordViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundViewModel", viewModelEntryPoint.returnAndRefundViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel", viewModelEntryPoint.returnItemPickerViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.search.SearchViewModel", viewModelEntryPoint.searchViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.services.ServicesViewModel", viewModelEntryPoint.servicesViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel", viewModelEntryPoint.sharedSizeSelectorViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.plp.SharedWishListViewModel", viewModelEntryPoint.sharedWishListViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyViewModel", viewModelEntryPoint.shippingPolicyViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel", viewModelEntryPoint.norneZaPageViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel", viewModelEntryPoint.shoppingBagViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel", viewModelEntryPoint.signInViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel", viewModelEntryPoint.sizeGuideViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel", viewModelEntryPoint.sizeSelectorBottomSheetViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.splash.SplashViewModel", viewModelEntryPoint.splashViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel", viewModelEntryPoint.storeCreditViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.story.StoryViewModel", viewModelEntryPoint.storyViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.search.SubCategoryViewModel", viewModelEntryPoint.subCategoryViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsViewModel", viewModelEntryPoint.termsAndConditionsViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel", viewModelEntryPoint.voucherViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.payment.WebPaymentViewModel", viewModelEntryPoint.webPaymentViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel", viewModelEntryPoint.wishListButtonViewModel)
                viewModelFactoriesBuilder.put("com.garnelia.levelshoes.ui.wishlist.WishListViewModel", viewModelEntryPoint.wishListViewModel)
                val viewModelFactories = viewModelFactoriesBuilder.build()
                // Class.getName returns the binary name, so a nested class reads Outer$Inner and
                // would not match a dotted key.
                val viewModelClass = modelClass.name
                // This is null when the class is not a key in the map.
                val viewModelProvider = viewModelFactories[viewModelClass] as Provider<*>?
                val creationCallback = extras[DelegatingViewModelFactory.NO_OP] as ((Any?) -> Any?)?
                EntryPointResolver.get(ViewModelFactoryEntryPoint::class.java, entryPointComponent) as ViewModelComponentImpl
                // A non-null result marks the class as assisted. The result is then passed to the
                // creation callback instead of a provider being used.
                val assistedFactoryCreationCallback = CompactMap.EMPTY[viewModelClass]

                // Exactly one source must exist. Without an assisted factory, a provider is needed
                // and no callback is allowed. With one, a callback is needed and no provider is
                // allowed. Every other combination throws.
                val viewModel: ViewModel = if (assistedFactoryCreationCallback == null) {
                    if (creationCallback != null) {
                        // This should only happen when the user passes a non-assisted CreationCallback
                        // instead of a @AssistedFactory CreationCallback for an assisted ViewModel.
                        throw IllegalStateException(
                            "Found creation callback but class "
                                    + viewModelClass
                                    + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (viewModelProvider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class "
                                    + viewModelClass
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }

                    // This throws ClassCastException if the provider yields something that is not
                    // a ViewModel.
                    viewModelProvider.get() as ViewModel

                } else {
                    // A class found in both maps raises AssertionError, not IllegalStateException,
                    // so catching IllegalStateException does not cover it.
                    if (viewModelProvider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class "
                                    + viewModelClass
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class "
                                    + viewModelClass
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and must return a ViewModel, or
                    // the cast throws.
                    creationCallback.invoke(assistedFactoryCreationCallback) as ViewModel
                }
                // The registry is attached only after creation succeeds. If any check above
                // throws, it is never registered for closing.
                viewModel.addCloseable(
                    MainThreadCloseable(addressStore)
                )
                viewModel as T
            }
            else -> {
                // The adapter is built from this call's extras. The same instance goes into the
                // builder below and into the ComponentViewModel.
                val clickableSpans = ClickableViewSearchAdapter(extras)
                // dependency must be a Context here. A null or any other type throws on the cast.
                val context = dependency as Context
                // Only the read matters here; the value is not used.
                Defaults.zeroValue
                // The lookup goes through applicationContext, so any Context of the app is
                // accepted, not only the application itself.
                val singletonComponent = EntryPointResolver.get(
                    TextStyle2::class.java,
                    ApplicationLookup.getApplication(context.applicationContext)
                ) as SingletonComponentImpl
                val singletonComponentImpl = singletonComponent.singletonComponentImpl
                // The builder is filled and then dropped; the component below is created directly.
                ItemActionsBinding(singletonComponentImpl, 0).clickableSpansAdapter = clickableSpans
                // A new retained component is built on every create call from the unwrapped
                // singleton.
                val retainedComponent = ViewModelFactory(singletonComponentImpl)

                // A ComponentViewModel is returned whatever modelClass asked for. The unchecked
                // cast lets a mismatch surface only at the caller.
                ComponentViewModel(
                    retainedComponent,
                    clickableSpans
                ) as T
            }
        }
    }
}
