/*
 * Dagger module that provides a fixed, fully qualified view-model class name as a String.
 */
package app.wishlist.ui;

import dagger.Provides;

public final class WishListViewModelModule {
  private WishListViewModelModule() {}

  @Provides
  public static String provideViewModelName() {
    return "com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel";
  }
}
