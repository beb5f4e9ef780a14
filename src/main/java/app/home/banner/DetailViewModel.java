/*
 * An empty ViewModel that adds no state or methods to the base class.
 */
package app.home.banner;

import androidx.lifecycle.ViewModel;

public final class DetailViewModel extends ViewModel {
}
