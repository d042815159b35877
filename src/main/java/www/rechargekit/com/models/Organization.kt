/*
 * Holds one organization's profile as immutable strings, including coordinates, wallet values and
 * parent, distributor and superdistributor ids.
 */
package www.rechargekit.com.models

/**
 * Each of the 21 properties is a non-null String with no default, so all must be supplied;
 * equality and copy compare every one.
 */
data class Organization(
    val latitude:String,
    val longitude:String,
    val member_permission:String,
    val organizations_business_id:String,
    val organizations_distributor_id:String,
    val organizations_email:String,
    val organizations_firm_name:String,
    val organizations_id:String,
    val organizations_mobile:String,
    val organizations_name:String,
    val organizations_no:String,
    val organizations_parent_id:String,
    val organizations_payout_wallet:String,
    val organizations_photo:String,
    val organizations_service_profile:String,
    val organizations_superdistributor_id:String,
    val organizations_type:String,
    val organizations_wallet:String,
    val registration_otp:String,
    val adhaar_no:String,
    val company_pancard:String
)
