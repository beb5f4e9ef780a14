package app.analytics4;

import java.io.IOException;
import java.io.InputStream;

import parse.value.h2_2;
import parse.value.x0_2;
import parse.value.x1_2;
import parse.value.z_2;

import t6.p0_2;

/**
 * Loads an SVG document from an {@link InputStream}, overriding the document's width and
 * height when a target size is given.
 */
public final class SvgStreamDecoder implements r6.o_2 {

    @Override
    public boolean b(Object source, r6.m_2 options) {
        // Every source is accepted here, so an unsuitable input fails only inside a(). A cast or
        // parse error appears there, not as a skipped decoder.
        return true; // We can try to parse anything, but may fail once we see it.
    }

    @Override
    public p0_2 a(Object source, int width, int height, r6.m_2 options)
            throws IOException {
        // A source that is not an InputStream throws ClassCastException before the try block, so
        // it is never wrapped in IOException.
        InputStream stream = (InputStream) source;
        try {
            x1_2 svg = x1_2.b(stream);
            // Integer.MIN_VALUE means "keep the document's own width". Width and height are
            // checked separately, so either one can be overridden alone.
            if (width != Integer.MIN_VALUE) {
                x0_2 root = svg.a;
                if (root == null) {
                    // This unchecked exception is not caught by the h2_2 handler below, so a
                    // document with no root reaches the caller as IllegalArgumentException, not
                    // IOException.
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.s = new z_2((float) width);
            }
            if (height != Integer.MIN_VALUE) {
                x0_2 root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.t = new z_2((float) height);
            }
            return new z6.d_2(svg);
        } catch (h2_2 ex) {
            // Only h2_2 failures are wrapped, keeping the checked IOException signature; the cause
            // is kept for diagnosis.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
