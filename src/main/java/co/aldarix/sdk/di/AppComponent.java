/*
 * Defines a singleton-scoped dependency graph built from AppModule, with inject entry points for
 * the payment view model and fragments, and a builder taking the module.
 */
package co.aldarix.sdk.di;

import androidx.fragment.app.Fragment;

import co.aldarix.sdk.ui.TamaraPaymentViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    void inject(TamaraPaymentViewModel viewModel);

    void inject(Fragment fragment);

    @Component.Builder
    interface Builder {
        Builder appModule(AppModule appModule);

        AppComponent build();
    }

}
