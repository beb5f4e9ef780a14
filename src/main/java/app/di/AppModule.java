/*
 * Dagger module that keeps the application as its Context and provides it as a Context, and as an
 * Application through Hilt's Contexts helper.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import app.analytics3.BaseApplication;

public final class AppModule {
   public final Context context;

   public AppModule(BaseApplication application) {
      this.context = application;
   }

   @Provides
   public Context provideContext() {
      return this.context;
   }

   @Provides
   public Application provideApplication() {
      return dagger.hilt.android.internal.Contexts.getApplication(this.context);
   }
}
