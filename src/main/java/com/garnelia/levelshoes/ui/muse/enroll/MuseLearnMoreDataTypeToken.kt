/*
 * Lets Gson parse JSON into MuseLearnMoreData by giving it that type.
 */
package com.garnelia.levelshoes.ui.muse.enroll

import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData

class MuseLearnMoreDataTypeToken : TypeToken<MuseLearnMoreData>()
