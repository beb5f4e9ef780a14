/*
 * Pairs a ResizeableNudgeBuilder with an ImageView, both fixed at construction.
 */
package app.player;

import android.widget.ImageView;

public final class ImageHolder {
    public final ResizeableNudgeBuilder state;
    public final ImageView imageView;

    public ImageHolder(ResizeableNudgeBuilder resizeableNudgeBuilder, ImageView imageView) {
        this.state = resizeableNudgeBuilder;
        this.imageView = imageView;
    }
}
