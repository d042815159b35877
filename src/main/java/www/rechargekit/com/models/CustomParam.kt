package www.rechargekit.com.models

/**
 * One BBPS customer or additional parameter, parsed from the operator's JSON string. maxLength is
 * a String, so convert it before use.
 */
data class CustomParam(
    val isMandatory: Boolean?,
    val key: String,
    val maxLength: String?,
    val regex: String?,
    val type: String?
)
