/*
 * Pointer-input coroutine body that does no work. invoke builds a fresh instance and runs
 * invokeSuspend, which only rethrows a failed resume result and returns Unit.
 */
package app.wishlist.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwipeGestureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public SwipeGestureCoroutine(int $arity, Continuation $completion) {
    super($arity, $completion);
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
   // Arity is fixed at 2 here, whatever arity the current instance was built with.
   return new SwipeGestureCoroutine(2, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a PointerInputScope, or the cast throws ClassCastException.
    return ((SwipeGestureCoroutine)create((PointerInputScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    return Unit.INSTANCE;
  }
}
