/*
 * A Simple XML mapping in which every attribute is an optional String. errCode must therefore be
 * compared as text, and qScore or nmPoints must be converted before any numeric use.
 */
package www.rechargekit.com.mantrard100service.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * The capture result of PidData: errCode "0" means success, errInfo describes a failure.
 */
@Root(name = "Resp", strict = false)
class Resp {
    /**
     * This is null when the attribute is missing, which is not the same as the success code.
     */
    @field:Attribute(name = "errCode", required = false)
    var errCode: String? = null

    @field:Attribute(name = "errInfo", required = false)
    var errInfo: String? = null

    @field:Attribute(name = "fCount", required = false)
    var fCount: String? = null

    @field:Attribute(name = "fType", required = false)
    var fType: String? = null

    @field:Attribute(name = "iCount", required = false)
    var iCount: String? = null

    @field:Attribute(name = "iType", required = false)
    var iType: String? = null

    @field:Attribute(name = "pCount", required = false)
    var pCount: String? = null

    @field:Attribute(name = "pType", required = false)
    var pType: String? = null

    @field:Attribute(name = "nmPoints", required = false)
    var nmPoints: String? = null

    @field:Attribute(name = "qScore", required = false)
    var qScore: String? = null
}
