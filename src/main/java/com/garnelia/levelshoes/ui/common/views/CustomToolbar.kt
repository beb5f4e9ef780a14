package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics3.ResourceIds
import app.background.CustomToolbarClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R

/**
 * The app's top bar: a back icon, a centred title, and at the end a wish list icon, an icon with a
 * count badge and a text action. Each part is hidden until a screen sets it up, either through
 * the layout's attributes or through the setters here.
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    /**
     * The views of the toolbar's content.
     */
    class Binding(
        @JvmField val root: ConstraintLayout,
        @JvmField val leftIcon: AppCompatImageButton,
        @JvmField val textView: MaterialTextView,
        @JvmField val wishlistNotification: WishListNotificationView,
        @JvmField val rightIcon: AppCompatImageButton,
        @JvmField val filterCount: MaterialTextView,
        @JvmField val actionButton: MaterialButton,
    )

    lateinit var binding: Binding
        private set

    var onLeftImageClickListener: (() -> Unit)? = null
    var onCartClickListener: (() -> Unit)? = null
    var onWishlistClickListener: (() -> Unit)? = null
    private var onActionButtonClickListener: ((View) -> Unit)? = null

    init {
        setContentInsetsAbsolute(0, 0)
        contentInsetStartWithNavigation = 0
        val root = LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, false) as ConstraintLayout
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding = Binding(
            root,
            root.findViewById<AppCompatImageButton>(R.id.toolbarLeftIcon)!!,
            root.findViewById<MaterialTextView>(R.id.toolbarTitle)!!,
            root.findViewById<WishListNotificationView>(R.id.toolbarWishList)!!,
            root.findViewById<AppCompatImageButton>(R.id.toolbarRightIcon)!!,
            root.findViewById<MaterialTextView>(R.id.toolbarFilterCount)!!,
            root.findViewById<MaterialButton>(R.id.toolbarActionButton)!!,
        )
        binding.leftIcon.setOnClickListener(CustomToolbarClickListener(this, 0))
        binding.rightIcon.setOnClickListener(CustomToolbarClickListener(this, 1))
        binding.wishlistNotification.setOnClickListener(CustomToolbarClickListener(this, 2))
        binding.wishlistNotification.setOnWishListNotificationClick { onWishlistClickListener?.invoke() }
        binding.actionButton.setOnClickListener { onActionButtonClickListener?.invoke(it) }
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    /**
     * Reads the top bar attributes, in the order of ResourceIds.themeIds: action text, its colour
     * and size, background, content colour, title gravity, left icon, right icon, whether the
     * icons show, and the title.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        val values = context.obtainStyledAttributes(attrs, ResourceIds.themeIds)
        try {
            values.getText(0)?.let { setActionText(it) }
            values.getColorStateList(1)?.let { binding.actionButton.setTextColor(it) }
            if (values.hasValue(2)) {
                binding.actionButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    values.getDimensionPixelSize(2, 0).toFloat()
                )
            }
            values.getDrawable(3)?.let { background = it }
            values.getColorStateList(4)?.let { color ->
                binding.textView.setTextColor(color)
                binding.leftIcon.imageTintList = color
                binding.rightIcon.imageTintList = color
            }
            if (values.hasValue(5)) {
                binding.textView.gravity = values.getInt(5, binding.textView.gravity)
            }
            values.getDrawable(6)?.let { binding.leftIcon.setImageDrawable(it) }
            values.getDrawable(7)?.let { binding.rightIcon.setImageDrawable(it) }
            if (values.getBoolean(8, false)) {
                binding.leftIcon.visibility = View.VISIBLE
                if (binding.rightIcon.drawable != null) {
                    binding.rightIcon.visibility = View.VISIBLE
                }
            }
            values.getText(9)?.let { title = it }
        } finally {
            values.recycle()
        }
    }

    /**
     * The title shows in the toolbar's own centred text, not in the place the platform toolbar
     * would give it.
     */
    override fun setTitle(title: CharSequence?) {
        // The platform constructor may set a title before the content exists.
        if (!::binding.isInitialized) return
        binding.textView.text = title
    }

    override fun getTitle(): CharSequence? =
        if (::binding.isInitialized) binding.textView.text else null

    /** Hides both icons; setOnLeftIconClick and setOnRightIconClick show them again. */
    fun clearIcons() {
        binding.leftIcon.visibility = View.GONE
        binding.rightIcon.visibility = View.GONE
    }

    fun showLeftIcon() {
        binding.leftIcon.visibility = View.VISIBLE
    }

    /**
     * Shows the back icon and runs listener when it is tapped.
     */
    fun setOnLeftIconClick(listener: () -> Unit) {
        onLeftImageClickListener = listener
        showLeftIcon()
    }

    /**
     * Shows the end icon and runs listener when it is tapped.
     */
    fun setOnRightIconClick(listener: () -> Unit) {
        onCartClickListener = listener
        binding.rightIcon.visibility = View.VISIBLE
    }

    /**
     * Hides the end icon and its badge, and forgets its listener.
     */
    fun disableCart() {
        onCartClickListener = null
        binding.rightIcon.visibility = View.GONE
        binding.filterCount.visibility = View.GONE
    }

    fun setOnWishListNotificationClick(listener: () -> Unit) {
        onWishlistClickListener = listener
    }

    fun setActionText(text: CharSequence?) {
        binding.actionButton.text = text
        binding.actionButton.visibility = View.VISIBLE
    }

    /**
     * Shows the text action; action gets the action's button, so it can hide or change it.
     */
    fun setOnActionButtonClick(action: (View) -> Unit) {
        onActionButtonClickListener = action
        binding.actionButton.visibility = View.VISIBLE
    }

    /**
     * Shows count on the end icon's badge; no badge for zero or less.
     */
    fun updateFilterCount(count: Int) {
        binding.filterCount.text = count.toString()
        binding.filterCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Lays the toolbar out again after its parts changed visibility from outside.
         */
        @JvmStatic
        fun refresh(toolbar: CustomToolbar) {
            toolbar.requestLayout()
            toolbar.invalidate()
        }
    }
}
