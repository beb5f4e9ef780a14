/*
 * Gson model of a customer login response. Most of its mapped fields are nullable, so missing keys
 * still deserialize. The same class is reused for the nested customer object, so one type can read
 * either the wrapper or the customer itself.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogInUserResponse(@Expose @SerializedName("customer") var customer: LogInUserResponse?,
                        val id:Long,
                        @Expose @SerializedName("group_id") var groupID:Long?,
                        @Expose @SerializedName("default_billing") var defaultBilling:String?,
                        @Expose @SerializedName("default_shipping") var defaultShipping:String?,
                        @Expose @SerializedName("created_at") var createdAt:String?,
                        @Expose @SerializedName("dob") var dob:String?,
                        @Expose @SerializedName("email") var email:String,
                        @Expose @SerializedName("firstname") var firstname:String?,
                        @Expose @SerializedName("lastname") var lastname:String?,
                        @Expose @SerializedName("prefix") var prefix:String?,
                        @Expose @SerializedName("gender") var gender:Long,
                        @Expose @SerializedName("addresses") var addresses:ArrayList<Address>?,
                        @SerializedName("extension_attributes") val extensionAttributes: ExtensionAttributes?,
                        @Expose @SerializedName("custom_attributes") var customAttributes:List<CustomAttributes>?)
