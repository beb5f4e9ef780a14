/*
 * Holds a card's image and title views, both public and null until assigned.
 */
package app.ui.onboarding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class CardViews {
    public AppCompatImageView image;
    public MaterialTextView title;
}
