package www.rechargekit.com.mantrard100service.model.uid

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The encrypted session key of PidData, <Skey ci="..">..</Skey>; ci names the UIDAI certificate.
 */
@Root(name = "Skey", strict = false)
class Skey {
    @field:Attribute(name = "ci", required = false)
    var ci: String? = null

    @field:Text(required = false)
    var value: String? = null
}
