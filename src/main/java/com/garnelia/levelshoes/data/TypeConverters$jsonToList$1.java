/*
 * Gson TypeToken capturing ArrayList<Country>, so parsed elements become Country objects.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Country;

import java.util.ArrayList;

public final class TypeConverters$jsonToList$1 extends TypeToken<ArrayList<Country>> {
}
