package app.muse.benefit

import android.content.Context
import com.levelshoes.R

/**
 * The loyalty tiers in rising order, each with the id the server sends, its colour and its name.
 * The order is also the order of the tier tabs.
 */
enum class MuseColorTier(val id: String, val color: Int, val messageResId: Int) {
    T1("T1", R.color.muse_emerald, R.string.muse_tier_emerald),
    T2("T2", R.color.muse_sapphire, R.string.muse_tier_sapphire),
    T3("T3", R.color.muse_ruby, R.string.muse_tier_ruby);

    companion object {
        /**
         * The name of the tier with this id; an unknown id gets the first tier's name.
         */
        fun getMessageResIdFromId(id: String?): Int =
            values().firstOrNull { it.id == id }?.messageResId ?: T1.messageResId

        /**
         * The id of the tier whose name, in the context's language, is message; an unknown name
         * gives the first tier's id.
         */
        fun getTierIdFromMessage(context: Context, message: String?): String =
            values().firstOrNull { context.getString(it.messageResId).equals(message, ignoreCase = true) }?.id
                ?: T1.id
    }
}
