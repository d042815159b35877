package www.rechargekit.com.interfaces

/**
 * Called back by the custom alert dialogs of CommonFunctions when the user confirms.
 */
interface Callback {
    fun Responce(resp: String?)
}
