/*
 * A Simple XML mapping of the capture reply in which every child element is optional. A reply that
 * lacks any of them still parses, with that field left null, so callers must null-check each field
 * before use, above all _Resp.
 */
package www.rechargekit.com.mantrard100service.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import www.rechargekit.com.mantrard100service.model.uid.Skey

/**
 * The PidData XML returned by the RD service after a capture:
 * <PidData><Resp/><DeviceInfo/><Skey/><Hmac/><Data/></PidData>.
 */
@Root(name = "PidData", strict = false)
class PidData {
    @field:Element(name = "Resp", required = false)
    var _Resp: Resp? = null

    @field:Element(name = "DeviceInfo", required = false)
    var _DeviceInfo: DeviceInfo? = null

    @field:Element(name = "Skey", required = false)
    var _Skey: Skey? = null

    /**
     * The Hmac is kept as the raw element text, not as a typed object.
     */
    @field:Element(name = "Hmac", required = false)
    var _Hmac: String? = null

    @field:Element(name = "Data", required = false)
    var _Data: Data? = null
}
