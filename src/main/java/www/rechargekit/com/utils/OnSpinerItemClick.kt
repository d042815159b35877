package www.rechargekit.com.utils

/**
 * Receives the item picked in a SpinnerDialog. Override either form: the two-argument one gets the
 * item and its position, the three-argument one also gets the item's value (its text here).
 */
interface OnSpinerItemClick {
    fun onClick(item: String, position: Int) = onClick(item, item, position)

    fun onClick(item: String, value: String, position: Int) {}
}
