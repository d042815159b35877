package www.rechargekit.com.mantrard100service.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The encrypted PID block of PidData, <Data type="X">..</Data>.
 */
@Root(name = "Data", strict = false)
class Data {
    @field:Attribute(name = "type", required = false)
    var type: String? = null

    @field:Text(required = false)
    var value: String? = null
}
