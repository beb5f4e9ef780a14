// Stands in for profileinstaller's ProfileInstaller as compiled code reaches it (the four-argument
// writeProfile and the empty diagnostics callback are private to the library): the app's baseline
// profile, written once per install.
package app.registry

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executor

object PushRegistry {

    /** The diagnostics callback that takes no notice of the diagnostics and results. */
    val defaultHandler: ProfileInstaller.DiagnosticsCallback = object : ProfileInstaller.DiagnosticsCallback {
        override fun onDiagnosticReceived(code: Int, data: Any?) {}

        override fun onResultReceived(code: Int, data: Any?) {}
    }

    /**
     * Writes the app's baseline profile, reporting to [diagnostics] on [executor]. The library's
     * public form writes without forcing, which is what forceWriteProfile false asks.
     */
    fun register(context: Context, executor: Executor, diagnostics: ProfileInstaller.DiagnosticsCallback, forceWriteProfile: Boolean) {
        ProfileInstaller.writeProfile(context, executor, diagnostics)
    }
}
