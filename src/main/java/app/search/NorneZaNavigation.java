/*
 * Navigates from the sub-category fragment through the search_to_norneZaPage action, passing the
 * stored target URL as the "target_url" string argument. All the work happens in invokeSuspend in
 * one pass. invoke first clones the instance through create, so each run gets its own
 * continuation.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import com.garnelia.levelshoes.ui.search.SubCategoryFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class NorneZaNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubCategoryFragment fragment;
    /**
     * Stored as given; a null value is still put into the bundle, since Bundle.putString accepts
     * null.
     */
    public final String targetUrl;

    public NorneZaNavigation(SubCategoryFragment fragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.targetUrl = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the fragment and targetUrl, so the value sent is the one fixed at
        // construction.
        return new NorneZaNavigation(this.fragment, this.targetUrl, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NorneZaNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke resumes with Unit, which passes.
        kotlin.ResultKt.throwOnFailure(result);
        // Requires the fragment to be inside a navigation host, or findNavController throws
        // IllegalStateException.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle stringBundle = new Bundle();
        stringBundle.putString("target_url", this.targetUrl);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.search_to_norneZaPage, stringBundle);
        return Unit.INSTANCE;
    }
}
