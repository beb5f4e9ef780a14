/*
 * Coroutine body that dismisses the SizeSelectorBottomSheet it holds by popping the back stack of
 * the navigation controller found for it. create makes a fresh instance for the same sheet and
 * ignores the scope value, and invoke runs that instance once. invokeSuspend rethrows a failed
 * Result, pops, and returns Unit without suspending.
 */
package app.product;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SizeSelectorSheetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SizeSelectorBottomSheet sheet;

    public SizeSelectorSheetCoroutine(SizeSelectorBottomSheet sheet, Continuation completion) {
        super(2, completion);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SizeSelectorSheetCoroutine(sheet, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SizeSelectorSheetCoroutine instance = (SizeSelectorSheetCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return instance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws if no navigation controller is found for the sheet; a false result from
        // popBackStack goes unchecked.
        NavHostFragment.findNavController(sheet).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
