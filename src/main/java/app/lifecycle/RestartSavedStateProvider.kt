package app.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.appcompat.app.AppCompatActivity

/**
 * Saved state provider with two uses: it either keeps the names of the classes to restore
 * (registered under [KEY]), or saves the state of a [AppCompatActivity]'s delegate.
 */
public class RestartSavedStateProvider : SavedStateRegistry.SavedStateProvider {
    /**
     * Mode 1 always pairs with a String set as the target, and mode 0 with an AppCompatActivity.
     */
    private val mode: Int
    private val target: Any

    /**
     * Registers itself under KEY during construction. The class set starts empty.
     */
    public constructor(registry: SavedStateRegistry) {
        mode = 1
        target = mutableSetOf<String>()
        registry.registerSavedStateProvider(KEY, this)
    }

    public constructor(activity: AppCompatActivity) {
        mode = 0
        target = activity
    }

    /**
     * The cast to Set<String> holds because only the registry constructor sets mode 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle =
        when (mode) {
            0 -> {
                val bundle = Bundle()
                (target as AppCompatActivity).delegate.onSaveInstanceState(bundle)
                bundle
            }
            else -> Bundle().apply {
                // Bundle stores string lists, not sets, so the set is copied into an ArrayList.
                putStringArrayList(CLASSES_TO_RESTORE_KEY, ArrayList(target as Set<String>))
            }
        }

    internal companion object {
        internal const val KEY = "androidx.savedstate.Restarter"
        private const val CLASSES_TO_RESTORE_KEY = "classes_to_restore"
    }
}
