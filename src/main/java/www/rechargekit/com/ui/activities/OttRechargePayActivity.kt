/*
 * Runs the payment step of an OTT recharge: it collects and checks the mobile number, email and
 * amount, asks for a four-digit transaction PIN in a dialog, and posts the order to the server.
 * The customer details come from the launching intent and can be edited before paying. The PIN
 * dialog's four fields move focus forward as digits are typed and back on delete, through the
 * activity's own TextWatcher and key listener. Submitting a PIN calls ottTransactionRequest, and a
 * successful reply opens a receipt dialog. updateStatus colours that receipt's status texts, using
 * views stored on the activity by showTransactionPopup.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import evlador.ValidationUtils

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityOttRechargePayBinding
import www.rechargekit.com.models.RechargeTrasactionResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class OttRechargePayActivity : BaseActivity(), TextWatcher, View.OnKeyListener {

    /**
     * Read from the "operator" intent extra and sent as operator_id, so it must be non-null before
     * a PIN is submitted.
     */
    var operatorcode: String? = null
    var operator_name: String? = null
    var operator_img: String? = null
    /**
     * mobile, email and amount are set only when the proceed button's checks all pass, just before
     * the PIN dialog opens.
     */
    var mobile: String? = null
    var email: String? = null
    var amount: String? = null
    /**
     * The four PIN fields exist only once showTpinDailog has run; onKey and onTextChanged touch
     * them, so those callbacks are only safe while the dialog's fields are bound.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText
    var token: String? = null
    /**
     * The receipt views below are assigned in showTransactionPopup and read by updateStatus and
     * the share action, so they are null until a receipt has been shown.
     */
    var btnClick: ImageView? = null
    var tvTitle: TextView? = null
    var tvStatus: TextView? = null
    var tvSubTitile: TextView? = null
    var scrollView: ScrollView? = null
    var planId:String? = null
    /**
     * Inflated on first access, which happens in onCreate's setContentView, so every later use
     * refers to the views on screen.
     */
    private val binding: ActivityOttRechargePayBinding by lazy {
        ActivityOttRechargePayBinding.inflate(layoutInflater)
    }


    private lateinit var user: User

    /**
     * Builds the non-cancelable PIN dialog, wires each digit field to this activity's listeners,
     * and on submit sends the joined PIN with the dialog so the network callback can close it.
     */
    private fun showTpinDailog() {
        val builder = AlertDialog.Builder(this)

        builder.setView(R.layout.dmt_mpin_dailog)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before its views are looked up, because the dialog's views are only
        // available from the shown window.
        alertDialog.show()
        val btnSubmitTpin: Button? = alertDialog.findViewById<Button>(R.id.btn_verify)
        val btnCloseTpin: ImageView? = alertDialog.findViewById<ImageView>(R.id.iv_close)
        val title:TextView? = alertDialog.findViewById<TextView>(R.id.tv_title)
        title?.run {
            this.text = "Recharge Security"
        }

        etOtp1 = alertDialog.findViewById(R.id.etOtp1)!!
        etOtp2 = alertDialog.findViewById(R.id.etOtp2)!!
        etOtp3 = alertDialog.findViewById(R.id.etOtp3)!!
        etOtp4 = alertDialog.findViewById(R.id.etOtp4)!!

        ValidationUtils.configureOtpField(etOtp1)
        ValidationUtils.configureOtpField(etOtp2)
        ValidationUtils.configureOtpField(etOtp3)
        ValidationUtils.configureOtpField(etOtp4)

        etOtp1.addTextChangedListener(this)
        etOtp2.addTextChangedListener(this)
        etOtp3.addTextChangedListener(this)
        etOtp4.addTextChangedListener(this)
        etOtp1.setOnKeyListener(this)
        etOtp2.setOnKeyListener(this)
        etOtp3.setOnKeyListener(this)
        etOtp4.setOnKeyListener(this)

        btnCloseTpin?.setOnClickListener { alertDialog.dismiss() }

        btnSubmitTpin!!.setOnClickListener {

            // Every field must hold at least one character before the PIN is assembled; otherwise
            // a toast asks for four digits.
            if (ValidationUtils.otpLength(etOtp1) != 0 && ValidationUtils.otpLength(etOtp2) != 0  && ValidationUtils.otpLength(etOtp3) != 0 && ValidationUtils.otpLength(etOtp4) != 0){
                // Joins the fields in order, so entries "1","2","3","4" give "1234".
                val tPin=etOtp1.text.toString()+ etOtp2.text.toString()+etOtp3.text.toString()+etOtp4.text.toString()

                // A field holding more than one character makes the joined string longer than
                // four, and that case also gets the toast instead of a request.
                if ( tPin.length == 4) {
                    ottTransactionRequest(tPin, alertDialog)

                } else CommonFunctions.showToast(this, "Please enter four digit OTP !! ")
            } else {
                CommonFunctions.showToast(this, "Please enter four digit OTP !! ")
            }

        }

    }

    /**
     * Gives backspace its move-back behaviour: on key down of DEL in an empty field, focus jumps
     * to the previous field, e.g. an empty etOtp4 sends focus to etOtp3. etOtp1 has no earlier
     * field.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DEL -> if (event?.action == KeyEvent.ACTION_DOWN) {
                when (v!!.id) {
                    R.id.etOtp4 -> {
                        if (ValidationUtils.otpLength(etOtp4) == 0) {
                            etOtp3.requestFocus()
                        }
                    }
                }
                when (v.id) {
                    R.id.etOtp3 -> {
                        if (ValidationUtils.otpLength(etOtp3) == 0) {
                            etOtp2.requestFocus()
                        }
                    }
                }
                when (v.id) {
                    R.id.etOtp2 -> {
                        if (ValidationUtils.otpLength(etOtp2) == 0) {
                            etOtp1.requestFocus()
                        }
                    }
                }
            }
        }
        // Returning false leaves the key event unconsumed, so normal delete handling still runs.
        return false
    }

    /**
     * Wires the toolbar and the proceed button, then fills the form and operator header from the
     * intent extras.
     */
    private fun initView() {

        user = User(this)

        binding.run {
            topAppBar.setNavigationOnClickListener {
                finish()
            }

            btnProceedPayPostpaid.setOnClickListener {
                // Checks run in a fixed order (mobile, email, amount) and stop at the first
                // failure, which gets an error message and focus.
                if (ValidationUtils.textLength(binding.edtMobile) == 0) {
                    edtMobile.error = "Enter mobile number !!"
                    edtMobile.requestFocus()
                } else if (!CommonFunctions.isValidPhone(edtMobile.text.toString().trim())) {
                    edtMobile.error = "Enter valid mobile number !!"
                    edtMobile.requestFocus()
                }

                else if (ValidationUtils.textLength(binding.edtEmail) == 0) {
                    edtEmail.error = "Enter email Id !!"
                    edtEmail.requestFocus()
                } else if (!CommonFunctions.isValidEmail(edtEmail.text.toString().trim())) {
                    edtEmail.error = "Enter valid email Id !!"
                    edtEmail.requestFocus()
                }

                else if (ValidationUtils.textLength(binding.edtAmount) == 0) {
                    edtAmount.error = "Enter Amount !!"
                    edtAmount.requestFocus()
                } else if (edtAmount.text.toString().toInt() <= 0) {
                    edtAmount.error = "Amount should be greater than 100 !!"
                    edtAmount.requestFocus()
                }

                else {
                    // Copies the form into the activity fields that ottTransactionRequest and the
                    // receipt read later.
                    amount = edtAmount.text.toString()
                    email = edtEmail.text.toString()
                    mobile = edtMobile.text.toString()

                    showTpinDailog()
                }
            }

        }

        operatorcode = intent.getStringExtra("operator")
        operator_name = intent.getStringExtra("operator_name")
        // This local shadows the amount property; the property stays null until the proceed button
        // succeeds.
        val amount: String? = intent.getStringExtra("amount")

        binding.edtAmount.setText(amount)
        binding.edtMobile.setText(intent.getStringExtra("mobile"))
        binding.edtEmail.setText(intent.getStringExtra("email"))
        operator_img = intent.getStringExtra("operator_img")

        Glide.with(this).load(operator_img).into(binding.ivOperatorImg)
        binding.tvOperatorName.text = intent.getStringExtra("operator_name")

        // planId has no default, so a launch without a "planId" extra leaves it null, and it must
        // be non-null when the request is built.
        planId = intent.getStringExtra("planId")

    }

    /**
     * Sends the purchase with the user's access token as the Authorization header and the plan,
     * email, mobile, operator and PIN as form fields; the reply either opens the receipt or shows
     * a toast. A loader stays up until one of the callback paths cancels it.
     */
    private fun ottTransactionRequest(strTpin: String, alertDialog: AlertDialog) {
        CommonFunctions.showLoader(this, false, false)

        var headerMap = HashMap<String, String>()
        headerMap.put("Authorization", user.USER_ACCESS_TOKEN)

        val multipartTypedOutput: HashMap<String, String> = HashMap()
        // These !! reads require planId, email, mobile and operatorcode to be set; email and
        // mobile are set only by a passing proceed check.
        multipartTypedOutput["plan_id"] = planId!!
        multipartTypedOutput["customer_email"] = email!!
        multipartTypedOutput["mobile_no"] = mobile!!
        multipartTypedOutput["operator_id"] = operatorcode!!
        multipartTypedOutput["trans_pin"] = strTpin

        val call = RetrofitInstance.service.ottTransactionRequest(headerMap,multipartTypedOutput)
        call.enqueue(object : Callback<RechargeTrasactionResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<RechargeTrasactionResponseModel>,
                response: Response<RechargeTrasactionResponseModel>
            ) {
                // Any HTTP reply closes the PIN dialog, so a wrong PIN means reopening it through
                // the proceed button.
                alertDialog.dismiss()

                if (response.isSuccessful) {
                    val responseData = response.body()


                    if(responseData != null){

                        // Only a body status of 200 counts as done; the receipt then gets the
                        // body's order_id as the transaction id and success as the status code for
                        // updateStatus.
                        if (responseData?.status==200){


                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(this@OttRechargePayActivity,response.body()!!.msg)

                            val txnId = responseData.order_id
                            val status = responseData.success
                            showTransactionPopup(txnId, status)

                        }else{
                            CommonFunctions.showToast(this@OttRechargePayActivity,"Something went wrong !!")
                        }

                    }
                    // Also reached when the body is null, so the loader closes even though nothing
                    // is shown.
                    CommonFunctions.cancelLoader()

                } else {
                    alertDialog.dismiss()

                    // For non-2xx replies the server's text is read from the error body; a JSON
                    // body such as {"msg":"Invalid PIN"} shows "Invalid PIN", and a non-JSON or
                    // empty body shows the generic message.
                    var strErrorMessage: String? = null
                    val errBody: ResponseBody? = response.errorBody()
                    if (errBody != null) strErrorMessage = errBody.string()

                    if (strErrorMessage != null && strErrorMessage.isNotEmpty()) {
                        try {
                            val strMsg: String = JSONObject(strErrorMessage).getString("msg")
                            CommonFunctions.showToast(this@OttRechargePayActivity, strMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@OttRechargePayActivity,
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(
                            this@OttRechargePayActivity,
                            "Something went wrong !!"
                        )
                    }
                    CommonFunctions.cancelLoader()
                }
            }

            // Reached when no HTTP reply arrives; the dialog and loader close and the throwable's
            // message is shown.
            override fun onFailure(call: Call<RechargeTrasactionResponseModel>, t: Throwable) {
                alertDialog.dismiss()
                CommonFunctions.cancelLoader()
                Toast.makeText(this@OttRechargePayActivity, "error: " + t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Required by TextWatcher; unused.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Moves focus forward once a field holds one character and enables the next field first; the
     * last field hides the keyboard instead. The changed field is picked by matching the hash code
     * of each field's text against s.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (etOtp1.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp2.isEnabled = true
                etOtp2.requestFocus()
            }
        }
        if (etOtp2.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp3.isEnabled = true
                etOtp3.requestFocus()
            }
        }
        if (etOtp3.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp4.isEnabled = true
                etOtp4.requestFocus()
            }
        }
        if (etOtp4.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    /**
     * Required by TextWatcher; unused.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs after the content view is set, since it wires listeners on the bound views and
        // reads the launching intent.
        initView()


    }

    /**
     * Shows the non-cancelable receipt for a finished order, filling operator image, mobile,
     * amount, today's date and txn_id, then colours the status texts through updateStatus.
     */
    fun showTransactionPopup(txn_id: Long, status:Int) {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.reciept_layout1)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        val window = alertDialog.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()

        val ivOpImage: ImageView = alertDialog.findViewById(R.id.vendorImage)!!
        Glide.with(this).load(operator_img).into(ivOpImage)

        // This local shadows the operator_name property; the view with id tv_operator_name
        // displays the mobile number here.
        val operator_name: TextView = alertDialog.findViewById(R.id.tv_operator_name)!!
        operator_name.text = mobile

        val tvAmount:TextView = alertDialog.findViewById(R.id.tv_amount)!!
        val tvTxnTypetitle:TextView = alertDialog.findViewById(R.id.tvTxnTypetitle)!!
        tvTxnTypetitle.text = "OTT"
        tvAmount.text = amount

        val cusNumber: TextView = alertDialog.findViewById(R.id.cus_title)!!
        cusNumber.text = "Mobile :"

        // These go into activity fields rather than locals because updateStatus and the share
        // click read them after this method returns.
        tvTitle = alertDialog.findViewById(R.id.tv_status)
        tvStatus = alertDialog.findViewById(R.id.tvStatus)
        tvSubTitile = alertDialog.findViewById(R.id.tv_status_msg)
        val tvDate: TextView = alertDialog.findViewById(R.id.tv_date)!!
        scrollView = alertDialog.findViewById(R.id.sc_main)
        val c = Calendar.getInstance().time
        // Formats the device's current date as two-digit day, two-digit month and four-digit year,
        // joined by dashes.
        val df = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate = df.format(c)
        tvDate.text = formattedDate

        btnClick = alertDialog.findViewById(R.id.iv_close)

        val share: CardView = alertDialog.findViewById(R.id.cv_share)!!

        val tvTxnId: TextView? = alertDialog.findViewById(R.id.tv_txn_id)
        tvTxnId?.text = txn_id.toString()

        // Must come after the status views are looked up above; updateStatus dereferences them
        // with !!.
        updateStatus(status)

        share.setOnClickListener {
            val bitmap: Bitmap?
            bitmap = if (scrollView != null) {
                CommonFunctions.getScreenShotFullView(
                    scrollView!!,
                    scrollView!!.getChildAt(0).height,
                    scrollView!!.getChildAt(0).width
                )
            } else null
            if (bitmap != null) CommonFunctions.shareScreenshot(
                this,
                bitmap,
                "OTT Recharge Receipt"
            ) else Toast.makeText(this, "Failed to share !!", Toast.LENGTH_SHORT).show()
        }

        // Closing the receipt ends the activity instead of returning to the form.
        btnClick?.setOnClickListener { finish() }


    }

    /**
     * Maps the server status to text and colour: 0 is failure in red, 1 success in green and 2
     * pending in yellow. Any other value leaves the texts and colours the layout already has.
     */
    private fun updateStatus(status: Int) {
        when(status){
            0->{
                tvTitle!!.text = "FAILURE !"
                tvStatus!!.text = "FAILURE"
                tvSubTitile!!.text = "Transaction Failed !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.red))
                tvStatus!!.setTextColor(resources.getColor(R.color.red))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.red))
            }
            1->{
                tvTitle!!.text = "SUCCESS !"
                tvStatus!!.text = "SUCCESS"
                tvSubTitile!!.text = "Transaction Successful !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.green1))
                tvStatus!!.setTextColor(resources.getColor(R.color.green1))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.green1))
            }
            2->{
                tvTitle!!.text = "PENDING !"
                tvStatus!!.text = "PENDING"
                tvSubTitile!!.text = "Transaction is InProcess !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.yellow))
                tvStatus!!.setTextColor(resources.getColor(R.color.yellow))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.yellow))
            }
        }
    }

}
