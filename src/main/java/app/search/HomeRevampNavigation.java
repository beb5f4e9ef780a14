/*
 * Coroutine body that asks the sub-category fragment's new home view model to load data for a
 * stored query. It neither navigates nor suspends, and returns Unit once loadData returns.
 */
package app.search;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;
import com.garnelia.levelshoes.ui.search.SubCategoryFragment;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeRevampNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubCategoryFragment fragment;
    /**
     * Passed unchanged to loadData; it is fixed at construction and copied into each instance that
     * create makes.
     */
    public final String query;

    public HomeRevampNavigation(SubCategoryFragment subCategoryFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = subCategoryFragment;
        this.query = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeRevampNavigation(this.fragment, this.query, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, so any other types throw before
        // loadData is reached.
        return ((HomeRevampNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Any exception from getNewHomeViewModel or loadData propagates out of invokeSuspend
        // uncaught.
        this.fragment.getNewHomeViewModel().loadData(this.query);
        return Unit.INSTANCE;
    }
}
