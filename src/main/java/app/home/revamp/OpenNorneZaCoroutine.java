package app.home.revamp;

import android.os.Bundle;

import app.analytics4.AppUtils;
import app.dispatch.NavController;
import app.functional.Function2;
import app.coroutine.context.Continuation;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;
import com.levelshoes.R;
import kotlinx.coroutines.CoroutineScope;
import lang.Unit;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambdaBase;

/**
 * Suspend lambda that opens the shop-in-shop page from the home screen and passes the target URL
 * under "target_url". It never suspends, so one invokeSuspend call runs it to the end.
 */
public final class OpenNorneZaCoroutine extends SuspendLambdaBase implements Function2 {
  public final NewHomePageRevamp $receiver;

  public final String $targetUrl;

  public OpenNorneZaCoroutine(NewHomePageRevamp $receiver, String $targetUrl,
      Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
    this.$targetUrl = $targetUrl;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    return new OpenNorneZaCoroutine($receiver, $targetUrl, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OpenNorneZaCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in as the resume value before any navigation starts.
    NavigationHelper.throwOnFailure($result);
    NavController $receiver$iv = NavigationHelper.findNavController($receiver);
    Bundle args$iv = new Bundle();
    args$iv.putString("target_url", $targetUrl);
    $result = Unit.INSTANCE;
    // Unlike OpenNorneZaDirectCoroutine, this goes through navigateIfPresentWithArgs and not
    // navigate.
    AppUtils.navigateIfPresentWithArgs($receiver$iv, R.id.homeScreen_to_norneZaPage, args$iv);
    return Unit.INSTANCE;
  }
}
