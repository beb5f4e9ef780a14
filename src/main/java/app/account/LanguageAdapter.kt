package app.account

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bramelix.ActionClickListener
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import bindings.AddressFieldBinding
import com.google.android.material.button.MaterialButton
import com.levelshoes.R

/**
 * Each pair is (label, code): first is shown on the button, second is compared with languageCode.
 */
internal class LanguageAdapter(val languageCode: String, val languages: List<Pair<String, String>>, val onLangaugeSelectd: (Any) -> Unit) : BaseAdapter2() {

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(
            baseViewHolder: BaseViewHolder, position: Int
    ) {
        // Safe only because onCreateViewHolder always returns a CartItemViewHolder.
        baseViewHolder as CartItemViewHolder
        val l = languages[position]
        (baseViewHolder.binding.childView as MaterialButton).text = l.first
        // isSelected is only ever set to true here; binding a non-matching row never clears it.
        if (baseViewHolder.owner.languageCode == l.second) (baseViewHolder.binding.childView as MaterialButton).isSelected = true
        (baseViewHolder.binding.childView as MaterialButton).setOnClickListener(
                ActionClickListener(
                        11,
                        baseViewHolder.owner,
                        l
                )
        )
    }

    override fun onCreateViewHolder(viewGroup: RecyclerView, viewType: Int): BaseViewHolder {
        val view = BagViewUtils.inflateItemView(
            viewGroup,
            R.layout.item_language,
            viewGroup,
            false
        )
        // Fails at inflation with the resource name if item_language has no R.id.language view.
        val button = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.language) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.language))
            )
        val itemBinding = AddressFieldBinding(view as ConstraintLayout, button, 25)
        return CartItemViewHolder(this, itemBinding)
    }
}
