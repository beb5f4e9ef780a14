/*
 * Gson type token for reading Tabby configuration as a String-to-String HashMap.
 */
package com.garnelia.levelshoes.ui

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TabbyConfigTypeToken : TypeToken<HashMap<String, String>>()
