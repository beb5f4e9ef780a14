/*
 * Factory that builds a ResponseListenerWrapper from an InterceptorChain.
 */
package app.bridge;

public interface ProviderFactory {
    ResponseListenerWrapper create(InterceptorChain interceptorChain);
}
