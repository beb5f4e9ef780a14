/*
 * Gson TypeToken capturing ArrayList<Language>, so parsed JSON elements keep the Language type.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Language;

import java.util.ArrayList;

public final class TypeConverters$jsonToLanguageList$1 extends TypeToken<ArrayList<Language>> {
}
