package app.network3

import android.app.Application
import app.di.AppModule

/**
 * The application object that the app module was built with.
 */
object ApplicationProvider {

    @JvmStatic
    fun provideApplication(appModule: AppModule): Application = appModule.provideApplication()
}
