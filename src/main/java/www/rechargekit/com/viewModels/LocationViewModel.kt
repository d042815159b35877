/*
 * Holds latitude and longitude as two observable values, unset until posted.
 */
package www.rechargekit.com.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationViewModel : ViewModel() {
    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()
}
