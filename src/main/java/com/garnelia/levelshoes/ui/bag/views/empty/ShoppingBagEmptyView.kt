package com.garnelia.levelshoes.ui.bag.views.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.bag.ShoppingBagActions
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.levelshoes.databinding.ViewShoppingBagEmptyBinding
import com.bumptech.glide.Glide
import app.landing.LandingCategoryAdapter
import listener.ShoppingBagActionListener

class ShoppingBagEmptyView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The binding inflates without attaching, then its root is added as the only child of this
     * layout.
     */
    private val binding = ViewShoppingBagEmptyBinding
        .inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }

    fun bind(item: EmptyModel, pageName: String, actionListener: ShoppingBagActions) {

        binding.textTitle.text = item.title
        binding.textDescription.text = item.description.orEmpty()
        setImage(item.image)

        binding.recyclerView.run {
            setHasFixedSize(true)
            // The lambda reads the field at click time rather than the bind argument, so it picks
            // up the listener assigned below; before that assignment a click does nothing.
            adapter = LandingCategoryAdapter(item.actions, pageName) { v ->
                this@ShoppingBagEmptyView.actionListener?.onCTAAction()
            }
        }
        this.actionListener = actionListener
    }

    private fun setImage(image: Image?) {
        // With a null image nothing is loaded, and the image view keeps whatever it already
        // showed.
        image?.let {
            Glide.with(context)
                .load(it.url)
                .override(it.width, it.height)
                .into(binding.image)
        }
    }

    private var actionListener: ShoppingBagActionListener? = null
}
