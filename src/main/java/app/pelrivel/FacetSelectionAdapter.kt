/*
 * Binds facet options into rows that show an optional circular swatch, a title and a check mark.
 * Each holder keeps this adapter, and binding reads facetOptions and selectedValues through it.
 * Taps go to a SizeGuideClickHandler built with mode 3, the holder, this adapter and the option.
 */
package app.pelrivel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.bag2.SizeGuideClickHandler
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.FacetsOptions
import com.levelshoes.R
import app.databinding.ImageTitleCheckBaseBinding

class FacetSelectionAdapter(
    val selectedValues: MutableSet<String>,
    val facetOptions: List<FacetsOptions>,
    val onOptionClick: (String, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FacetSelectionViewHolder
        val adapter = holder.adapter
        // The option is read through the holder's adapter at bindingAdapterPosition rather than at
        // the position argument.
        val option = adapter.facetOptions[holder.bindingAdapterPosition]
        val binding = holder.binding
        binding.titleText.text = option.name
        option.url.let {
            binding.imageView.run {
                // Options without a URL hide the image view, so their row shows only the title and
                // the check mark.
                if (it != null) {
                    val value = option.value
                    val url = option.url
                    val errorId = ContextCompat.getDrawable(context, R.drawable.background_color_filter)
                    // white swatches use the bordered placeholder instead of the image
                    val uri = if (value.equals("white", true) || url == null) {
                        errorId
                    } else {
                        url
                    }
                    // The filter-colour drawable is also the placeholder while a URL loads, and
                    // circleCrop clips either source to a circle.
                    Glide.with(context).asDrawable().load(uri).circleCrop().placeholder(errorId).into(this)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        // Matching ignores case, so a selected value "Black" checks an option whose value is
        // "black". Selected rows get the check icon and a semibold title; others get the regular
        // font.
        adapter.selectedValues.any { it.equals(option.value, true) }.let { isSelected ->
            binding.checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.titleText.let {
                AppUtils.setFont(
                    it,
                    if (isSelected) R.font.figtree_semibold else R.font.figtree_regular
                )
            }
        }
        // A new listener is set on every bind, replacing the one left by the row's previous
        // option.
        binding.root.setOnClickListener(
            SizeGuideClickHandler(3, holder, adapter, option)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTitleCheckBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets this adapter so onBindViewHolder can reach the options and selections
        // through it.
        return FacetSelectionViewHolder(this, binding)
    }

    override fun getItemCount(): Int = facetOptions.size

    companion object
}
