/*
 * Gson TypeToken for ArrayList<String>, so a JSON string array deserializes into that list.
 */
package com.garnelia.levelshoes.data.disk;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AppCache$getStoredPreOrderVPNs$1 extends TypeToken<ArrayList<String>> {
}
