/*
 * Each Retrofit outcome of the bill fetch ends in one of two panels of the sheet. The bill rows
 * are shown only for status 200 with a non-null billAmount; otherwise the no-bill panel carries
 * the server's msg. The bill object is written to activity.billAmountData before any view is
 * filled, and that is the one piece of activity state this callback writes.
 */
package www.rechargekit.com.ui.activities

import android.view.View
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.databinding.BottomBillLicDailogBinding
import www.rechargekit.com.models.InsuranceFetchBillReponseModel
import www.rechargekit.com.utils.CommonFunctions

/**
 * Fills the "Your Bill" sheet of BbpsOperatorActivity with the fetched bill. The fetched amount is
 * stored in the activity's billAmountData, which the sheet's Confirm button and the TPIN dialog read.
 */
class FetchBillCallback(
    private val binding: BottomBillLicDailogBinding,
    private val activity: BbpsOperatorActivity
) : Callback<InsuranceFetchBillReponseModel> {

    override fun onResponse(
        call: Call<InsuranceFetchBillReponseModel>,
        response: Response<InsuranceFetchBillReponseModel>
    ) {
        if (response.isSuccessful) {
            // A 2xx reply with no body changes no panel; only the loader is hidden.
            response.body()?.let {
                // The status in the body is checked apart from HTTP success; any other status is
                // shown as "no bill".
                if (it.status == 200) {
                    CommonFunctions.showToast(activity, it.msg)
                    if (it.billAmount != null && !it.billAmount.equals("")) {
                        activity.billAmountData = it.billAmount
                        binding.llBill.visibility = View.VISIBLE
                        binding.llNoBillData.visibility = View.GONE
                        binding.llBillData.visibility = View.VISIBLE
                        // The rows copy the bill's fields as text, unchanged.
                        binding.tvCustomerId.text = it.billAmount.consumerId
                        binding.tvCustomerName.text = it.billAmount.consumerName
                        binding.tvBillDate.text = it.billAmount.billDate
                        binding.tvAmount.text = it.billAmount.billAmount
                        binding.tvDueDate.text = it.billAmount.dueDate
                        // A zero amount hides the buttons, so an empty bill cannot be paid.
                        if (it.billAmount.billAmount.toDouble() == 0.0) {
                            // Example: "0.00" parses to 0.0 and hides llBtn, while "250.50" leaves
                            // llBtn as it was.
                            binding.llBtn.visibility = View.GONE
                        }
                    } else {
                        // With no bill data this shows the same panel as a non-200 status, but
                        // without a toast.
                        binding.llBill.visibility = View.VISIBLE
                        binding.llNoBillData.visibility = View.VISIBLE
                        binding.tvMsg.text = it.msg
                    }
                } else {
                    binding.llBill.visibility = View.VISIBLE
                    binding.llNoBillData.visibility = View.VISIBLE
                    binding.tvMsg.text = it.msg
                    CommonFunctions.showToast(activity, "Something went wrong !!")
                }
            }
        } else {
            // string() reads the body once; it is parsed as JSON and only its msg key is used.
            val errorBody = response.errorBody()?.string()
            if (!errorBody.isNullOrEmpty()) {
                try {
                    val errorMessage = JSONObject(errorBody).getString("msg")
                    binding.llBill.visibility = View.VISIBLE
                    binding.llNoBillData.visibility = View.VISIBLE
                    binding.tvMsg.text = errorMessage
                    CommonFunctions.showToast(activity, errorMessage)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    CommonFunctions.showToast(activity, "Something went wrong !!")
                }
            } else {
                // An empty error body gives only the toast; the panels are not changed.
                CommonFunctions.showToast(activity, "Something went wrong !!")
            }
        }
        // The sheet's loader is hidden on every response path.
        binding.rlLoader.visibility = View.GONE
    }

    /**
     * Transport and conversion failures reveal the no-bill panel but leave tvMsg as it was; the
     * message goes to the toast instead.
     */
    override fun onFailure(call: Call<InsuranceFetchBillReponseModel>, t: Throwable) {
        binding.rlLoader.visibility = View.GONE
        binding.llBill.visibility = View.VISIBLE
        binding.llNoBillData.visibility = View.VISIBLE
        Toast.makeText(activity, "error: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
