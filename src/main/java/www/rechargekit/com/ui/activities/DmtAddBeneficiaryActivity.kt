/*
 * Collects a beneficiary's name, bank, account number and IFSC code for the sender whose mobile
 * number arrives in the intent, and posts them to the add-beneficiary endpoint. Tapping the bank
 * field fetches the bank list and shows the names in a searchable SpinnerDialog. The dialog's
 * click handler stores the chosen entry's bankCode, which onSaveInstanceState carries across
 * recreation. Submitting runs isValidate first and only then processToAddBenefiary, which sends
 * the stored mobile and bankCode with the form fields. A response with success 1 returns RESULT_OK
 * and closes the screen; an error body whose success is "0" opens sender registration for the same
 * mobile.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDmtAddBeneficiaryBinding
import www.rechargekit.com.interfaces.OnSpinerItemClick
import www.rechargekit.com.models.BankDetail
import www.rechargekit.com.models.DmtBankListResponseModel
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.SpinnerDialog
import www.rechargekit.com.utils.User

class DmtAddBeneficiaryActivity : BaseActivity() {

    private lateinit var binding: ActivityDmtAddBeneficiaryBinding
    /**
     * Sender mobile number taken from the "mobile" extra; it is sent as customer_mobile and
     * forwarded to registration when the error body reports success "0".
     */
    private var mobile: String? = null
    private lateinit var user:User
    /**
     * Code of the bank last chosen in the dialog; null until a pick is made or restored, while
     * isValidate checks only the visible bank name text.
     */
    private var bankCode:String? = null
    /**
     * Must run after binding is set in onCreate, since every listener here reaches its views
     * through binding; user is created here, before any request reads its access token.
     */
    private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener { finish() }

        // Each tap starts a fresh bank list request and, when data comes back, opens a new dialog.
        binding.edtBankName.setOnClickListener { getBankList() }


        binding.btnSubmit.setOnClickListener {
            val beneficiaryName = ValidationUtils.getText(binding.edtName)
            val bankName = ValidationUtils.getText(binding.edtBankName)
            val accountNo = ValidationUtils.getText(binding.edtAccountNumber)
            // The IFSC code is read straight from the field's text rather than through
            // ValidationUtils, so an empty field gives an empty string, which isValidate rejects.
            val ifsc = binding.edtIfscCode.text.toString()
            if (isValidate(beneficiaryName, bankName, accountNo, ifsc)) {
                processToAddBenefiary(beneficiaryName, bankName, accountNo, ifsc)
            }


        }
        // mobile is always read from the intent. Offline, a toast is also shown.
        mobile = intent.getStringExtra("mobile")
        if (!CommonFunctions.isConnectedToInternet(this))
            CommonFunctions.showToast(this, "Internet is not available.Try Again !")
    }

    /**
     * Shows a loader, then requests the bank list with the user's access token as the
     * Authorization header, and hands a non-empty list to setBank; both callbacks cancel the
     * loader.
     */
    private fun getBankList() {
        CommonFunctions.showLoader(this, false, false)
        val map = HashMap<String, String>()
        map["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().dmtBankList(map).enqueue(object : Callback<DmtBankListResponseModel?> {
            override fun onResponse(
                call: Call<DmtBankListResponseModel?>,
                response: Response<DmtBankListResponseModel?>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // A missing or empty list shows the server's msg instead of opening an
                        // empty dialog.
                        if (data.data == null || data.data!!.isEmpty()) {
                            CommonFunctions.showToast(this@DmtAddBeneficiaryActivity, data.msg)
                        } else {
                            setBank(data.data,this@DmtAddBeneficiaryActivity,"Bank List")
                        }
                    }
                } else {
                    // Records whether the error body supplied a readable msg, so the generic toast
                    // appears only as a fallback.
                    var isHandled = false
                    response.errorBody()?.run {
                        this.string()?.let {
                            if (it.isNotEmpty()) {
                                try {
                                    // The body must parse as JSON and hold a msg key; if either
                                    // fails, a JSONException is thrown, isHandled stays false and
                                    // the generic toast follows.
                                    JSONObject(it).run {
                                        CommonFunctions.showToast(
                                            this@DmtAddBeneficiaryActivity,
                                            getString("msg")
                                        )
                                        isHandled = true
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    if (!isHandled) {
                        CommonFunctions.showToast(this@DmtAddBeneficiaryActivity, "Something went wrong !!")
                    }
                }
                // Runs after both branches, so a successful response with a null body only closes
                // the loader, with no message.
                CommonFunctions.cancelLoader()

            }

            override fun onFailure(call: Call<DmtBankListResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@DmtAddBeneficiaryActivity, "Something went wrong !!")

            }
        })
    }
    /**
     * Checks the fields in screen order and stops at the first empty one, setting its error and
     * focus; for example, with a name but no bank name, only the bank field is flagged and false
     * is returned.
     */
    private fun isValidate(beneficiaryName:String?,bankName:String?,accountNo:String?,ifsc:String?):Boolean{
        when{
            (beneficiaryName == null || beneficiaryName == "") ->{
                binding.edtName.setError("Enter Beneficiary Name !!")
                binding.edtName.requestFocus()
                return false
            }
            (bankName == null || bankName == "") -> {
                binding.edtBankName.setError("Enter Bank name !!")
                binding.edtBankName.requestFocus()
                return false
            }
            (accountNo == null || accountNo == "") -> {
                binding.edtAccountNumber.setError("Enter Account Number !!")
                binding.edtAccountNumber.requestFocus()
                return false
            }
            ((ifsc == null || ifsc == "")) -> {
                binding.edtIfscCode.setError("Enter IFSC Code !!")
                binding.edtIfscCode.requestFocus()
                return false
            }

            else -> return true
        }
    }

    /**
     * Builds a body of customer_mobile, beneficiary_name, account_no, ifsc_code and bankCode, then
     * posts it with the access token header while a loader is shown.
     */
    private fun processToAddBenefiary(name:String,bankName:String,accNo:String,ifscCode:String){
        CommonFunctions.showLoader(this,false,false)
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        val body:HashMap<String,String> = HashMap()
        body["customer_mobile"] = mobile!!
        body["beneficiary_name"] = name
        body["account_no"] = accNo
        body["ifsc_code"] = ifscCode
        // bankCode is assigned in the bank dialog's click handler and kept across recreation, so
        // this sends the code of the last bank picked there.
        body["bankCode"] = bankCode!!
        RetrofitInstance.getService().dmtAddBeneficieary(headerMap,body).enqueue(object : Callback<DmtSenderLoginResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DmtSenderLoginResponseModel?>,
                response: Response<DmtSenderLoginResponseModel?>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // Only a status of 200 inside the body counts; any other value shows the
                        // generic toast even though the HTTP call succeeded.
                        if (data.status == 200) {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(
                                this@DmtAddBeneficiaryActivity,
                                response.body()!!.msg
                            )
                            // A success value of 1 hands the caller RESULT_OK with an empty intent
                            // and closes this screen; other values leave the user on the form
                            // after the msg toast.
                            if (data.success == 1){
                                Toast.makeText(
                                    this@DmtAddBeneficiaryActivity,
                                    data.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                                this@DmtAddBeneficiaryActivity.setResult(RESULT_OK, Intent())
                                finish()
                            }

                        } else
                            CommonFunctions.showToast(
                                this@DmtAddBeneficiaryActivity,
                                "Something went wrong !!"
                            )
                    }
                } else {
                    var isHandled = false
                    response.errorBody()?.run {
                        this.string()?.let {
                            if (it.isNotEmpty()) {
                                try {
                                    JSONObject(it).run {
                                        val msg = getString("msg")
                                        // msg is read before success, so a body without a success
                                        // key throws, leaves isHandled false and gets the generic
                                        // toast; a value of "0" opens
                                        // DmtSenderRegistrationActivity with the same mobile, and
                                        // the msg toast is shown as well.
                                        if (getString("success") == "0") {
                                            startActivity(
                                                Intent(
                                                    this@DmtAddBeneficiaryActivity,
                                                    DmtSenderRegistrationActivity::class.java
                                                ).putExtra("mobile", mobile)

                                            )
                                        }

                                        CommonFunctions.showToast(
                                            this@DmtAddBeneficiaryActivity,
                                            msg
                                        )
                                        isHandled = true
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    if (!isHandled) {
                        CommonFunctions.showToast(
                            this@DmtAddBeneficiaryActivity,
                            "Something went wrong !!"
                        )
                    }
                }
                CommonFunctions.cancelLoader()

            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                // Network or conversion failures show the throwable's own message, not the generic
                // text.
                Toast.makeText(this@DmtAddBeneficiaryActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()


            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDmtAddBeneficiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restores the bank picked before recreation; on a first launch there is no saved state
        // and bankCode stays null.
        bankCode = savedInstanceState?.getString("bankCode")
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bankCode", bankCode)
    }

    /**
     * Fills the dialog with bank names in the same order as opt, so the click handler uses the
     * reported position as an index back into opt to get that bank's code; context hosts the
     * dialog and name is its title.
     */
    fun setBank(opt: List<BankDetail>, context: Activity?, name: String?) {
        val spinnerDialog: SpinnerDialog
        val list = ArrayList<String>()
        for (element in opt) {
            list.add(element.bankName)
        }

        spinnerDialog = SpinnerDialog(
            context,
            list,
            name
        )
        spinnerDialog.setTitleColor(resources.getColor(R.color.overlay_dark_50))
        spinnerDialog.setSearchIconColor(resources.getColor(R.color.gray1))
        spinnerDialog.setSearchTextColor(resources.getColor(R.color.colorAccent))
        spinnerDialog.setItemColor(resources.getColor(R.color.overlay_dark_50))
        spinnerDialog.setItemDividerColor(resources.getColor(R.color.colorAccent))
        spinnerDialog.setCloseColor(resources.getColor(R.color.blue_600))
        spinnerDialog.setCancellable(true)
        spinnerDialog.setShowKeyboard(false)
        spinnerDialog.showSpinerDialog()
        spinnerDialog.bindOnSpinerListener(object : OnSpinerItemClick {
            override fun onClick(item: String?, position: Int) {
                // The chosen name fills the field, which satisfies the bank-name check in
                // isValidate, and bankCode is taken from the same position in opt.
                binding.edtBankName.setText(item)
                try {
                    bankCode = opt.get(position).bankCode
                    Log.d("bank-->", bankCode!!)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        })
    }
}
