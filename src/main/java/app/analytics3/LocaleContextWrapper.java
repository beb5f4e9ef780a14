/*
 * A ContextWrapper that adds nothing to the wrapped context, plus one shared DefaultMarker made at
 * class load.
 */
package app.analytics3;

import android.content.Context;
import android.content.ContextWrapper;

public final class LocaleContextWrapper extends ContextWrapper{

    public LocaleContextWrapper(Context context){
        super(context);
    }

    public static final DefaultMarker defaultMarker = new DefaultMarker(0);
}
