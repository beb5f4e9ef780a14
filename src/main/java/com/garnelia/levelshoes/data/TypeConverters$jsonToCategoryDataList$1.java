/*
 * Gson TypeToken capturing ArrayList<CategoryData>, so deserialization keeps the element type
 * despite erasure.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.CategoryData;

import java.util.ArrayList;

public final class TypeConverters$jsonToCategoryDataList$1 extends TypeToken<ArrayList<CategoryData>> {
}
