/*
 * Maps each service constant to a slug string; fromValue turns a slug back into its constant.
 */
package www.rechargekit.com.utils

enum class MemberActiveServiceSlug(val value: String) {
    POST_MOBILE("post_mobile"),
    PRE_MOBILE("pre_mobile"),
    DTH("dth"),
    BILL_PAYMENT("bill_payment"),
    MONEY_TRANSFER("money_transfer"),
    BUS_BOOKING("busbooking"),
    FLIGHT_BOOKING("flightbooking"),
    TRAIN_BOOKING("trainbooking"),
    OTT("ott"),
    VERIFICATION("verification"),
    AEPS("aeps"),
    PAYOUT("payout"),
    MATM("matm"),
    INSURANCE("insurance"),
    LIC("insurance"),
    NOSERVICE("noservice"),
    CMS("cms");

    companion object {
        /**
         * find returns the first match, so "insurance" resolves to INSURANCE rather than LIC, and
         * an unknown slug gives null.
         */
        fun fromValue(value: String): MemberActiveServiceSlug? {
            return values().find { it.value == value }
        }
    }
}
