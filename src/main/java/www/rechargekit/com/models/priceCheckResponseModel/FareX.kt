/*
 * Holds one charge line: an amount with its charge code and type.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

data class FareX(
    val Amount: Double,
    val ChargeCode: String,
    val ChargeType: String
): Serializable
