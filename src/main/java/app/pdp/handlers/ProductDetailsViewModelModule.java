/*
 * Acts as a Dagger module whose static provider supplies the fully qualified class name of the
 * product details view model as a String.
 */
package app.pdp.handlers;

import dagger.Provides;

public final class ProductDetailsViewModelModule {
  private ProductDetailsViewModelModule() {
  }

  @Provides
  public static String viewModelClassName() {
    return "com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel";
  }
}
