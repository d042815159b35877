package www.rechargekit.com.mantrard100service.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The PidOptions XML handed to the RD service capture intent:
 * <PidOptions ver=".."><Opts .../></PidOptions>.
 */
@Root(name = "PidOptions", strict = false)
class PidOptions {
    @field:Attribute(name = "ver", required = false)
    var ver: String? = null

    @field:Element(name = "Opts", required = false)
    var Opts: Opts? = null
}
