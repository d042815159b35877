package www.rechargekit.com.ui.activities

import com.google.gson.reflect.TypeToken
import www.rechargekit.com.models.CustomParam

/**
 * Gson type of the operator_customer_params and operator_additional_info JSON arrays.
 */
class CustomParamListType : TypeToken<List<CustomParam>>()
