package www.rechargekit.com.mantrard100service.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * The capturing device of PidData: provider, RD service id and version, model, certificate and
 * device codes.
 */
@Root(name = "DeviceInfo", strict = false)
class DeviceInfo {
    @field:Attribute(name = "dpId", required = false)
    var dpId: String? = null

    @field:Attribute(name = "rdsId", required = false)
    var rdsId: String? = null

    @field:Attribute(name = "rdsVer", required = false)
    var rdsVer: String? = null

    @field:Attribute(name = "mi", required = false)
    var mi: String? = null

    @field:Attribute(name = "mc", required = false)
    var mc: String? = null

    @field:Attribute(name = "dc", required = false)
    var dc: String? = null
}
