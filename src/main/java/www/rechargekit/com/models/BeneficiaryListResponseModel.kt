package www.rechargekit.com.models

import java.io.Serializable

/*
* Data class for Beneficiary List Response
*
* */
data class BeneficiaryListResponseModel(
    val data: List<Beneficiary>,
    val msg: String,
    val status: Int
) : Serializable
