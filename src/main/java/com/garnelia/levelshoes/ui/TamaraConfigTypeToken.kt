/*
 * Gson type token for reading Tamara configuration as a String-to-String HashMap.
 */
package com.garnelia.levelshoes.ui

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TamaraConfigTypeToken : TypeToken<HashMap<String, String>>()
