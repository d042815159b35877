/*
 * Groups fixed option sets as enums nested in one holder class; some carry an Int or String value
 * read through a constructor property, while the rest are known by name alone.
 */
package www.rechargekit.com.utils

class CommonNameEnums {

    enum class ServerName {
        UAT, TESTING, PRODUCTION
    }

    enum class EnvironmentType {
        PP, P
    }

    enum class AepsTxnType {
        CASHWITHDRAWAL, BALANCEENQUIRY
    }

    enum class DeviceName {
        STARTEK, MANTRA, MORPHO, SECUGEN, TATVIK
    }

    /**
     * Each constant holds a package name string; MANTRA and MANTRAL1, for example, hold different
     * strings, so one device name can match more than one entry.
     */
    enum class PackageNames(val packageName: String) {
        MANTRA("com.mantra.rdservice"),
        MANTRAL1("com.mantra.mfs110.rdservice"),
        STARTEK("com.acpl.registersdk"),
        STARTEKL1("com.acpl.registersdk_l1"),
        MORPHO("com.scl.rdservice"),
        MORPHOL1("com.idemia.l1rdservice"),
        TATVIK("com.tatvik.bio.tmf20"),
        SECUGEN("com.secugen.rdservice")
    }

    enum class PaymentMode {
        PPI
    }

    enum class OwnerType {
        RETAILER
    }

    /**
     * The codes run one after another from 1000 to 1004.
     */
    enum class RechargeType(val value: Int) {
        MAIN_RECHARGE(1000),
        PREPAID_RECHARGE(1001),
        POSTPAID_RECHARGE(1002),
        DTH_RECHARGE(1003),
        OTT_RECHARGE(1004)
    }

    enum class bbpsCategoryType(val value: Int) {
        ELECTRICITY(4),
        GAS(5),
        INSURANCE(6),
        LANDLINE(7),
        BROADBAND(8),
        WATER(9),
        CABLE(10),
        METRO(11),
        OTHERS(12),
        CMS(16)
    }
}
