/*
 * Creates a SizeSelectorBottomSheet and passes it the colour variants, the current product and the
 * delivery message as Gson JSON strings, plus a one-time-selection flag. The sheet is shown only
 * when no fragment tagged SizeSelectorBottomSheet is already in the manager. It is returned either
 * way, so a caller may get an instance that was never shown.
 */
package app.product;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.garnelia.levelshoes.data.models.DeliveryMessage;
import com.garnelia.levelshoes.data.models.Product;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class SizeSelectorLauncher {

    public SizeSelectorLauncher(int marker) {
        this();
    }

    private SizeSelectorLauncher() {
    }

    public static SizeSelectorBottomSheet showSizeSelector(FragmentManager fragmentManager,
                                                           ArrayList<Product> colorVariants,
                                                           Product currentProduct,
                                                           DeliveryMessage deliveryMessage,
                                                           boolean isOneTimeSelection) {
        SizeSelectorBottomSheet sheet = new SizeSelectorBottomSheet();

        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Gson turns a null argument into the string "null", so every key is always present in the
        // bundle.
        bundle.putString("products", gson.toJson(colorVariants));
        bundle.putString("product", gson.toJson(currentProduct));
        bundle.putString("delivery_message", gson.toJson(deliveryMessage));
        bundle.putBoolean("is_one_time_size_selection", isOneTimeSelection);
        sheet.setArguments(bundle);

        // The tag check stops a second call from stacking another sheet while one with the same
        // tag is still in the manager.
        if (fragmentManager.findFragmentByTag("SizeSelectorBottomSheet") == null) {
            sheet.show(fragmentManager, "SizeSelectorBottomSheet");
        }
        return sheet;
    }
}
