/*
 * Holds one plan as immutable values: amount, validity, benefit text, Int-coded flags such as
 * isHidden and isPopular, and nested PlanBenefitItem and PlanDetailItemX lists.
 */
package www.rechargekit.com.models

/**
 * As a data class it gets value-based equals, hashCode and copy, so two instances with identical
 * fields compare equal.
 */
data class PlanDetailItem(
    val amount: Int,
    val circleId: Int,
    val dataBenefit: String,
    val id: String,
    val isHidden: Int,
    val isPopular: Int,
    val isPromoted: Int,
    val languageRegion: List<String>,
    val operatorId: Int,
    val planBenefitItemList: List<PlanBenefitItem>,
    val planCode: String,
    val planDescription: String,
    val planDetailItemList: List<PlanDetailItemX>,
    val planName: String,
    val planTab: String,
    val planType: Int,
    val planTypeForWeb: Int,
    val planTypeList: List<Int>,
    val special: Boolean,
    val specialTag: String,
    val specialTagBgColor: String,
    val stringTalktime: String,
    val talktime: Double,
    val type: List<String>,
    val updatedOn: Long,
    val validity: String,
    val validityInDays: Int
)
