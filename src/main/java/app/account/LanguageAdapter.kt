package app.account

import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.databinding.ItemLanguageBinding
import com.levelshoes.R

/**
 * Each pair is (label, code): first is shown on the button, second is compared with languageCode.
 */
internal class LanguageAdapter(val languageCode: String, val languages: List<Pair<String, String>>, val onLangaugeSelectd: (Pair<String, String>) -> Unit) : BaseAdapter2() {

    override fun getItemCount(): Int = languages.size

    /** Picks the language whose code is given; a code not in the list is ignored. */
    val onLanguageSelected: (String) -> Unit
        get() = { code -> languages.firstOrNull { it.second == code }?.let(onLangaugeSelectd) }

    override fun onBindViewHolder(
            baseViewHolder: BaseViewHolder, position: Int
    ) {
        // Safe only because onCreateViewHolder always returns a CartItemViewHolder.
        baseViewHolder as CartItemViewHolder
        val l = languages[position]
        baseViewHolder.binding.language.text = l.first
        // isSelected is set on every bind, so a recycled row is cleared when its language does not match.
        baseViewHolder.binding.language.isSelected = baseViewHolder.owner.languageCode == l.second
        // The whole pair is reported, so the listener gets both the label and the code.
        baseViewHolder.binding.language.setOnClickListener {
            baseViewHolder.owner.onLangaugeSelectd(l)
        }
    }

    override fun onCreateViewHolder(viewGroup: RecyclerView, viewType: Int): BaseViewHolder {
        val view = BagViewUtils.inflateItemView(
            viewGroup,
            R.layout.item_language,
            viewGroup,
            false
        )
        // Fails at inflation with the resource name if item_language has no R.id.language view.
        val itemBinding = ItemLanguageBinding.bind(view)
        return CartItemViewHolder(this, itemBinding)
    }
}
