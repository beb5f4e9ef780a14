/*
 * Acts as the activity-level component. It keeps the singleton component and the
 * ViewModelComponentImpl it was constructed with, and passes both on to each view-model component
 * builder it creates. getViewModelKeys gathers the view models' class-name keys, and
 * getHiltInternalFactoryFactory pairs those keys with a fresh builder to form Hilt's internal
 * view-model factory. Fragment component builders receive this component itself instead of its
 * parents. Nothing is cached: each call builds its key map or builder anew.
 */
package app.analytics3;

import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import app.checkout.CheckOutInteractionViewModelKeyModule;
import app.checkout.CheckOutGlopalViewModelKeyModule;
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
import app.core4.MainViewModelNameProvider;
import deleteaccount.DeleteAccountViewModelName;
import app.pelrivel.AddressFormMode;
import app.pelrivel.FilterOptionsViewModelKeyModule;
import app.pelrivel.OutOfStockHeaderUpdate;
import app.pelrivel.PlpFilterViewModelModule;
import app.designers.AToZViewModelKeyModule;
import dagger.internal.Preconditions;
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
import app.search.SubCategoryViewModelKeyModule;
import app.services.ServicesViewModelKeyModule;
import app.splash.SplashViewModelKeyModule;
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

public final class ApplicationComponent extends ComponentBase {

	/**
	 * Root of the singleton graph, handed unchanged to every ViewModelComponentBuilderImpl created
	 * below.
	 */
	public final SingletonComponentImpl singletonComponent;

	/**
	 * The ViewModelComponentImpl this component was created under. It is final, so every builder
	 * made here receives the same instance.
	 */
	public final ViewModelComponentImpl viewModelComponent;

	public final ApplicationComponent self = this;

