package app.product;

import app.payment.NavigationHelper;

import app.functional.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

/**
 * Single-step coroutine bound to one sheet. It has no suspension point, so it finishes in one
 * invokeSuspend call.
 */
public final class SizeSelectorSheetCoroutine extends wo.SuspendLambda implements Function2 {
    public final SizeSelectorBottomSheet sheet;

    public SizeSelectorSheetCoroutine(SizeSelectorBottomSheet sheet, Continuation completion) {
        super(2, completion);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not kept, because the body never reads it.
        return new SizeSelectorSheetCoroutine(sheet, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance and runs it with Unit.
        SizeSelectorSheetCoroutine instance = (SizeSelectorSheetCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        qo.Unit unit = qo.Unit.INSTANCE;
        return instance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vo.CoroutineSingletons coroutineSuspended = vo.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the navigator call runs.
        NavigationHelper.throwOnFailure(result);
        NavigationHelper.navigatorFor(sheet).p();
        return qo.Unit.INSTANCE;
    }
}
