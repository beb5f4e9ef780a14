package app.search;

import android.os.Bundle;

import app.analytics4.AppUtils;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.ui.search.SubCategoryFragment;
import com.levelshoes.R;
import app.functional.Function2;
import qo.Unit;
import app.coroutine.context.Continuation;
import app.dispatch.j0_2;
import vo.CoroutineSingletons;
import wo.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that opens the shop-in-shop page from the sub-category fragment and passes targetUrl
 * under "target_url".
 */
public final class NorneZaNavigation extends SuspendLambda implements Function2 {
    public final SubCategoryFragment fragment;
    public final String targetUrl;

    public NorneZaNavigation(SubCategoryFragment fragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.targetUrl = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each run gets a new instance holding the same fragment
        // and URL.
        return new NorneZaNavigation(this.fragment, this.targetUrl, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NorneZaNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        j0_2 navController = NavigationHelper.findNavController(this.fragment);
        Bundle stringBundle = new Bundle();
        // targetUrl is stored as given, so a null URL is put in the bundle as null.
        stringBundle.putString("target_url", this.targetUrl);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.search_to_norneZaPage, stringBundle);
        return Unit.INSTANCE;
    }
}
