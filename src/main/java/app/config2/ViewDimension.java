/*
 * Mutable integer width and height pair with value equality; the constructor takes width first,
 * then height.
 */
package app.config2;

public final class ViewDimension {
    public int height;
    public int width;

    public ViewDimension(int n, int n2) {
        this.width = n;
        this.height = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ViewDimension) {
            ViewDimension viewDimension = (ViewDimension)object;
            if (this.width != viewDimension.width) {
                return false;
            }
            return this.height == viewDimension.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is width*31 + height, so (2, 3) gives 65; the fields are public and mutable, so
        // keep an instance unchanged while it serves as a hash key.
        int n = Integer.hashCode(this.width);
        return n * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "ViewDimension(width=" + this.width + ", height=" + this.height + ')';
    }
}
