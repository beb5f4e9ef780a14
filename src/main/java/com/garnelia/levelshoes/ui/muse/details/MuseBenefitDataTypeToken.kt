/*
 * Gives Gson the MuseBenefitData type for parsing CMS block content.
 */
package com.garnelia.levelshoes.ui.muse.details

import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.muse.MuseBenefitData

class MuseBenefitDataTypeToken: TypeToken<MuseBenefitData>()
