/*
 * Wish-list icon with a notification dot. Taps on either view go to one stored callback.
 * setNotificationVisible toggles the dot, setOnWishListNotificationClick stores the callback and
 * onNotificationClicked reads it back.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewWishlistNotificationBinding

class WishListNotificationView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs ,0) {

    private lateinit var binding: ViewWishlistNotificationBinding

    init {
        binding = ViewWishlistNotificationBinding.inflate(LayoutInflater.from(this.context), this, false)
        addView(binding.root)
        val ids = listOf(binding.imageWishList, binding.notificationDot)
        ids.forEach {
            // The lambda reads the callback when tapped, so a callback set after init is used, and
            // taps before one is set do nothing.
            it.setOnClickListener { onClickWishListNotification?.invoke() }
        }
    }

    fun setNotificationVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        binding.notificationDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Its null initializer runs after the init block in declaration order. That does no harm,
     * because init only captures it in lambdas and never assigns it.
     */
    private var onClickWishListNotification: (() -> Unit)? = null

    /** The notification's click handler, if one is set. */
    val onNotificationClicked: (() -> Unit)? get() = onClickWishListNotification

    fun setOnWishListNotificationClick(onClickWishListNotification: () -> Unit) {
        this.onClickWishListNotification = onClickWishListNotification
    }
}
