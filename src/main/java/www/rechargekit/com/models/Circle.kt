/*
 * Pairs a circle code with a circle name, both plain strings.
 */
package www.rechargekit.com.models

data class Circle(
    val circle_code: String,
    val circle_name: String
)
