/*
 * A coroutine body that reads the wish-list UI state once and stores, in a mutable state, whether
 * the similar-products list has items. create copies the two captured states into a fresh instance
 * for each run. invoke builds that instance and runs it straight away with Unit as the result, so
 * the body never suspends.
 */
package app.wishlist2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateSource;

    public final MutableState emptyFlag;

    public EmptyStateCoroutine(State stateSource,MutableState emptyFlag,Continuation continuation){
        super(2,continuation);

        this.stateSource=stateSource;

        this.emptyFlag=emptyFlag;
    }

    @java.lang.Override
    public final Continuation create(@org.jetbrains.annotations.Nullable java.lang.Object value, @org.jetbrains.annotations.NotNull Continuation<?> completion) {
        return (Continuation) (new EmptyStateCoroutine(stateSource, emptyFlag, completion));
    }


    @java.lang.Override
    public final Object invoke(Object o, Object o1) {
        return ((EmptyStateCoroutine)create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception in a failed result, so the state is read only on a
        // successful start.
        kotlin.ResultKt.throwOnFailure($result);
        // The flag is true when the list has products: three similar products make isEmpty()
        // false, so true is stored, and an empty list stores false. The state value must be a
        // WishListUiState, or the cast throws.
        Boolean isEmpty=!(((WishListUiState)stateSource.getValue()).getSimilarProducts().getProducts().isEmpty());
        emptyFlag.setValue(isEmpty);
        return Unit.INSTANCE;
    }
}
