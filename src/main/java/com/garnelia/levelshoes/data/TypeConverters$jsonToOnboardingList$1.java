/*
 * Gson TypeToken capturing ArrayList<Onboarding>, so parsed JSON elements keep the Onboarding
 * type.
 */
package com.garnelia.levelshoes.data;

import com.google.gson.reflect.TypeToken;
import com.garnelia.levelshoes.data.models.Onboarding;

import java.util.ArrayList;

public final class TypeConverters$jsonToOnboardingList$1 extends TypeToken<ArrayList<Onboarding>> {
}
