/*
 * Abstract drawing hook: a subclass paints a ParallaxImageView onto a Canvas, given the view's
 * scroll offset.
 */
package app.analytics4;

import android.graphics.Canvas;

import com.garnelia.levelshoes.ui.common.views.ParallaxImageView;

public abstract class ParallaxDrawer {
  public abstract void draw(ParallaxImageView parallaxImageView, Canvas canvas, int imageViewScroll);
}
