package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelFactory {
    /**
     * Static methods only; never instantiated.
     */
    private ViewModelFactory() {}

    /**
     * Hilt's view-model factory of the fragment: view models among the activity component's
     * view-model keys are built by a view-model component, every other one by assistedFactory.
     * A null assistedFactory fails after the component lookup, before any factory exists.
     */
    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory assistedFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, assistedFactory);
    }
}
