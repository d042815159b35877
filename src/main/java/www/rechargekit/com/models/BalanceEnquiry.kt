/*
 * Holds one balance enquiry record, with its balance, transaction identifiers, status and response
 * fields, as an immutable data class whose equals, hashCode, toString, copy and componentN
 * functions are built from every constructor property.
 */
package www.rechargekit.com.models

import java.io.Serializable

/**
 * Java serialization also writes each property typed Any, so whatever object it holds must itself
 * be Serializable, or writing the record throws NotSerializableException.
 */
data class BalanceEnquiry(
    val additionalData: Any,
    val agentId: Int,
    val balanceAmount: Double,
    val bankAccountNumber: Any,
    val bankName: Any,
    val bankRRN: String,
    val bcLocation: Any,
    val bcName: Any,
    val biTxnType: Any,
    val customerAadhaarNumber: Any,
    val customerName: Any,
    val demandSheetId: Any,
    val errorCode: Any,
    val errorMessage: Any,
    val fpTransactionId: String,
    val fpkAgentId: Any,
    val hindiErrorMessage: Any,
    val ifscCode: Any,
    val internalReferenceNumber: Any,
    val issuerBank: Any,
    val loanAccNo: Any,
    val merchantTransactionId: String,
    val merchantTxnId: Any,
    val miniOffusFlag: Boolean,
    val miniOffusStatementStructureModel: Any,
    val miniStatementStructureModel: Any,
    val mobileNumber: Any,
    val prospectNumber: Any,
    val requestTransactionTime: String,
    val responseCode: String,
    val rrn: Any,
    val stan: Any,
    val strMiniStatementBalance: Any,
    val subVillageName: Any,
    val terminalId: String,
    val transactionAmount: Int,
    val transactionRemark: Any,
    val transactionStatus: String,
    val transactionTime: Any,
    val transactionType: String,
    val uidaiAuthCode: Any,
    val urnId: Any,
    val userProfileResponseModel: Any,
    val virtualId: Any
) : Serializable {
}