	/**
	 * Stores both parents as given. Nothing here checks them for null.
	 */
	public ApplicationComponent(
			SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {

		this.singletonComponent = singletonComponent;
		this.viewModelComponent = viewModelComponent;
	}

	/**
	 * Collects one key per view model into an immutable set: 6 keys held in locals plus 59 in
	 * others, for 65, and the glopal checkout key put after them, for 66 in total. Adding or
	 * removing a key among the 65 means changing the 59, the 65 and the
	 * arraycopy length together. Writing others[59] without growing the array throws
	 * ArrayIndexOutOfBoundsException. Growing elements without copying more passes null entries to
	 * construct.
	 */
	@Override
	public final Map<Class<?>, Boolean> getViewModelKeys() {

		// Each key goes through Preconditions.checkNotNullFromProvides directly after its provider call, before
		// anything is assembled into elements.
		String key0 = AToZViewModelKeyModule.provideViewModelKey();
		// checkNotNullFromProvides throws NullPointerException on a null value, so one provider
		// returning null stops the method before any map is assembled.
		Preconditions.checkNotNullFromProvides(key0);
		String key1 = TasksViewModelKeyModule.provideKey();
		Preconditions.checkNotNullFromProvides(key1);
		String key2 = AddEditAddressViewModelName.provideViewModelName();
		Preconditions.checkNotNullFromProvides(key2);
		String key3 = AddNewAddressViewModelKeyModule.provideViewModelName();
		Preconditions.checkNotNullFromProvides(key3);
		String key4 = ChangePasswordViewModelKeyProvider.provideChangePasswordViewModelName();
		Preconditions.checkNotNullFromProvides(key4);
		String key5 = ChangePasswordViewModelModule.provideChangePasswordViewModelName();
		Preconditions.checkNotNullFromProvides(key5);
		// Length 59 is the highest index written, others[58], plus one. Every slot is assigned
		// before the copy, so no null slot reaches elements from this array.
		String[] others = new String[59];
		// The assignment inside the argument stores the key in its slot and passes that same value
		// to the null check in one expression. The check's return value is discarded.
		Preconditions.checkNotNullFromProvides(others[0] = CheckOutInteractionViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[1] = ClickableSearchModule.provideClickableSearchViewModelName());
		Preconditions.checkNotNullFromProvides(others[2] = CardFactoryViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[3] = DeleteAccountViewModelName.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[4] = MuseBenefitDetailsViewModelModule.provideViewModelKey());
		Preconditions.checkNotNullFromProvides(others[5] = ColorPalette.provideKey());
		Preconditions.checkNotNullFromProvides(others[6] = OutOfStockHeaderUpdate.provideKey());
		Preconditions.checkNotNullFromProvides(others[7] = CydeRoViewModelModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[8] = MainViewModelNameProvider.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[9] = MiniCartViewModelKeyModule.provideMiniCartViewModelKey());
		Preconditions.checkNotNullFromProvides(others[10] = FaqViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[11] = KsaLandingViewModelNameProvider.provideViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[12] = LoyaltyViewModelKeyModule.provideLoyaltyViewModelKey());
		Preconditions.checkNotNullFromProvides(others[13] = EngagementContinuation.provideKey());
		Preconditions.checkNotNullFromProvides(others[14] = MyAccountCreditViewModelProvider.getMyAccountCreditViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[15] = MyMuseViewModelModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[16] = MyAccountViewModelKeyModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[17] = OrderReviewViewModelKeyModule.provideOrderReviewViewModelKey());
		Preconditions.checkNotNullFromProvides(others[18] = NeedHelpViewModelModule.provideClassName());
		Preconditions.checkNotNullFromProvides(others[19] = OrderSuccessViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[20] = OnBoardingViewModelModule.viewModelClassName());
		Preconditions.checkNotNullFromProvides(others[21] = OrderReturnScheduleKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[22] = OrdersModule.provideOrdersViewModelName());
		Preconditions.checkNotNullFromProvides(others[23] = PreLovedViewModelName.viewModelName());
		Preconditions.checkNotNullFromProvides(others[24] = PreferencesModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[25] = AddressFormMode.provideKey());
		Preconditions.checkNotNullFromProvides(others[26] = FilterOptionsViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[27] = PlpFilterViewModelModule.providePlpSearchViewModelName());
		Preconditions.checkNotNullFromProvides(others[28] = PersonalDetailsViewModelKeyModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[29] = PolicyViewModelModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[30] = PreOrderViewModelKeyModule.provideViewModelName());
		Preconditions.checkNotNullFromProvides(others[31] = ProductDetailsViewModelModule.viewModelClassName());
		Preconditions.checkNotNullFromProvides(others[32] = ServicesViewModelKeyModule.provideViewModelKey());
		Preconditions.checkNotNullFromProvides(others[33] = ViewModelKeys.norneZaViewModelKey());
		Preconditions.checkNotNullFromProvides(others[34] = ProductListViewModelKeyModule.provideProductListViewModelKey());
		Preconditions.checkNotNullFromProvides(others[35] = RegistrationViewModelModule.provideRegistrationViewModelName());
		Preconditions.checkNotNullFromProvides(others[36] = ResetPasswordViewModelKeyModule.provideViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[37] = ResetPasswordViewModelModule.provideResetPasswordViewModelName());
		Preconditions.checkNotNullFromProvides(others[38] = ReturnAndRefundViewModelModule.provideClassName());
		Preconditions.checkNotNullFromProvides(others[39] = ReturnItemPickerKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[40] = SearchViewModelKeyModule.provideSearchViewModelName());
		Preconditions.checkNotNullFromProvides(others[41] = ShoppingBagViewModelNameModule.viewModelClassName());
		Preconditions.checkNotNullFromProvides(others[42] = SharedSizeSelectorViewModelProvider.getSharedSizeSelectorClassName());
		Preconditions.checkNotNullFromProvides(others[43] = SharedWishListViewModelKeyModule.provideSharedWishListViewModelKey());
		Preconditions.checkNotNullFromProvides(others[44] = ShippingPolicyViewModelModule.provideClassName());
		Preconditions.checkNotNullFromProvides(others[45] = StoryViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[46] = ChooseContinuation.provideKey());
		Preconditions.checkNotNullFromProvides(others[47] = SignInViewModelModule.provideSignInViewModelName());
		Preconditions.checkNotNullFromProvides(others[48] = SizeGuideViewModelProvider.getSizeGuideViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[49] = SizeSelectorViewModelKeyModule.provideSizeSelectorViewModelKey());
		Preconditions.checkNotNullFromProvides(others[50] = SplashViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[51] = TextStyle2.provideKey());
		Preconditions.checkNotNullFromProvides(others[52] = ViewModelClassNameModule.provideViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[53] = SubCategoryViewModelKeyModule.provideSubCategoryViewModelName());
		Preconditions.checkNotNullFromProvides(others[54] = PaymentViewModelNameProvider.providePaymentViewModelClassName());
		Preconditions.checkNotNullFromProvides(others[55] = WatchersViewModelKeyModule.provideKey());
		Preconditions.checkNotNullFromProvides(others[56] = SimilarProductsUpdate.provideKey());
		Preconditions.checkNotNullFromProvides(others[57] = WishListNameProvider.name());
		// Index 58, the last slot and the 59th key of this array.
		Preconditions.checkNotNullFromProvides(others[58] = StoresViewModelKeyModule.provideKey());
		// Layout: indexes 0 to 5 hold key0 to key5, and indexes 6 to 64 receive others[0] to
		// others[58]. For example, others[10], from FaqViewModelKeyModule, lands at elements[16].
		Object[] elements = new Object[65];
		// The locals go first, so elements keeps the order in which the keys were fetched.
		elements[0] = key0;
		elements[1] = key1;
		elements[2] = key2;
		elements[3] = key3;
		elements[4] = key4;
		elements[5] = key5;
		// Copies all 59 entries starting at elements[6]. Since 6 + 59 = 65, the array is filled
		// exactly and the last index written is 64.
		System.arraycopy(others, 0, elements, 6, 59);
		// Each key is a view model's class name; the map resolves the classes only when it is read.
		MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(65);
		// Iterates in array order, so keys enter the builder in the order they were fetched. Every
		// value is Boolean.TRUE, so entries differ only by key. If two providers return the same
		// string, the later put replaces the earlier entry, and the map ends up with fewer than 66
		// keys.
		for (Object element : elements) {
			// The cast cannot fail because every slot was filled from a String. The null checks
			// above also ensure no key is null.
			keys.put((String) element, Boolean.TRUE);
		}
		// Fetched only after the 65 keys are in the builder. If this provider returns null, the
		// throw comes after that work, and build() is never reached, so no partial map is
		// returned.
		String glopalKey = CheckOutGlopalViewModelKeyModule.provideKey();
		Preconditions.checkNotNullFromProvides(glopalKey);
		// Adds the 66th key, with the same Boolean.TRUE value as the rest.
		keys.put(glopalKey, Boolean.TRUE);
		// Each call repeats all 66 provider calls and builds a new map. Two calls yield equal
		// contents but separate map objects.
		return LazyClassKeyMap.of(keys.build());
	}

	/**
	 * Hilt's activity and fragment view-model factories come from here: the keys above decide
	 * which view models the component builds, the builder makes one view-model component per
	 * view model.
	 */
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Calls getViewModelKeys on every invocation, so each factory gets its own newly built key
		// map. It also gets a new ViewModelComponentBuilderImpl over the same two parents this
		// component holds.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
				new ViewModelComponentBuilderImpl(singletonComponent, viewModelComponent));
	}

	@Override
	public final ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
		// Returns a new builder on each call rather than a shared one. It is made from the same
		// two parents as the builder inside the factory above, so both start from the same
		// singleton component.
		return new ViewModelComponentBuilderImpl(singletonComponent, viewModelComponent);
	}

	@Override
	public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
		// Passes this component itself, not its parents, so each fragment component builder is
		// tied to this activity-level component. A new builder is made per call.
		return new FragmentComponentBuilderImpl(this);
	}
}
