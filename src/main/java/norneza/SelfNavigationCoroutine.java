/*
 * Navigates from the page through its self action R.id.action_norneZaPage_self with a new target
 * URL. invokeSuspend finds the page's NavController, stores the captured URL under target_url and
 * then navigates. create copies the page and URL into a fresh instance for each launch, and the
 * body never suspends.
 */
package norneza;

import android.os.Bundle;

import app.analytics4.AppUtils;

import com.garnelia.levelshoes.ui.home.landing.NorneZaPage;
import com.levelshoes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

public final class SelfNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NorneZaPage this$0;
    public final String $targetUrl;

    public SelfNavigationCoroutine(NorneZaPage page, String targetUrl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = page;
        this.$targetUrl = targetUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelfNavigationCoroutine(this.this$0, this.$targetUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelfNavigationCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        // Looked up on every run, so the page must still be inside a navigation host when the
        // coroutine runs; otherwise findNavController throws.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
        Bundle args = new Bundle();
        // A null URL is stored under the key as a null value rather than left out.
        args.putString("target_url", this.$targetUrl);
        Unit unit = Unit.INSTANCE;
        // Called only after the bundle is filled, so the helper receives the action id and its
        // arguments together.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_norneZaPage_self, args);
        return Unit.INSTANCE;
    }
}
