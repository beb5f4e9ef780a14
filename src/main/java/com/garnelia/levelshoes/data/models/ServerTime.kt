/*
 * Wraps a server time value, read as a nullable Double.
 */
package com.garnelia.levelshoes.data.models

data class ServerTime(val timeInterval: Double?)
