/*
 * Base of SingletonComponentImpl. It marks the singleton as Hilt's singleton component and the
 * ApplicationInjector, and as the entry point for retained-component builders and the fragment
 * getContext flag.
 */
package app.analytics3;

public abstract class ServiceComponentBase implements ApplicationInjector, dagger.hilt.components.SingletonComponent,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No module binds the flag, so fragments keep the fixed getContext(). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
