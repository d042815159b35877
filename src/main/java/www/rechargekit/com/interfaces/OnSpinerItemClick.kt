package www.rechargekit.com.interfaces

/**
 * Receives the item picked in a SpinnerDialog and its position in the list the dialog was given.
 */
fun interface OnSpinerItemClick {
    fun onClick(item: String?, position: Int)
}
