package app.pelrivel;

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment;

/**
 * BaseHiltFragment injects the search filters selection screen through this type, so the
 * component must implement it.
 */
public interface PlpFiltersSelectionComponent {
    void injectPLPSearchFiltersSelectionFragment(PLPSearchFiltersSelectionFragment fragment);
}
