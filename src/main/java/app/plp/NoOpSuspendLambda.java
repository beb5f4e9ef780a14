package app.plp;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;

/**
 * Completes at once with Unit after rethrowing any failed resume value.
 */
public final class NoOpSuspendLambda extends coroutines.SuspendLambdaBase implements Function2 {
    public NoOpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // create always uses arity 2, whatever arity the original constructor received.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
