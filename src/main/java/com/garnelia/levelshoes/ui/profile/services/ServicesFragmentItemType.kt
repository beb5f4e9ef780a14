/*
 * Carries the generic type ArrayList<ServiceDetails>, so Gson can read a JSON array as that list.
 */
package com.garnelia.levelshoes.ui.profile.services

import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.ServiceDetails

class ServicesFragmentItemType : TypeToken<ArrayList<ServiceDetails>>()
