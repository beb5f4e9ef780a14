/*
 * Sends the user from the page to sign-in with the product's id and productVpn. invokeSuspend
 * finds the page's NavController, puts product_id and product_vpn in a bundle and follows
 * R.id.action_to_sign_in. create copies the page, id and productVpn into a fresh instance for each
 * launch, and the body returns Unit without suspending.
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

public final class SignInNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $productId;
    public final String $productVpn;
    public final NorneZaPage this$0;

    public SignInNavigationCoroutine(NorneZaPage page, String productId, String productVpn, Continuation continuation) {
        super(2, continuation);
        this.this$0 = page;
        this.$productId = productId;
        this.$productVpn = productVpn;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignInNavigationCoroutine(this.this$0, this.$productId, this.$productVpn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignInNavigationCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        // findNavController throws if the page has left its navigation host, so this must run
        // while the page is still attached.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
        Bundle args = new Bundle();
        // Both values are stored even when null; the Bundle keeps each key with a null value.
        args.putString("product_id", this.$productId);
        args.putString("product_vpn", this.$productVpn);
        Unit unit = Unit.INSTANCE;
        // Navigation is the last step, so both arguments are already in the bundle when the action
        // fires.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_sign_in, args);
        return Unit.INSTANCE;
    }
}
