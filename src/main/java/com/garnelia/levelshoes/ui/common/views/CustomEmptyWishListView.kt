/*
 * Shows an empty wish list screen with an arrow button, a link and a description in which the wish
 * list word is drawn as an icon. The init block inflates the layout, checks each required child,
 * wraps the children in binding and adds the root. It then builds the description from three
 * string resources and replaces each occurrence of the wish list string with a tinted image span.
 * The two click setters read binding, so they work only after construction.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.CheckoutStep
import java.util.regex.Pattern

class CustomEmptyWishListView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Private and assigned once in init. Afterwards, only the click setters read it.
     */
    private lateinit var binding: CheckoutStep

    init {
        binding = inflateBinding()
    }

    /** The arrow button, which leads the user to go shopping. */
    fun setOnPrimaryButtonClick(onClick: () -> Unit) {
        // Each call replaces the earlier listener, and the lambda is called without the clicked
        // view.
        binding.buttonArrow.setOnClickListener { onClick() }
    }

    /** The "my wish list" link. */
    fun setOnSecondaryButtonClick(onClick: () -> Unit) {
        binding.textMyWishList.setOnClickListener { onClick() }
    }

    private fun inflateBinding(): CheckoutStep {
        // attachToRoot is false, so the root is added by addView below once all children have been
        // found.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_wish_list, this, false)

        // A missing child throws NullPointerException naming its resource, which makes
        // construction fail.
        val buttonArrow = view.findViewById<AppCompatImageButton>(R.id.buttonArrow) ?: run {
            val missingId = view.resources.getResourceName(R.id.buttonArrow)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val image = view.findViewById<AppCompatImageView>(R.id.image) ?: run {
            val missingId = view.resources.getResourceName(R.id.image)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textDescription = view.findViewById<MaterialTextView>(R.id.textDescription) ?: run {
            val missingId = view.resources.getResourceName(R.id.textDescription)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textInspired = view.findViewById<MaterialTextView>(R.id.textInspired) ?: run {
            val missingId = view.resources.getResourceName(R.id.textInspired)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textMyWishList = view.findViewById<MaterialTextView>(R.id.textMyWishList) ?: run {
            val missingId = view.resources.getResourceName(R.id.textMyWishList)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textTitle = view.findViewById<MaterialTextView>(R.id.textTitle) ?: run {
            val missingId = view.resources.getResourceName(R.id.textTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val binding = CheckoutStep(
            view as ConstraintLayout,
            buttonArrow,
            image,
            textDescription,
            textInspired,
            textMyWishList,
            textTitle,
            7,
        )
        addView(binding.root)
        // The three parts are joined with single spaces, so the text always contains the wish list
        // string at least once. The regex below can also match it inside the other two parts.
        val text = context.getString(R.string.wishlist_fragment_than_you_think_text) + " " +
            context.getString(R.string.wish_list) + " " +
            context.getString(R.string.wishlist_fragment_start_saving_favourite_items_text)
        val targetSubString = context.getString(R.string.wish_list)

        // Every occurrence of the wish list word is drawn as the wishlist icon
        var spannableString = SpannableString(text)
        // Pattern.quote makes the search literal, so dots or brackets in a translation are matched
        // as text, not as regex syntax.
        val regex = buildString { append(Pattern.quote(targetSubString)) }.toRegex()
        for (match in regex.findAll(text)) {
            val startIndex = match.range.first
            // range.last is inclusive, so one is added to get setSpan's exclusive end. For
            // example, a match at 10..18 gives a span from 10 to 19.
            val endIndex = match.range.last + 1
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_wishlist)
            // If the icon cannot be loaded, the loop stops and restarts from plain text, which
            // drops spans already set. The description then shows the words unchanged.
            if (drawable == null) {
                spannableString = SpannableString(text)
                break
            }
            // The icon is square, spacing_16 pixels on each side, and is tinted with
            // textOnSurface.
            val dimension = context.resources.getDimensionPixelSize(R.dimen.spacing_16)

            drawable.setBounds(0, 0, dimension, dimension)
            drawable.setTint(context.getColor(R.color.textOnSurface))

            // The span covers the whole matched word, so the icon is drawn on the baseline in
            // place of the word's text.
            spannableString.setSpan(
                ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }

        (binding.textDescription as MaterialTextView).text = spannableString

        return binding
    }
}
