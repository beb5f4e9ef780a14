package app.analytics4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A target that sets the loaded drawable as the background of the given view.
 */
public final class ViewBackgroundTarget extends k7.c_2 {
  public final View view;

    /**
     * A ViewGroup is required here, though it is stored and used only as a plain View.
     */
    public ViewBackgroundTarget(ViewGroup view) {
        super();
        this.view = view;
    }

    @Override public void a(Object resource) {
    // The resource must be a Drawable, or this cast throws ClassCastException.
    this.view.setBackground((Drawable) resource);
  }

    /**
     * The placeholder is ignored, so the view keeps whatever background it had until a resource
     * arrives.
     */
    @Override
    public void j(Drawable placeholder) {

    }


}
