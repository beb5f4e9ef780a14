package app.wishlist.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.functional.Function2;
import app.coroutine.context.Continuation;
import app.payment.NavigationHelper;
import lang.Unit;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambdaBase;

/**
 * Pointer-input block whose body only checks the resume value and returns. It installs no gesture
 * handling.
 */
public final class SwipeGestureCoroutine extends SuspendLambdaBase implements Function2 {
  public SwipeGestureCoroutine(int $arity, Continuation $completion) {
    super($arity, $completion);
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
   // The copy always gets arity 2, whatever value the original was built with.
   return new SwipeGestureCoroutine(2, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SwipeGestureCoroutine)create((PointerInputScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    NavigationHelper.throwOnFailure($result);
    return Unit.INSTANCE;
  }
}
