package app.analytics4;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Transcodes an SVG document to an Android {@link Picture} and places that in a
 * {@link PictureDrawable}.
 *
 * <p>Uses the document width, height and viewBox as defined in the SVG document.
 */
public final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, com.bumptech.glide.load.Options options) {
        SVG svg = toTranscode.get();
        // The picture size comes from the document's width, height and viewBox; without a usable
        // size it is 512 × 512.
        Picture picture = svg.renderToPicture();

        PictureDrawable drawable = new PictureDrawable(picture);
        // The drawable is built from the finished picture; the SVG document itself is not kept in
        // the result.
        return new com.bumptech.glide.load.resource.SimpleResource<>(drawable);
    }
}
