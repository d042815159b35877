/*
 * Holds the same code and name pair as Circle, as its own type.
 */
package www.rechargekit.com.models

data class CircleItm(
    val circle_code: String,
    val circle_name: String
)
