/*
 * Gson TypeToken keeping the full HashMap<String, ArrayList<Content>> type, so nested list
 * elements deserialize as Content.
 */
package com.garnelia.levelshoes.data.disk;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Content;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppCache$getLandingData$1 extends TypeToken<HashMap<String, ArrayList<Content>>> {
}
