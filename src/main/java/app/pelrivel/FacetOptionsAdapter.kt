/*
 * Binds each option of a filter list to a row: the name with a capitalised first letter, the
 * search text set in the language's font, a tick for chosen values, and a letter header wherever
 * an option's first letter differs from the one before it. Bound headers record their positions in
 * letterIndex, and taps on a name go to ActionClickListener with this adapter and the holder.
 */
package app.pelrivel

import android.os.Build
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.bramelix.ActionClickListener
import com.garnelia.levelshoes.data.models.FacetsOptions
import app.databinding.ImageTextBindingBase
import java.util.HashMap
import java.util.Locale

class FacetOptionsAdapter(
    val fontFamily: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after a tap ticked or unticked an option.
     */
    var onSelectionChanged: (() -> Unit)? = null
    /**
     * Search text set in the language's font at its first case-insensitive match in each name;
     * null or empty leaves names plain.
     */
    var highlightText: String? = null
    /**
     * Values that get a tick, matched to each option's value ignoring case.
     */
    var selectedValues: MutableSet<String> = LinkedHashSet()

    /** The chosen values, under the name the designer filter's apply uses. */
    val selectedItems: MutableSet<String> get() = selectedValues
    /**
     * Rows are read from this list by position; setting it does not notify the adapter.
     */
    var options: List<FacetsOptions> = listOf()

    // first letter of a section -> position of its header
    val letterIndex = HashMap<String, Int?>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FacetOptionHolder
        val binding = holder.dependencies
        val context = binding.root.context
        binding.descriptionText.textDirection = 5
        binding.titleText.textDirection = 5
        val adapter = holder.owner
        val designer = adapter.options[holder.bindingAdapterPosition].name
        // Only the first character is title-cased, in the default locale: "gucci" becomes "Gucci",
        // while an empty or null name passes through unchanged.
        val name = designer?.let {
            if (it.isNotEmpty()) {
                val formattedDesigner = StringBuilder()
                formattedDesigner.append(
                    if ((it[0]).isLowerCase())
                        it[0].titlecase(Locale.getDefault())
                    else it[0].toString()
                )
                formattedDesigner.append(it.substring(1))
                formattedDesigner.toString()
            } else {
                it
            }
        }
        val highlightedText = adapter.highlightText
        val binding1 = binding.descriptionText
        if (highlightedText != null && highlightedText.isNotEmpty()) {
            val spannable = SpannableString(name)
            // The TypefaceSpan constructor taking a Typeface needs API 28, so older devices show
            // the name without the highlight.
            if (Build.VERSION.SDK_INT >= 28) {
                val startIndex = spannable.indexOf(adapter.highlightText!!, ignoreCase = true)
                val typefaceSpan = TypefaceSpan(
                    AppUtils.getFontForLanguage(
                        context,
                        adapter.fontFamily
                    )
                )
                spannable.setSpan(
                    typefaceSpan,
                    startIndex,
                    startIndex + adapter.highlightText!!.length,
                    18
                )
            }
            binding1.setText(spannable)
        } else {
            binding1.setText(name)
        }
        // Hidden first so a recycled row never keeps the header of a row it showed before.
        binding.titleText.visibility = View.GONE
        val designerPosition = holder.bindingAdapterPosition
        val letterIndexMap = adapter.letterIndex
        // Example with "Adidas", "armani", "Balmain": headers show at 0 and 2 only, since letters
        // compare ignoring case, and letterIndex gets A to 0 and B to 2.
        if (designerPosition == 0 && name != null && (name.isNotEmpty())) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setText(name[0].toString())
            // letterIndex fills only as rows are bound, so letters of rows not yet shown are
            // missing from it.
            letterIndexMap[name[0].toString()] = designerPosition
        } else if (designerPosition > 0) {
            val currentLetter = name?.firstOrNull()?.toString() ?: ""
            val name1 = adapter.options[designerPosition - 1].name
            val previousLetter = name1?.firstOrNull()?.toString() ?: ""
            if (!currentLetter.equals(previousLetter, true)) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setText(name?.firstOrNull()?.toString() ?: "")
                letterIndexMap[(name?.firstOrNull()?.toString()) ?: ""] = designerPosition
            }
        }
        val value = adapter.options[designerPosition].value
        val binding2 = binding.image
        if (adapter.selectedValues.any { it.equals(value, true) })
            binding2.visibility = View.VISIBLE
        else
            binding2.visibility = View.GONE
        binding.descriptionText.setOnClickListener(
            ActionClickListener(
                19,
                adapter, holder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FacetOptionHolder(this, binding)
    }

    override fun getItemCount(): Int = options.size
}
