/*
 * Shows designers as rows, with a letter header at the first row of each starting letter. A
 * non-empty query sets a language typeface on the first matching part of the name. Highlighted
 * designers get a fixed dark colour, and a tap on the name passes the designer to onItemClick.
 * Header positions are gathered into sectionHeaders as rows are bound.
 */
package app.designers

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.databinding.ImageTextBindingBase
import com.garnelia.levelshoes.data.models.GenderBasedDesigner

class DesignerListAdapter(val typefaceName: String) :
  RecyclerView.Adapter<AToZViewModelComponentFactory>() {

  var designers = ArrayList<GenderBasedDesigner>()

  /**
   * Read once per bind; when null or empty the name is shown plain.
   */
  var highlightQuery: String? = null

  /** The search text whose match is highlighted in each name. */
  var query: String?
    get() = highlightQuery
    set(value) { highlightQuery = value }

  val cache = hashMapOf<Any, Any>()

  /**
   * Maps each header letter to its row, filled only as rows are bound, so letters of rows not yet
   * bound are absent.
   */
  val sectionHeaders = HashMap<String, Int>()

  /** The name's colours as the row layout gives them, read from the first row bound. */
  private var defaultNameColors: ColorStateList? = null

  var onItemClick: ((GenderBasedDesigner) -> Unit)? = null

  /** The listed designers, as read by the row click. */
  val items: ArrayList<GenderBasedDesigner> get() = designers

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AToZViewModelComponentFactory {
    val binding = ImageTextBindingBase.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )

    return AToZViewModelComponentFactory(this, binding)
  }

  override fun getItemCount(): Int {
    return designers.size
  }

  override fun onBindViewHolder(holder: AToZViewModelComponentFactory, position: Int) {
    val binding = holder.binding
    val designer = designers[holder.bindingAdapterPosition]
    val sectionTextView = binding.titleText
    val designerName = binding.descriptionText
    val query = highlightQuery
    designerName.textDirection = View.TEXT_DIRECTION_LOCALE
    sectionTextView.textDirection = View.TEXT_DIRECTION_LOCALE

    val name = designer.name
    if (query.isNullOrEmpty()) {
      designerName.text = name
    } else {
      val spannable = SpannableString(name)
      if (Build.VERSION.SDK_INT >= 28) {
        // Only the first case-insensitive match is spanned: "Amina Muaddi" with query "mua" gives
        // start 6 and a span over 6 to 9. The TypefaceSpan constructor taking a Typeface needs API
        // 28, so older devices show the name plain.
        val startIndex = spannable.indexOf(query, ignoreCase = true)
        if (startIndex >= 0) {
          val typeface = AppUtils.getFontForLanguage(binding.root.context, typefaceName)
          val span = TypefaceSpan(typeface)
          spannable.setSpan(
            span,
            startIndex,
            startIndex + query.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )
        }
      }
      designerName.text = spannable
    }
    // Saved from the first bind because rows are recycled: a view that was given the dark colour
    // no longer reports the layout's colours.
    val defaultColors = defaultNameColors ?: designerName.textColors.also { defaultNameColors = it }
    if (designer.isHighlighted == true)
      designerName.setTextColor(Color.parseColor("#161515"))
    else
      designerName.setTextColor(defaultColors)

    // Hidden first so a recycled row that showed a header loses it unless this row needs one.
    sectionTextView.visibility = View.GONE
    // A missing or empty name only skips the section header
    try {
      val index = holder.bindingAdapterPosition
      when {
        index == 0 -> {
          val letter = name!![0].toString()
          sectionTextView.visibility = View.VISIBLE
          sectionTextView.text = letter
          sectionHeaders[letter] = holder.bindingAdapterPosition
        }
        holder.bindingAdapterPosition > 0    -> {
          val lastDesigner = designers[holder.bindingAdapterPosition - 1]
          val lastName = lastDesigner.name
          // After "adidas", "Alaia" counts as the same letter and gets no header. A null name on
          // either side leaves this null.
          val sameLetter = if (lastName != null) {
            val lastLetter = lastName[0]
            if (name != null) name[0].equals(lastLetter, ignoreCase = true) else null
          } else null
          if (!sameLetter!!) {
            sectionTextView.visibility = View.VISIBLE
            // The letter keeps the name's case, so "a" and "A" are separate keys in
            // sectionHeaders.
            sectionTextView.text = name?.get(0).toString()
            sectionHeaders[name?.get(0).toString()] = holder.bindingAdapterPosition
          }
        }
      }
    } catch (e: Exception) {
    }
    designerName.setOnClickListener {
      onItemClick?.invoke(designer)
    }
  }
}
