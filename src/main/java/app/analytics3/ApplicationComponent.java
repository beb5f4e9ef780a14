package app.analytics3;

import app.aboutus.AboutUsViewModelKeyModule;
import app.aboutus.tasks.TasksViewModelKeyModule;
import app.account.AddNewAddressViewModelKeyModule;
import app.account.ChangePasswordViewModelKeyProvider;
import app.account.MyAccountViewModelKeyModule;
import app.account.PersonalDetailsViewModelKeyModule;
import addressedit.AddEditAddressViewModelName;
import app.bag.ShoppingBagViewModelNameModule;
import app.bag2.SharedSizeSelectorViewModelProvider;
import app.bag2.SizeGuideViewModelProvider;
import app.cardfactory.CardFactoryViewModelKeyModule;
import app.collect.ImmutableKeySet;
import app.core4.MainViewModelNameProvider;
import deleteaccount.DeleteAccountViewModelName;
import app.pelrivel.AddressFormMode;
import app.pelrivel.FilterOptionsViewModelKeyModule;
import app.pelrivel.OutOfStockHeaderUpdate;
import app.pelrivel.PlpFilterViewModelModule;
import app.designers.AToZViewModelKeyModule;
import app.di.internal.NullChecks;
import app.cydero.CydeRoViewModelModule;
import app.fragments.PreLovedViewModelName;
import app.home.revamp.ViewModelClassNameModule;
import app.fenreno.KsaLandingViewModelNameProvider;
import muse.loyaltyprogramme.LoyaltyViewModelKeyModule;
import app.muse.ColorPalette;
import app.muse.MuseBenefitDetailsViewModelModule;
import app.muse2.MyMuseViewModelModule;
import app.myaccount.MyAccountCreditViewModelProvider;
import needhelp.NeedHelpViewModelModule;
import needhelp.ReturnAndRefundViewModelModule;
import needhelp.ShippingPolicyViewModelModule;
import app.orderreview.OrderReviewViewModelKeyModule;
import app.orders.OrdersModule;
import app.payment.PaymentViewModelNameProvider;
import app.pdp.handlers.ProductDetailsViewModelModule;
import app.plp.ProductListViewModelKeyModule;
import app.plp.SharedWishListViewModelKeyModule;
import app.preferences.PreferencesModule;
import app.privacy.PolicyViewModelModule;
import app.product.MiniCartViewModelKeyModule;
import app.product.PreOrderViewModelKeyModule;
import app.product.SizeSelectorViewModelKeyModule;
import app.registration.ChangePasswordViewModelModule;
import app.registration.RegistrationViewModelModule;
import app.registration.ResetPasswordViewModelKeyModule;
import app.registration.ResetPasswordViewModelModule;
import app.registration.SignInViewModelModule;
import app.returns.picker.OrderReturnScheduleKeyModule;
import app.returns.picker.ReturnItemPickerKeyModule;
import app.search.ClickableSearchModule;
import app.search.SearchViewModelKeyModule;
import app.search.ShowAction;
import app.services.ServicesViewModelKeyModule;
import app.splash.BackCallbackOwner;
import app.stores.StoresViewModelKeyModule;
import app.story.StoryViewModelKeyModule;
import app.styles.TextStyle2;
import app.terms.ChooseContinuation;
import app.ui.onboarding.OnBoardingViewModelModule;
import app.ui.watchers.WatchersViewModelKeyModule;
import app.wishlist2.WishListNameProvider;
import muse.EngagementContinuation;
import elrovik.OrderSuccessViewModelKeyModule;
import norneza.ViewModelKeys;
import ui.bag.muse.SimilarProductsUpdate;
import ui.faq.adapter.FaqViewModelKeyModule;

/**
 * Holds the singleton and view-model components it was built from; its injector methods come from
 * ComponentBase.
 */
public final class ApplicationComponent extends ComponentBase {

	public final SingletonComponentImpl singletonComponent;

	public final ViewModelComponentImpl viewModelComponent;

	public final ApplicationComponent self = this;

