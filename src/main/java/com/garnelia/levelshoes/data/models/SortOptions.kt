/*
 * Pairs a sort option's display name with the value it carries.
 */
package com.garnelia.levelshoes.data.models

data class SortOptions(val name: String?, val value: String?)
