/*
 * Base binding for a labelled card whose media view varies by layout. It can be a
 * MaterialCardView, an AppCompatImageView or a link MaterialTextView, and all of them are held in
 * one View field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding  {
    public final com.google.android.material.textview.MaterialTextView label;


    /**
     * Not final, because the label-only constructor leaves it null.
     */
    public View media;

    public CardBinding(Object _bindingComponent, View _root, MaterialCardView media, com.google.android.material.textview.MaterialTextView label) {
        super(_bindingComponent, _root, 0);
        this.media = media;
        this.label = label;
    }

    public CardBinding(Object _bindingComponent, View _root, AppCompatImageView media, com.google.android.material.textview.MaterialTextView label) {
        super(_bindingComponent, _root, 0);
        this.media = media;
        this.label = label;
    }

    public CardBinding(Object _bindingComponent, View _root, MaterialTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    /**
     * This overload takes the label first, unlike the first two, which take media first. The text
     * view passed second becomes media.
     */
    public CardBinding(Object _bindingComponent, View _root, MaterialTextView label, MaterialTextView mediaLink) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.media = mediaLink;
    }
}
