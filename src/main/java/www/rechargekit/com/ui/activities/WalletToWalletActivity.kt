/*
 * Requests a wallet-to-wallet top-up for the signed-in user and shows the current wallet balances.
 * onCreate binds the layout, initView wires the buttons and creates the User whose access token
 * both requests send, and getWalletBalance then fills the two wallet fields. The transfer button
 * checks the payout wallet text and the entered amount before processtoTransferMoney posts the
 * top-up. On success the amount is cleared and the balances are fetched again.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityWalletToWalletBinding
import www.rechargekit.com.models.EkycVerifyOtpVerification
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class WalletToWalletActivity : BaseActivity() {
    private lateinit var binding: ActivityWalletToWalletBinding
    private lateinit var user: User
    private fun getWalletBalance() {
        val map = HashMap<String, String>()
        // The `!!` throws if the stored token is null, and `user` must already be set by initView,
        // or the lateinit access fails.
        map["Authorization"] = user.USER_ACCESS_TOKEN!!
        val call = RetrofitInstance.getService().walletBalanceRequest(map)
        call.enqueue(object : Callback<WalletBalanceReponseModel> {
            override fun onResponse(call: Call<WalletBalanceReponseModel>, response: Response<WalletBalanceReponseModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // A successful HTTP response with a null body shows nothing, and any
                        // status other than 200 shows a generic toast.
                        if (model.status == 200) {
                            val data = response.body()?.data
                            binding.edtRecharge.setText("--")
                            binding.edtPayoutWallet.setText("--")
                            // The "--" placeholders set just above are replaced at once by the
                            // wallet values from the response.
                            binding.edtRecharge.setText(data?.organizations_wallet)
                            binding.edtPayoutWallet.setText(data?.organizations_payout_wallet)
                        } else {
                            CommonFunctions.showToast(this@WalletToWalletActivity, "Something went wrong !!")
                        }
                    }
                }
            }

            override fun onFailure(call: Call<WalletBalanceReponseModel>, t: Throwable) {
                Toast.makeText(this@WalletToWalletActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initView() {
        binding.topAppBar.setNavigationOnClickListener { finish() }
        user = User(this)
        binding.btnTransfer.setOnClickListener {
            CommonFunctions.hideSoftKeyboard(this)
            val payoutWallet = binding.edtPayoutWallet.text.toString()
            // The payout wallet shows "--" until the balance has been loaded
            if (payoutWallet == "--" || payoutWallet == "0.0" || payoutWallet == "0") {
                CommonFunctions.snackMsg(this, binding.btnTransfer, "Insufficient fund in payout wallet !!")
            } else if (binding.edtAmount.text.toString().trim().isEmpty()
                || binding.edtAmount.text.toString().trim().toInt() == 0
            ) {
                CommonFunctions.snackMsg(this, binding.btnTransfer, "Amount should be greater than 0 !!")
            } else {
                processtoTransferMoney(binding.edtAmount.text.toString().trim())
            }
        }
    }

    private fun processtoTransferMoney(amount: String) {
        // Every path through the callbacks below hides this loader again.
        CommonFunctions.showLoader(this, false, false)
        val map = HashMap<String, String>()
        map["topup_amount"] = amount
        val headerMap = HashMap<String, String?>()
        // This header map accepts a null token, unlike the non-null map that getWalletBalance
        // builds.
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().walletToWalletRequest(headerMap, map).enqueue(object : Callback<EkycVerifyOtpVerification> {
            override fun onResponse(call: Call<EkycVerifyOtpVerification>, response: Response<EkycVerifyOtpVerification>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // Success is signalled by `success == 1`, not by the HTTP status or the
                        // `status` field used for balances.
                        if (data.success == 1) {
                            binding.edtAmount.setText("")
                            CommonFunctions.showToast(this@WalletToWalletActivity, data.msg)
                            // The balances are reloaded so the payout wallet check on the next tap
                            // sees the new value.
                            getWalletBalance()
                        } else {
                            CommonFunctions.showToast(this@WalletToWalletActivity, data.msg)
                        }
                    }
                } else {
                    // The error body is read once into a string, because a response body can only
                    // be consumed a single time.
                    val errormsg: String? = response.errorBody()?.string()
                    if (errormsg == null || errormsg.isEmpty()) {
                        CommonFunctions.showToast(this@WalletToWalletActivity, "Something went wrong !!")
                    } else {
                        try {
                            // The server's message is shown only if the body is JSON with a "msg"
                            // key. Invalid JSON or a missing key throws JSONException and falls
                            // back to the generic toast.
                            val jsonObject = JSONObject(errormsg)
                            CommonFunctions.showToast(this@WalletToWalletActivity, jsonObject.getString("msg"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@WalletToWalletActivity, "Something went wrong !!")
                        }
                    }
                }
                // This runs after every branch above, including the null-body case.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<EkycVerifyOtpVerification>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@WalletToWalletActivity, "Something went wrong !!")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This is called after initView, because the balance request needs the User created there.
        getWalletBalance()
    }
}
