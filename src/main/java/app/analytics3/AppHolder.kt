/*
 * Both accessors return App.instance; neither creates or caches anything.
 */
package app.analytics3

import com.garnelia.levelshoes.App

object AppHolder {
    fun getInstance(): App {
        return App.instance
    }

    fun instance(): App = App.instance
}
