package app.pelrivel

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import com.levelshoes.R

/**
 * The letter index beside a designers list: one row per first letter, in the font of the app's
 * language. A tap reports the letter to onItemClick.
 */
class IndicesAdapter(private val language: String?) : RecyclerView.Adapter<IndicesAdapter.LetterHolder>() {

    var letters: List<String> = emptyList()

    var onItemClick: ((String) -> Unit)? = null

    class LetterHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = letters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterHolder {
        val context = parent.context
        val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_4)
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            setPadding(spacing, spacing / 2, spacing, spacing / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setTextColor(ContextCompat.getColor(context, R.color.textOnSurface))
            typeface = AppUtils.getFontForLanguage(context, language)
        }
        return LetterHolder(textView)
    }

    override fun onBindViewHolder(holder: LetterHolder, position: Int) {
        holder.textView.text = letters[position]
        // The letter is read at tap time, so a list updated since binding reports the current one.
        holder.textView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(letters[index])
            }
        }
    }
}
