/*
 * Abstract data-binding base for a promotional banner that keeps its call-to-action, description
 * and title texts, its image and its overlay layout. The constructor takes the views in the order
 * cta, description, title, image, overlay, stores each one, and registers no observable fields
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PromoBannerBaseBinding extends ViewDataBinding {

  public final MaterialTextView ctaView;

  public final MaterialTextView descriptionView;

  public final AppCompatImageView imageView;

  public final ConstraintLayout overlayLayout;

  public final MaterialTextView titleView;

  public PromoBannerBaseBinding(Object component, View root, MaterialTextView ctaView,
      MaterialTextView descriptionView, MaterialTextView titleView, AppCompatImageView imageView,
      ConstraintLayout overlayLayout) {
    super(component, root, 0);
    this.ctaView = ctaView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
  }
}
