/*
 * Gson TypeToken capturing ArrayList<Name>, so parsed elements become Name objects.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Name;

import java.util.ArrayList;

public final class TypeConverters$jsonToNamesList$1 extends TypeToken<ArrayList<Name>> {
}
