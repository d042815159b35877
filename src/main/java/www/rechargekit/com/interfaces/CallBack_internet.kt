package www.rechargekit.com.interfaces

/**
 * Told of connectivity changes by CommonFunctions.registerConnectivity, with requestType "alert"
 * and response "connected" or "disconnected".
 */
interface CallBack_internet {
    fun getResponse(requestType: String, response: String)
}
