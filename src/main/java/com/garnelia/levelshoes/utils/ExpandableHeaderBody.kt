/*
 * A collapsible section whose heading row toggles the body and location text on tap. The +/- icon
 * shows the current state. The expanded state is read from the body's visibility rather than
 * stored in a field, so collapse(), expand() and the initial layout all share that one source. An
 * optional callback runs only on expansion.
 */
package com.garnelia.levelshoes.utils

import android.animation.LayoutTransition
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.store.AppCoordinator

class ExpandableHeaderBody : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    )

    val binding: AppCoordinator

    /**
     * Set through either setOnExpanded overload or directly. Invoked only by expand(), never on
     * collapse.
     */
    var onExpanded: Function0<Unit>? = null

    /** The name the click handler reads the expand callback by. */
    val onExpand: Function0<Unit>? get() = onExpanded

    /** Runs [callback] each time the body expands. */
    @JvmName("setOnExpandedFun")
    fun setOnExpanded(callback: () -> Unit) {
        // The JvmName keeps this from clashing with the property's generated setter, which has the
        // same JVM signature.
        onExpanded = callback
    }

    /** Runs [listener]'s click on this view each time the body expands. */
    fun setOnExpanded(listener: android.view.View.OnClickListener) {
        // Wraps the listener so it receives this view as the clicked view whenever expand() fires.
        onExpanded = { listener.onClick(this) }
    }

    init {
        LayoutInflater.from(getContext())
            .inflate(R.layout.view_expandable_header_body, this)
        val body = findViewById<MaterialTextView>(R.id.body)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.body))
        val divider = findViewById<AppCompatImageView>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.divider))
        val heading = findViewById<MaterialTextView>(R.id.heading)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.heading))
        val icon = findViewById<AppCompatImageView>(R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val locationBody = findViewById<MaterialTextView>(R.id.location_body)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.location_body))
        binding = AppCoordinator(
            this,
            body,
            divider,
            heading,
            icon,
            locationBody,
            10
        )

        // A tap anywhere on this view toggles it, not only a tap on the icon.
        setOnClickListener { toggle() }
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Animates the body and location text appearing and disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun toggle() {
        // Any visibility other than VISIBLE, such as GONE or INVISIBLE, counts as collapsed and
        // leads to expand().
        if ((binding.body as MaterialTextView).visibility == VISIBLE) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * Public, so callers can collapse programmatically. Unlike expand(), it does not notify any
     * callback.
     */
    fun collapse() {
        (binding.body as MaterialTextView).visibility = GONE
        (binding.locationBody as MaterialTextView).visibility = GONE
        (binding.icon as AppCompatImageView).setImageResource(R.drawable.ic_plus_20)
    }

    private fun expand() {
        (binding.body as MaterialTextView).visibility = VISIBLE
        (binding.locationBody as MaterialTextView).visibility = VISIBLE
        (binding.icon as AppCompatImageView).setImageResource(R.drawable.ic_minus_20)
        // The callback runs after the views are shown and is skipped when none is set.
        onExpanded?.invoke()
    }

    fun setBody(text: String) {
        (binding.body as MaterialTextView).text = text
    }

    /**
     * A Spanned overload keeps styling spans that the String overload would not carry.
     */
    fun setBody(text: Spanned) {
        (binding.body as MaterialTextView).text = text
    }

    fun setHeader(text: String) {
        (binding.heading as MaterialTextView).text = text
    }
}
