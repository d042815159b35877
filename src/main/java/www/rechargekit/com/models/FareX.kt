/*
 * Holds one charge's amount, code and type as a serializable value.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class FareX(
    val Amount: Double,
    val ChargeCode: String,
    val ChargeType: String
) : Serializable
