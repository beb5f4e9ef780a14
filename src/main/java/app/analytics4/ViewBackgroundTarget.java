package app.analytics4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A target that sets the loaded drawable as the background of the given view.
 */
public final class ViewBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
  public final View view;

    /**
     * A ViewGroup is required here, though it is stored and used only as a plain View.
     */
    public ViewBackgroundTarget(ViewGroup view) {
        super();
        this.view = view;
    }

    @Override public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
    // The resource must be a Drawable, or this cast throws ClassCastException.
    this.view.setBackground((Drawable) resource);
  }

    /**
     * The placeholder is ignored, so the view keeps whatever background it had until a resource
     * arrives.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }


}
