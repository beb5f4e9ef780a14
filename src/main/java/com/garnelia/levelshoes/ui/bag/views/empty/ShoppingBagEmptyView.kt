/*
 * Shows the empty-bag state: a title, an optional description, an optional image and a list of
 * category actions. bind fills these from an EmptyModel and builds the category list so that taps
 * go through onCategoryClicked, which bind then sets to the caller's listener.
 */
package com.garnelia.levelshoes.ui.bag.views.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Action
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.levelshoes.databinding.ViewShoppingBagEmptyBinding
import com.bumptech.glide.Glide
import app.landing.LandingCategoryAdapter

class ShoppingBagEmptyView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent false and then added by hand, so the layout's root becomes a
     * child of this view.
     */
    private val binding = ViewShoppingBagEmptyBinding
        .inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }

    /**
     * Called with the category tapped; set by [bind].
     */
    var onCategoryClicked: (Action) -> Unit = {}

    fun bind(item: EmptyModel, pageName: String, actionListener: (Action) -> Unit) {

        binding.textTitle.text = item.title
        binding.textDescription.text = item.description.orEmpty()
        setImage(item.image)

        binding.recyclerView.run {
            // Lets RecyclerView skip a layout pass of its parent when the adapter's contents
            // change.
            setHasFixedSize(true)
            // The lambda reads the field at click time rather than the bind argument, so it picks
            // up the listener assigned below.
            adapter = LandingCategoryAdapter(item.actions, pageName) { action ->
                this@ShoppingBagEmptyView.onCategoryClicked(action)
            }
        }
        this.onCategoryClicked = actionListener
    }

    private fun setImage(image: Image?) {
        // With a null image Glide is never called, and the image view keeps whatever it showed
        // before.
        image?.let {
            // override asks Glide to decode at the model's width and height instead of the view's
            // measured size.
            Glide.with(context)
                .load(it.url)
                .override(it.width, it.height)
                .into(binding.image)
        }
    }
}
