/*
 * A Retrofit callback that closes the dialogs handed in by the activity and cancels the shared
 * CommonFunctions loader on every response and every failure. On success it passes the order id,
 * the full response and billAmt to activity.showTransactionPopup; billAmt is the amount captured
 * when the call was made.
 */
package www.rechargekit.com.ui.activities

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.models.BbpsLicBillPayResponseModel
import www.rechargekit.com.utils.CommonFunctions

/**
 * Result of the BBPS bill payment. A 2xx response with a body closes the TPIN dialog and the bill
 * sheet and opens the receipt; an error closes only the TPIN dialog, so Confirm can be pressed again.
 */
class PayBillCallback(
    private val alertDialog: AlertDialog,
    private val bottomSheetDialog: BottomSheetDialog,
    private val billAmt: String,
    private val activity: BbpsOperatorActivity
) : Callback<BbpsLicBillPayResponseModel> {

    override fun onResponse(
        call: Call<BbpsLicBillPayResponseModel>,
        response: Response<BbpsLicBillPayResponseModel>
    ) {
        if (response.isSuccessful) {
            // A 2xx reply with no body dismisses nothing, so both dialogs stay open.
            response.body()?.let {
                alertDialog.dismiss()
                bottomSheetDialog.dismiss()
                activity.showTransactionPopup(it.order_id, it, billAmt)
            }
        } else {
            alertDialog.dismiss()
            // Parsed as JSON for msg; a missing key or non-JSON text gives the generic toast.
            val errorBody = response.errorBody()?.string()
            if (!errorBody.isNullOrEmpty()) {
                try {
                    CommonFunctions.showToast(activity, JSONObject(errorBody).getString("msg"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    CommonFunctions.showToast(activity, "Something went wrong !!")
                }
            } else {
                CommonFunctions.showToast(activity, "Something went wrong !!")
            }
        }
        CommonFunctions.cancelLoader()
    }

    /**
     * As with an HTTP error, only the TPIN dialog closes, so the bill sheet stays open for another
     * try.
     */
    override fun onFailure(call: Call<BbpsLicBillPayResponseModel>, t: Throwable) {
        CommonFunctions.cancelLoader()
        alertDialog.dismiss()
        Toast.makeText(activity, "error: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
