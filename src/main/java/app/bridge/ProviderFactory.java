package app.bridge;

import widget.ChipListenerWrapper;

public interface ProviderFactory {
    /**
     * Single abstract method, so a lambda can implement this factory.
     */
    ChipListenerWrapper create(InterceptorChain interceptorChain);
}
