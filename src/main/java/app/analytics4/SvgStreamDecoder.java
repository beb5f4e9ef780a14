package app.analytics4;

import java.io.IOException;
import java.io.InputStream;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Loads an SVG document from an {@link InputStream}, overriding the document's width and
 * height when a target size is given.
 */
public final class SvgStreamDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, com.bumptech.glide.load.Options options) {
        // Every source is accepted here, so an unsuitable input fails only inside a(). A cast or
        // parse error appears there, not as a skipped decoder.
        return true; // We can try to parse anything, but may fail once we see it.
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options)
            throws IOException {
        // A source that is not an InputStream throws ClassCastException before the try block, so
        // it is never wrapped in IOException.
        InputStream stream = (InputStream) source;
        try {
            SVG svg = SVG.getFromInputStream(stream);
            // Integer.MIN_VALUE means "keep the document's own width". Width and height are
            // checked separately, so either one can be overridden alone.
            if (width != Integer.MIN_VALUE) {
                // A document with no root throws IllegalArgumentException("SVG document is empty"),
                // which the SVGParseException handler below does not catch, so it reaches the
                // caller as IllegalArgumentException, not IOException.
                svg.setDocumentWidth((float) width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight((float) height);
            }
            return new com.bumptech.glide.load.resource.SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Only SVGParseException failures are wrapped, keeping the checked IOException
            // signature; the cause is kept for diagnosis.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
