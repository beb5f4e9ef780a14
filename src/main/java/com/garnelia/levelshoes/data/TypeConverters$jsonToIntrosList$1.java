/*
 * Gson TypeToken capturing ArrayList<Intro>, so parsed elements become Intro objects.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Intro;

import java.util.ArrayList;

public final class TypeConverters$jsonToIntrosList$1 extends TypeToken<ArrayList<Intro>> {
}
