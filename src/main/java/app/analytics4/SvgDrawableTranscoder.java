package app.analytics4;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import parse.value.x0_2;
import parse.value.x1_2;
import parse.value.z_2;

import t6.p0_2;

/**
 * Transcodes an SVG document to an Android {@link Picture} and places that in a
 * {@link PictureDrawable}.
 *
 * <p>Uses the document width, height and viewBox as defined in the SVG document.
 */
public final class SvgDrawableTranscoder implements f7.e_2 {

    @Override
    public p0_2 a(p0_2 toTranscode, r6.m_2 options) {
        x1_2 svg = (x1_2) toTranscode.get();
        Picture picture;

        // The output size follows the document's width. For example, with width 200 and a viewBox
        // whose d/c ratio is 50/100, the height becomes 200 × 50 / 100 = 100.
        z_2 documentWidth = svg.a.s;
        if (documentWidth != null) {
            float dpi = svg.b;
            // The document's resolution value is passed so the width converts to a float size in
            // the same units as height below.
            float width = documentWidth.b(dpi);
            float height;
            x0_2 root = svg.a;
            p7.m_2 viewBox = root.p;
            if (viewBox != null) {
                // If we have a 'viewBox' attribute, use that to establish the aspect ratio.
                height = viewBox.d * width / viewBox.c;
            } else {
                // No viewBox. If no height given in document, assume square aspect ratio,
                // otherwise use document's aspect ratio.
                z_2 docHeight = root.t;
                height = docHeight == null ? width : docHeight.b(dpi);
            }
            // Rounding up keeps fractional sizes from being cut off. For example, 99.2 × 40.1
            // becomes a 100 × 41 picture.
            picture = svg.c((int) Math.ceil(width), (int) Math.ceil(height));
        } else {
            // We have no 'width' in the SVG document, so we assume square output.
            picture = svg.c(512, 512);
        }

        PictureDrawable drawable = new PictureDrawable(picture);
        // The drawable is built from the finished picture; the SVG document itself is not kept in
        // the result.
        return new z6.d_2(drawable);
    }
}
