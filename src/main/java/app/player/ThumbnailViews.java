/*
 * Thumbnail callback that holds a VideoNudgeBuilder and two image views.
 */
package app.player;

import android.widget.ImageView;

import callbacks.ThumbnailCallback;

public final class ThumbnailViews implements ThumbnailCallback {
    public final ImageView expandView;
    public final VideoNudgeBuilder viewModel;
    public final ImageView thumbnailView;

    /**
     * Argument order matters: the second argument becomes thumbnailView and the third becomes
     * expandView.
     */
    public ThumbnailViews(VideoNudgeBuilder videoNudgeBuilder, ImageView imageView, ImageView imageView2) {
        this.viewModel = videoNudgeBuilder;
        this.thumbnailView = imageView;
        this.expandView = imageView2;
    }
}
