/*
 * Gson TypeToken naming HashMap<?, ?>, which leaves key and value types unconstrained.
 */
package com.garnelia.levelshoes.data.disk;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class AppCache$getKsaPopUpData$1 extends TypeToken<HashMap<?, ?>> {
}
