/*
 * Lets a signed-in user move money from the payout wallet to a bank account. On creation the
 * screen fetches the profile and fills the bank name, account number and IFSC from the first entry
 * in `account_details`, and every time it resumes it reloads the wallet balance. A transfer runs
 * in fixed steps: `onSubmitTransfer` reads the fields, `isValid` checks them, `checkCharges` asks
 * the server for the charges, `showConfirmationAlert` shows them, and confirming calls
 * `processToBankSettlement` with the trans pin. Every request sends `user.USER_ACCESS_TOKEN` as
 * the Authorization header, so `initView` must create `user` before any request is made.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityWalletToBankBinding
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.models.TpinVerificationResponseModel
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.models.WalletToBankChagresResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * The companion handlers take the activity as an explicit parameter and call its private members,
 * so the click wiring in `initView` and the dialog stays free of inline logic.
 */
class WalletToBankActivity : BaseActivity() {

    /**
     * Assigned in `onCreate` before `initView` runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWalletToBankBinding
    /**
     * Created in `initView`; it supplies the access token that every request here sends as its
     * Authorization header.
     */
    private lateinit var user: User

    /**
     * Wires three click listeners: the profile icon closes the screen, the type field opens the
     * IMPS/NEFT popup, and the transfer button starts the submit flow. It then loads the profile.
     */
    private fun initView() {
        user = User(this@WalletToBankActivity)
        binding.apply {
            ivProfile.setOnClickListener { closeActivity(this@WalletToBankActivity, it) }
            edtTransationType.setOnClickListener { showTransactionModeMenu(this@WalletToBankActivity, it) }
            btnTransfer.setOnClickListener { onSubmitTransfer(this@WalletToBankActivity, it) }

        }
        // This must come after `user` is assigned, because the request reads the token from it.
        getPofileData()
    }
    @SuppressLint("SetTextI18n")
    private fun getPofileData() {
        CommonFunctions.showLoader(this, false, false)
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.getProfileDetailsRequest(header).enqueue(object :
            Callback<ProfileResponseModel> {
            override fun onResponse(
                call: Call<ProfileResponseModel>,
                response: Response<ProfileResponseModel>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Only a body status of 200 fills the bank fields. A successful HTTP
                        // response with any other status shows the generic toast, and a null body
                        // shows nothing, though the loader is still closed further down.
                        if(it.status == 200) {
                            it.profile_details?.let { profileDetails ->
                                it.account_details?.let { accountDetails ->

                                    // account_details is a JSON array; the first entry holds the bank fields
                                    val jsonArray = JSONArray(accountDetails)
                                    // If the array is empty or its first element is not an object,
                                    // an empty JSONObject is used, so each `optString` returns ""
                                    // and the three fields are cleared.
                                    val jsonObject = jsonArray.optJSONObject(0) ?: JSONObject()
                                    binding.edtBank.setText(jsonObject.optString("bank_name"))
                                    binding.edtAccount.setText(jsonObject.optString("account_number"))
                                    binding.edtIfsc.setText(jsonObject.optString("ifsc"))

                                }
                            }
                            CommonFunctions.cancelLoader()
                        }else{
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                } else {
                    // The error body is read once as a string. If it is JSON with a "msg" key,
                    // that message is shown: for example, {"msg":"Invalid token"} shows "Invalid
                    // token". Anything else shows the generic toast.
                    val responseBody = response.errorBody()?.string()
                    if (responseBody.isNullOrEmpty()) {
                        CommonFunctions.showToast(
                            this@WalletToBankActivity,
                            "Something went wrong !!"
                        )
                    } else {
                        val jsonObjectError: JSONObject
                        try {
                            jsonObjectError = JSONObject(responseBody)
                            val msg = jsonObjectError.getString("msg")
                            CommonFunctions.showToast(this@WalletToBankActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                }
                // Runs after every branch of `onResponse`, so the loader opened in `getPofileData`
                // closes however the response turns out.
                CommonFunctions.cancelLoader()
            }

            // On a network or conversion failure the loader closes first, then a toast shows
            // "error: " followed by the throwable's message.
            override fun onFailure(call: Call<ProfileResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                val msg = "error: " + t.message
                Toast.makeText(this@WalletToBankActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Called from `onResume` and after a successful payout. It shows no loader, and an HTTP error
     * response is dropped without any message.
     */
    fun getWalletBalance() {
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN!!
        RetrofitInstance.service.walletBalanceRequest(header).enqueue(object :
            Callback<WalletBalanceReponseModel> {
            override fun onResponse(
                call: Call<WalletBalanceReponseModel>,
                response: Response<WalletBalanceReponseModel>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if(response.body()?.status==200) {
                            val balance = response.body()?.data
                            binding.txtAEPSBalance.text = "--"
                            // Only status 200 updates the label. A non-null
                            // `organizations_payout_wallet` of 1500 shows "Payout ₹1500"; a null
                            // value or null data shows "--".
                            binding.txtAEPSBalance.text = balance?.organizations_payout_wallet?.let { wallet -> "Payout ₹$wallet" } ?: "--"


                        }else{
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                "Something went wrong !!"
                            )
                        }
                    }

                }
            }
            override fun onFailure(call: Call<WalletBalanceReponseModel>, t: Throwable) {
                val msg = "error: " + t.message
                Toast.makeText(this@WalletToBankActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Setting the label to "--" keeps an old balance from showing while the request is running.
     * This happens each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.txtAEPSBalance.text = "--"
        getWalletBalance()
    }
    /**
     * Sends only the amount and transfer type to the charges endpoint. The tpin is not sent here;
     * it is passed along so the confirm button can use it later.
     */
    private fun checkCharges(transactionType: String, amount: String, tpin: String) {
        CommonFunctions.showLoader(this, false, false)
        val params = HashMap<String, String>()
        params["payment_amount"] = amount
        params["transfer_type"] = transactionType
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.walletToBankCharges(header, params).enqueue(object :
            Callback<WalletToBankChagresResponseModel> {
            override fun onResponse(
                call: Call<WalletToBankChagresResponseModel>,
                response: Response<WalletToBankChagresResponseModel>
            ) {
                if (response.isSuccessful) {
                    // Any successful HTTP response with a body opens the confirmation dialog.
                    // Fields in the body are not checked first.
                    response.body()?.let { body ->
                        showConfirmationAlert(body,transactionType,amount,tpin)
                    }
                } else {
                    val responseBody = response.errorBody()?.string()
                    if (responseBody.isNullOrEmpty()) {
                        CommonFunctions.showToast(
                            this@WalletToBankActivity,
                            "Something went wrong !!"
                        )
                    } else {
                        val jsonObjectError: JSONObject
                        try {
                            jsonObjectError = JSONObject(responseBody)
                            val msg = jsonObjectError.getString("msg")
                            CommonFunctions.showToast(this@WalletToBankActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                }
                // Closes the loader on every `onResponse` path; `onFailure` closes it on its own.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<WalletToBankChagresResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(
                    this@WalletToBankActivity,
                    "Something went wrong !!"
                )
            }
        })
    }

    /**
     * Hides the keyboard, then runs the checks in order: type, then tpin, then amount. Only the
     * first failing check shows its toast.
     */
    private fun isValid(transactionType: String?, amount: String?, tpin: String?): Boolean {
        CommonFunctions.hideSoftKeyboard(this)
        when {
            transactionType.isNullOrBlank() -> {
                CommonFunctions.showToast(this@WalletToBankActivity, "Select Transaction Type !!")
                return false
            }

            tpin.isNullOrBlank() -> {
                CommonFunctions.showToast(this@WalletToBankActivity, "Enter Tpin !!")
                return false
            }

            // Input that is not a number greater than zero is rejected here.
            amount.isNullOrBlank() || (amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0 -> {
                CommonFunctions.showToast(this@WalletToBankActivity, "Enter Amount !!")
                return false
            }

            else -> return true
        }
    }

    /**
     * Posts the amount, type and trans pin to the payout endpoint. When `success` is 1, it clears
     * the amount, shows the server message in a dialog and reloads the balance; any other value
     * only toasts the message.
     */
    private fun processToBankSettlement(
        amount: String,
        tpin: String,
        transactionType: String,
        dialog: Dialog
    ) {
        CommonFunctions.showLoader(this, false, false)
        val params = HashMap<String, String>()
        params["payment_amount"] = amount
        params["transfer_type"] = transactionType
        params["trans_pin"] = tpin
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.payoutToBank(header, params).enqueue(object :
            Callback<TpinVerificationResponseModel> {
            override fun onResponse(
                call: Call<TpinVerificationResponseModel>,
                response: Response<TpinVerificationResponseModel>
            ) {
                if (response.isSuccessful) {
                    // Runs on any successful HTTP response, before the body is checked, so the
                    // confirmation dialog closes whether the payout succeeds or not.
                    dialog.dismiss()
                    response.body()?.let { body ->
                        CommonFunctions.showToast(
                            this@WalletToBankActivity,
                            body.msg
                        )
                        if (body.success == 1) {
                            binding.edtAmount.setText("")
                            CommonFunctions.showDailog(
                                this@WalletToBankActivity,
                                body.msg
                            )
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                body.msg
                            )
                            getWalletBalance()
                        } else {
                            CommonFunctions.showToast(
                                this@WalletToBankActivity,
                                body.msg
                            )
                        }

                    }
                } else {
                    val responseBody = response.errorBody()?.string()
                    if (responseBody.isNullOrEmpty()) {
                        CommonFunctions.showToast(
                            this@WalletToBankActivity,
                            "Something went wrong !!"
                        )
                    } else {
                        val jsonObjectError: JSONObject
                        try {
                            jsonObjectError = JSONObject(responseBody)
                            val msg = jsonObjectError.getString("msg")
                            CommonFunctions.showToast(this@WalletToBankActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@WalletToBankActivity, "Something went wrong !!")
                        }
                    }
                }
                // Closes the loader after every response path; the error body is handled the same
                // way as in the other requests.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<TpinVerificationResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@WalletToBankActivity, "Something went wrong !!")
            }
        })
    }

    /**
     * Builds the charges dialog from its layout with a transparent window background. The dialog
     * is cancelable, so pressing back or tapping outside closes it without sending a transfer.
     */
    private fun showConfirmationAlert(
        body: WalletToBankChagresResponseModel,
        transactionType: String,
        amount: String,
        tpin: String
    ) {
        val confirmDialog = Dialog(this@WalletToBankActivity)
        confirmDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setCancelable(true)
            setContentView(R.layout.dialog_wallet_to_bank_charge)
            val txtServiceCharge =
                findViewById<TextView>(R.id.txt_service_charge)
            val txtPaymentAmount =
                findViewById<TextView>(R.id.txt_payment_amount)
            val txtMsg = findViewById<TextView>(R.id.txt_msg)
            val btnCancel = findViewById<Button>(R.id.btnCancel)
            val btnConfirm = findViewById<Button>(R.id.btnConfirm)
            // When `service_charge` is null the text is left unset and the layout's own text
            // stays; the message line works the same way.
            body.service_charge?.let {
                txtServiceCharge.text = "Service Charges :$it"
            }
            txtPaymentAmount.text = "Payment Amount :${body.payment_amount}"
            body.msg?.let {
                txtMsg.text = it
            }
            btnCancel.setOnClickListener { dismissDialog(confirmDialog, it) }
            // Confirm sends the amount, tpin and type the user entered, not the amount returned in
            // the charges response.
            btnConfirm.setOnClickListener {
                onConfirmTransfer(
                    this@WalletToBankActivity, amount, tpin, transactionType,
                    confirmDialog, it
                )
            }
            show()
        }
    }

    /**
     * Stateless handlers that receive the activity or dialog they act on; they reach the views
     * through `binding`.
     */
    companion object {
        /**
         * Only menu titles exactly equal to "IMPS" or "NEFT" are written into the type field. Both
         * branches return true, so every click counts as handled.
         */
        private fun onTransactionModeSelected(
            walletToBankActivity: WalletToBankActivity,
            it: MenuItem
        ) = if (it.title == "IMPS" || it.title == "NEFT") {
            walletToBankActivity.binding.edtTransationType.setText(it.title)
            true
        } else {
            true
        }

        private fun dismissDialog(dialog: Dialog, view: View) = dialog.dismiss()
        private fun closeActivity(walletToBankActivity: WalletToBankActivity, view: View) = walletToBankActivity.finish()
        /**
         * Starts the payout request, then closes the dialog right away; the request's callback
         * keeps its own reference to the dialog.
         */
        private fun onConfirmTransfer(
            walletToBankActivity: WalletToBankActivity,
            amount: String,
            tpin: String,
            transactionType: String,
            dialog: Dialog,
            view: View
        ) {
            walletToBankActivity.processToBankSettlement(amount,tpin,transactionType,dialog)
            dialog.dismiss()
        }

        /**
         * Reads the type, amount and tpin fields as text. Only input that passes `isValid` reaches
         * the charges request, and the flow then continues in `showConfirmationAlert`.
         */
        private fun onSubmitTransfer(walletToBankActivity: WalletToBankActivity, view: View) {
            val transactionType = walletToBankActivity.binding.edtTransationType.text.toString()
            val amount = walletToBankActivity.binding.edtAmount.text.toString()
            val tpin = walletToBankActivity.binding.edtTpin.text.toString()
            if (walletToBankActivity.isValid(transactionType,amount,tpin)) {
                walletToBankActivity.checkCharges(transactionType,amount,tpin)
            }
        }

        /**
         * The popup is anchored to the type field and its items come from the `transaction_mode`
         * menu resource; a selection goes to `onTransactionModeSelected`.
         */
        private fun showTransactionModeMenu(walletToBankActivity: WalletToBankActivity, view: View) {
            val popup = PopupMenu(walletToBankActivity, walletToBankActivity.binding.edtTransationType)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.transaction_mode, popup.menu)
            popup.setOnMenuItemClickListener { onTransactionModeSelected(walletToBankActivity, it) }
            popup.show()
        }
    }
}
