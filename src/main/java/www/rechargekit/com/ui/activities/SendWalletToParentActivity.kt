/*
 * Lets the signed-in user send an entered amount out of their wallet: the screen loads the wallet
 * balance, checks the amount, posts a transfer request, then reloads the balance. onCreate
 * inflates the binding and calls initView, which creates the User, wires the back and transfer
 * buttons and starts the first balance request. Both network calls run asynchronously through
 * Retrofit and take the access token from the shared user field, so that field must be set before
 * either runs. The balance text field doubles as the state the transfer button checks.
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
import www.rechargekit.com.databinding.ActivitySendWalletToParentBinding
import www.rechargekit.com.models.Data
import www.rechargekit.com.models.EkycVerifyOtpVerification
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class SendWalletToParentActivity : BaseActivity() {

    private lateinit var binding: ActivitySendWalletToParentBinding
    /**
     * Assigned in initView before getWalletBalance runs or any click can fire; both requests read
     * its access token for the Authorization header.
     */
    private lateinit var user: User

    /**
     * Sends an authorized balance request and, when the body's status is 200, writes
     * organizations_wallet into edtRecharge; any other status shows a toast, while an unsuccessful
     * HTTP response or a null body changes nothing.
     */
    private fun getWalletBalance() {
        val headers_ =  HashMap<String, String>()
        headers_["Authorization"] = user.USER_ACCESS_TOKEN!!
        val service = RetrofitInstance.getService()
        val walletBalanceRequest = service.walletBalanceRequest(headers_)

        walletBalanceRequest.enqueue(object: Callback<WalletBalanceReponseModel> {

            override fun onResponse(call: Call<WalletBalanceReponseModel>, response: Response<WalletBalanceReponseModel>) {

                if (response.isSuccessful) {
                    val walletBalance = response.body()
                    if (walletBalance != null) {
                        if (walletBalance.status == 200) {

                            val normalWallet: Data? = response.body()?.data
                            // "--" is the text the transfer check treats as having no balance.
                            binding.edtRecharge.setText("--")
                            binding.edtRecharge.setText(normalWallet?.organizations_wallet)

                        } else {
                            CommonFunctions.showToast(this@SendWalletToParentActivity,
                                "Something went wrong !!")
                        }
                    }
                }
            }

            override fun onFailure(call: Call<WalletBalanceReponseModel>, t: Throwable) {

                val error = "error: " + t.message
                Toast.makeText(this@SendWalletToParentActivity,error,Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initView() {

        binding.topAppBar.setNavigationOnClickListener {

            finish()
        }

        user = User(this@SendWalletToParentActivity)

        binding.btnTransfer.setOnClickListener {

            CommonFunctions.hideSoftKeyboard(this@SendWalletToParentActivity)


            // The balance check compares the exact text, so only "--", "0.0" and "0" block a
            // transfer; any other text, such as "0.00", passes.
            if (binding.edtRecharge.text.toString() != "--" && binding.edtRecharge.text.toString() != "0.0" && binding.edtRecharge.text.toString() != "0") {

                // The amount must parse as a nonzero number: "abc" becomes null and then 0, so it
                // is rejected, "0.00" has signum 0 and is rejected, and "25" has signum 1 and is
                // sent.
                if (binding.edtAmount.text.toString().trim().length != 0 && (binding.edtAmount.text.toString().trim().toBigDecimalOrNull()?.signum() ?: 0) != 0) {

                    processtoTransferMoney(binding.edtAmount.text.toString().trim())

                } else {

                    CommonFunctions.snackMsg(this@SendWalletToParentActivity, binding.btnTransfer, "Amount should be greater than 0 !!")
                }

            } else {

                CommonFunctions.snackMsg(this@SendWalletToParentActivity, binding.btnTransfer, "Insufficient fund in recharge wallet !!")
            }
        }

        getWalletBalance()
    }

    private fun processtoTransferMoney(amount: String) {

        // Every callback path below cancels this loader, either after the whole onResponse body or
        // in onFailure.
        CommonFunctions.showLoader(this@SendWalletToParentActivity, false,false)

        val body =  HashMap<String, String>()
        body["transfer_amount"] = amount

        val headers_ =  HashMap<String, String>()
        headers_["Authorization"] = user.USER_ACCESS_TOKEN
        val service = RetrofitInstance.getService()
        val registerRequest = service.sendWalletToDistributorRequest(headers_, body)

        registerRequest.enqueue(object: Callback<EkycVerifyOtpVerification> {
            override fun onResponse(call: Call<EkycVerifyOtpVerification>, response: Response<EkycVerifyOtpVerification>) {

                if (response.isSuccessful) {

                    val verification = response.body()
                    if (verification != null) {

                        // On success the amount field is cleared and the balance reloaded, so the
                        // check in the click listener sees the new value.
                        if (verification.success == 1) {

                            binding.edtAmount.setText("")
                            CommonFunctions.showToast(this@SendWalletToParentActivity,
                                verification.msg)
                            getWalletBalance()

                        } else {

                            CommonFunctions.showToast(this@SendWalletToParentActivity,
                                verification.msg)
                        }
                    }

                } else {

                    var jsonObject: JSONObject?
                    // The error body can only be read once
                    val errorBody = response.errorBody()?.string()
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            jsonObject = JSONObject(errorBody)
                            CommonFunctions.showToast(this@SendWalletToParentActivity, jsonObject.getString("msg"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@SendWalletToParentActivity, "Something went wrong !!")
                        }

                    } else {

                        CommonFunctions.showToast(this@SendWalletToParentActivity, "Something went wrong !!")
                    }
                }

                // Placed after all branches so the loader closes on success, failure and error
                // responses alike.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<EkycVerifyOtpVerification>, t: Throwable) {

                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@SendWalletToParentActivity,
                    "Something went wrong !!")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because initView attaches listeners to its views
        // and writes the balance into them.
        binding = ActivitySendWalletToParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
}
