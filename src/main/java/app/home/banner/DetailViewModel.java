package app.home.banner;

import androidx.lifecycle.i2_2;

/**
 * Adds nothing to its superclass; it exists only as a distinct type.
 */
public final class DetailViewModel extends i2_2 {
}
