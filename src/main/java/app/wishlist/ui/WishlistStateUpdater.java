/*
 * Coroutine body that keeps a visibility state in step with the expanded flag. invoke builds a
 * fresh instance and runs invokeSuspend, which finishes without suspending.
 */
package app.wishlist.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WishlistStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean expanded;

  public final MutableState<Boolean> $visible;

  public final MutableState<Boolean> $animationComplete;

  public WishlistStateUpdater(boolean $expanded, MutableState<Boolean> $visible,
      MutableState<Boolean> $animationComplete, Continuation $completion) {
    super(2, $completion);
    this.expanded = $expanded;
    this.$visible = $visible;
    this.$animationComplete = $animationComplete;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    MutableState<Boolean> mutableState1 = this.$visible;
    MutableState<Boolean> mutableState2 = this.$animationComplete;
    // The create value is ignored; the new instance shares the same two MutableState objects, so
    // its writes reach the caller's state.
    return new WishlistStateUpdater(this.expanded, mutableState1, mutableState2, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((WishlistStateUpdater)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    MutableState<Boolean> $this$invokeSuspend_u24lambda_u242 = this.$visible;
    // Must be read before the write below; writing first would make this always equal expanded,
    // and the flag could never be set.
    boolean wasVisible = $this$invokeSuspend_u24lambda_u242.getValue().booleanValue();
    // Flags the animation once the state turns from hidden to expanded.
    if (!wasVisible && this.expanded)
      this.$animationComplete.setValue(Boolean.TRUE);
    // Example: visible false with expanded true sets the flag and makes visible true; visible true
    // with expanded false leaves the flag alone and makes visible false. The flag is never reset
    // here.
    $this$invokeSuspend_u24lambda_u242.setValue(this.expanded);
    return Unit.INSTANCE;
  }
}
