package app.analytics3;

/**
 * ApplicationComponent gets its injector methods only through this list; a type must appear here
 * for ApplicationComponent to serve as that injector.
 */
public abstract class ComponentBase implements
    app.core4.MainActivityInjector,
    app.core4.HostActivityInjector,
    app.core4.SwipeableProductUpdater,
    app.ui.onboarding.OnBoardingActivityInjector,
    app.splash.SplashActivityInjector,
    app.viewmodel.ActivityScopeComponent,
    app.viewmodel.ScopeEntryPoint,
    app.di.managers.FragmentBuilderEntryPoint,
    app.di.component.GeneratedComponentMarker {
}