	public ApplicationComponent(
			SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {

		this.singletonComponent = singletonComponent;
		this.viewModelComponent = viewModelComponent;
	}

	/**
	 * Collects one key per view model into an immutable set: 6 keys held in locals plus 59 in
	 * others, for 65 in total. Adding or removing a key means changing the 59, the 65 and the
	 * arraycopy length together. Writing others[59] without growing the array throws
	 * ArrayIndexOutOfBoundsException. Growing elements without copying more passes null entries to
	 * construct.
	 */
	public final ImmutableKeySet createInitializers() {

		// Each key goes through NullChecks.checkProvided directly after its provider call, before
		// anything is assembled into elements.
		String key0 = AToZViewModelKeyModule.provideViewModelKey();
		NullChecks.checkProvided(key0);
		String key1 = TasksViewModelKeyModule.provideKey();
		NullChecks.checkProvided(key1);
		String key2 = AddEditAddressViewModelName.provideViewModelName();
		NullChecks.checkProvided(key2);
		String key3 = AddNewAddressViewModelKeyModule.provideViewModelName();
		NullChecks.checkProvided(key3);
		String key4 = ChangePasswordViewModelKeyProvider.provideChangePasswordViewModelName();
		NullChecks.checkProvided(key4);
		String key5 = ChangePasswordViewModelModule.provideChangePasswordViewModelName();
		NullChecks.checkProvided(key5);
		// Size 59 matches the indices 0..58 filled below and the length later passed to arraycopy.
		String[] others = new String[59];
		// The assignment inside the call stores and checks the key in one step. The slot fixes its
		// place in the set: others[i] lands at elements[i + 6], so others[0] goes to elements[6]
		// and others[58] to elements[64].
		NullChecks.checkProvided(others[0] = AboutUsViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[1] = ClickableSearchModule.provideClickableSearchViewModelName());
		NullChecks.checkProvided(others[2] = CardFactoryViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[3] = DeleteAccountViewModelName.provideViewModelName());
		NullChecks.checkProvided(others[4] = MuseBenefitDetailsViewModelModule.provideViewModelKey());
		NullChecks.checkProvided(others[5] = ColorPalette.provideKey());
		NullChecks.checkProvided(others[6] = OutOfStockHeaderUpdate.provideKey());
		NullChecks.checkProvided(others[7] = CydeRoViewModelModule.provideViewModelName());
		NullChecks.checkProvided(others[8] = MainViewModelNameProvider.provideViewModelName());
		NullChecks.checkProvided(others[9] = MiniCartViewModelKeyModule.provideMiniCartViewModelKey());
		NullChecks.checkProvided(others[10] = FaqViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[11] = KsaLandingViewModelNameProvider.provideViewModelClassName());
		NullChecks.checkProvided(others[12] = LoyaltyViewModelKeyModule.provideLoyaltyViewModelKey());
		NullChecks.checkProvided(others[13] = EngagementContinuation.provideKey());
		NullChecks.checkProvided(others[14] = MyAccountCreditViewModelProvider.getMyAccountCreditViewModelClassName());
		NullChecks.checkProvided(others[15] = MyMuseViewModelModule.provideViewModelName());
		NullChecks.checkProvided(others[16] = MyAccountViewModelKeyModule.provideViewModelName());
		NullChecks.checkProvided(others[17] = OrderReviewViewModelKeyModule.provideOrderReviewViewModelKey());
		NullChecks.checkProvided(others[18] = NeedHelpViewModelModule.provideClassName());
		NullChecks.checkProvided(others[19] = OrderSuccessViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[20] = OnBoardingViewModelModule.viewModelClassName());
		NullChecks.checkProvided(others[21] = OrderReturnScheduleKeyModule.provideKey());
		NullChecks.checkProvided(others[22] = OrdersModule.provideOrdersViewModelName());
		NullChecks.checkProvided(others[23] = PreLovedViewModelName.viewModelName());
		NullChecks.checkProvided(others[24] = PreferencesModule.provideViewModelName());
		NullChecks.checkProvided(others[25] = AddressFormMode.provideKey());
		NullChecks.checkProvided(others[26] = FilterOptionsViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[27] = PlpFilterViewModelModule.providePlpSearchViewModelName());
		NullChecks.checkProvided(others[28] = PersonalDetailsViewModelKeyModule.provideViewModelName());
		NullChecks.checkProvided(others[29] = PolicyViewModelModule.provideKey());
		NullChecks.checkProvided(others[30] = PreOrderViewModelKeyModule.provideViewModelName());
		NullChecks.checkProvided(others[31] = ProductDetailsViewModelModule.viewModelClassName());
		NullChecks.checkProvided(others[32] = ServicesViewModelKeyModule.provideViewModelKey());
		NullChecks.checkProvided(others[33] = ViewModelKeys.norneZaViewModelKey());
		NullChecks.checkProvided(others[34] = ProductListViewModelKeyModule.provideProductListViewModelKey());
		NullChecks.checkProvided(others[35] = RegistrationViewModelModule.provideRegistrationViewModelName());
		NullChecks.checkProvided(others[36] = ResetPasswordViewModelKeyModule.provideViewModelClassName());
		NullChecks.checkProvided(others[37] = ResetPasswordViewModelModule.provideResetPasswordViewModelName());
		NullChecks.checkProvided(others[38] = ReturnAndRefundViewModelModule.provideClassName());
		NullChecks.checkProvided(others[39] = ReturnItemPickerKeyModule.provideKey());
		NullChecks.checkProvided(others[40] = SearchViewModelKeyModule.provideSearchViewModelName());
		NullChecks.checkProvided(others[41] = ShoppingBagViewModelNameModule.viewModelClassName());
		NullChecks.checkProvided(others[42] = SharedSizeSelectorViewModelProvider.getSharedSizeSelectorClassName());
		NullChecks.checkProvided(others[43] = SharedWishListViewModelKeyModule.provideSharedWishListViewModelKey());
		NullChecks.checkProvided(others[44] = ShippingPolicyViewModelModule.provideClassName());
		NullChecks.checkProvided(others[45] = StoryViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[46] = ChooseContinuation.provideKey());
		NullChecks.checkProvided(others[47] = SignInViewModelModule.provideSignInViewModelName());
		NullChecks.checkProvided(others[48] = SizeGuideViewModelProvider.getSizeGuideViewModelClassName());
		NullChecks.checkProvided(others[49] = SizeSelectorViewModelKeyModule.provideSizeSelectorViewModelKey());
		NullChecks.checkProvided(others[50] = BackCallbackOwner.provideKey());
		NullChecks.checkProvided(others[51] = TextStyle2.provideKey());
		NullChecks.checkProvided(others[52] = ViewModelClassNameModule.provideViewModelClassName());
		NullChecks.checkProvided(others[53] = ShowAction.provideKey());
		NullChecks.checkProvided(others[54] = PaymentViewModelNameProvider.providePaymentViewModelClassName());
		NullChecks.checkProvided(others[55] = WatchersViewModelKeyModule.provideKey());
		NullChecks.checkProvided(others[56] = SimilarProductsUpdate.provideKey());
		NullChecks.checkProvided(others[57] = WishListNameProvider.provideKey());
		NullChecks.checkProvided(others[58] = StoresViewModelKeyModule.provideKey());
		int capacity = ImmutableKeySet.CAPACITY;
		// 65 = 6 locals + 59 from others; the same count is passed to construct.
		Object[] elements = new Object[65];
		// The first six slots take key0..key5 in that order, ahead of the copied block.
		elements[0] = key0;
		elements[1] = key1;
		elements[2] = key2;
		elements[3] = key3;
		elements[4] = key4;
		elements[5] = key5;
		// Copies others[0..58] into elements[6..64]; destination offset 6 plus length 59 must
		// equal the array size of 65.
		System.arraycopy(others, 0, elements, 6, 59);
		// The element count is passed alongside the array; both must stay equal, and both are 65
		// here.
		return ImmutableKeySet.construct(65, elements);
	}
}
