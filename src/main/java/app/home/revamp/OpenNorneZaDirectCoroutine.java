/*
 * Navigates from the home page fragment along the homeScreen_to_norneZaPage action with a Bundle
 * whose target_url entry holds the captured URL.
 */
package app.home.revamp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;
import com.levelshoes.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Same as OpenNorneZaCoroutine, except that it calls navigate on the controller directly. It
 * never suspends, so one invokeSuspend call runs it to the end.
 */
public final class OpenNorneZaDirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NewHomePageRevamp $receiver;

  public final String $targetUrl;

  public OpenNorneZaDirectCoroutine(NewHomePageRevamp $receiver, String $targetUrl,
      Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
    this.$targetUrl = $targetUrl;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // The create value is ignored; each run gets a new instance carrying the same fragment and
    // URL.
    return new OpenNorneZaDirectCoroutine($receiver, $targetUrl, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OpenNorneZaDirectCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before any navigation happens.
    kotlin.ResultKt.throwOnFailure($result);
    // Throws IllegalStateException if the fragment is not hosted under a NavController.
    NavController $receiver$iv = NavHostFragment.findNavController($receiver);
    Bundle args$iv = new Bundle();
    args$iv.putString("target_url", $targetUrl);
    $result = Unit.INSTANCE;
    // NavController.navigate throws IllegalArgumentException when the action is not reachable from
    // the current destination; nothing here catches it, so it propagates to whoever resumed this
    // coroutine.
    $receiver$iv.navigate(R.id.homeScreen_to_norneZaPage, args$iv);
    return Unit.INSTANCE;
  }
}
