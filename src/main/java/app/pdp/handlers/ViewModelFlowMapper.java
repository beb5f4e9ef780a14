/*
 * Flow that wraps a MutableStateFlow. On each collect it feeds the upstream values through a new
 * WishlistMatchCollector, built from the downstream collector, the view model and the value 1. No
 * state is shared between collections, because each call builds its own collector.
 */
package app.pdp.handlers;

import app.solmetor.WishlistMatchCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelFlowMapper implements Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;

    public ViewModelFlowMapper(MutableStateFlow stateFlow, com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel) {
        this.upstream = stateFlow;
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        WishlistMatchCollector wishlistMatchCollector = new WishlistMatchCollector(1, flowCollector, this.viewModel);
        Object collect = this.upstream.collect(wishlistMatchCollector, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller's continuation is resumed later. Any
        // other result means collection ended synchronously and is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
