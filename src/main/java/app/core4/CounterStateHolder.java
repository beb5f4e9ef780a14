/*
 * Holds one integer counter in a MutableStateFlow that starts at 0, and exposes a read-only
 * StateFlow view over that same flow.
 */
package app.core4;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterStateHolder {
    public final MutableStateFlow counter = StateFlowKt.MutableStateFlow(0);

    public final StateFlow counterFlow = FlowKt.asStateFlow(this.counter);
}
