/*
 * Click listener whose behaviour is fixed by an int mode given at construction. Mode 0 forwards
 * the clicked view to the stored handler, and every other mode sends it the string "clearAll"
 * instead.
 */
package app.bag;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.search.CategoryItemHolder;

public final class BagClickListener implements View.OnClickListener {
    public final int clickMode;
    public final Function1 clickHandler;

    public BagClickListener(Function1 function1, int i) {
        this.clickMode = i;
        this.clickHandler = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (clickMode) {
            case 0:
                // Mode 0 calls the handler without a null check, so this mode needs a non-null
                // handler.
                this.clickHandler.invoke(view);
                return;
            default:
                int viewType = CategoryItemHolder.viewType;
                Function1 function1 = this.clickHandler;
                // Other modes accept a null handler and then do nothing.
                if (function1 != null) {
                    function1.invoke("clearAll");
                    return;
                }
                return;
        }
    }
}
