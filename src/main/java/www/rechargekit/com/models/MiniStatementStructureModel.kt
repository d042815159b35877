/*
 * Immutable, Java-serializable record of one mini-statement entry, kept entirely as strings.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class MiniStatementStructureModel(

    val amount: String,
    val date    : String,
    val narration: String,
    val txnType :String
) :Serializable
