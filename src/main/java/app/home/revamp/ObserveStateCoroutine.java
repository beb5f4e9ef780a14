/*
 * Coroutine body that marks a LiveData as loading. invoke builds a fresh instance bound to the
 * given continuation and runs invokeSuspend, which posts ApiResource.loading() to the held
 * MutableLiveData and returns Unit without ever suspending.
 */
package app.home.revamp;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.network2.ApiResource;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the value passed to create; invokeSuspend reads it back as the CoroutineScope.
   */
  public Object job;

  public final MutableLiveData $receiver;

  public ObserveStateCoroutine(MutableLiveData $receiver,
      Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine($receiver, $completion);
    observeStateCoroutine.job = value;
    return observeStateCoroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ObserveStateCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure, before any value is posted.
    kotlin.ResultKt.throwOnFailure($result);
    CoroutineScope scope = (CoroutineScope)this.job;
    // Publishes a loading resource; any failure is captured instead of thrown.
    try {
      Result.Companion companion = Result.Companion;
      // postValue hands the value to the main thread, so observers see it later, and a newer post
      // made before then replaces it.
      $receiver.postValue(ApiResource.loading());
      Unit unit2 = Unit.INSTANCE;
    } catch (Throwable e) {
      Result.Companion result$iv = Result.Companion;
      kotlin.ResultKt.createFailure(e);
    }
    return Unit.INSTANCE;
  }
}
