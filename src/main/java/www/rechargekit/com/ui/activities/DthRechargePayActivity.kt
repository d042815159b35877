/*
 * Runs a DTH recharge from one screen. initView fills the form from the launching intent, and
 * validateAndProceed checks the customer ID and amount before opening a four-digit PIN dialog.
 * verifyTpin joins the PIN fields and hands them to dthTransactionRequest, which posts the
 * recharge and, on a body status of 200, opens a receipt dialog coloured by updateStatus. The
 * static companion functions take the activity as a parameter and read its fields, so the order
 * matters: the PIN fields exist only after showTpinDailog, and the receipt views and scroll view
 * exist only after showTransactionPopup.
 */
package www.rechargekit.com.ui.activities

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Calendar

import evlador.ActivityClickRouter
import evlador.AlertDialogClickRouter
import evlador.MultiTargetClickListener
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDthRechargePayBinding
import www.rechargekit.com.models.RechargeTrasactionResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class DthRechargePayActivity : BaseActivity(), TextWatcher, View.OnKeyListener {

    /**
     * Created in initView; its access token becomes the Authorization header in
     * dthTransactionRequest, so initView must run before any request.
     */
    private lateinit var user: User
    /**
     * Read from the "operator" intent extra and sent as dth_operator; the `!!` in
     * dthTransactionRequest throws if the extra was absent.
     */
    var operatorcode: String? = null
    var operator_name: String? = null
    /**
     * Image URL loaded into both the form header and the receipt's vendor image.
     */
    var operator_img: String? = null
    /**
     * Null until validateAndProceed copies edtAmount into it; initView's local amount shadows this
     * field and does not set it.
     */
    var amount: String? = null
    /**
     * Set by validateAndProceed; sent as customer_id and shown on the receipt.
     */
    var cutomerID: String? = null
    private lateinit var binding: ActivityDthRechargePayBinding
    /**
     * Assigned anew on each showTpinDailog call; as lateinit, reading them before the first dialog
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var etOtp1 :EditText
    private lateinit var etOtp2 :EditText
    private lateinit var etOtp3 :EditText
    private lateinit var etOtp4 :EditText
    var btnClick : ImageView? = null
    /**
     * These three status views are bound in showTransactionPopup, and updateStatus dereferences
     * them with `!!`, so it must run after that binding.
     */
    var tvTitle : TextView? = null
    var tvStatus : TextView? = null
    var tvSubTitile : TextView? = null
    /**
     * Stays null until a receipt is shown; shareReceipt then gets a null bitmap and shows the
     * failure toast.
     */
    private var scrollView: ScrollView? = null

    companion object{
        @JvmStatic
        fun dismissTpinDialog(dialog: AlertDialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun finishActivity(pActivity: DthRechargePayActivity, v: View?) {
            // Ends the whole screen rather than returning to the form.
            pActivity.finish()
        }

        @JvmStatic
        fun closeTransactionPopup(pActivity: DthRechargePayActivity, v: View?) {
            // Closing the receipt also finishes the activity, so a completed recharge returns to
            // the previous screen.
            pActivity.finish()
        }

        @JvmStatic
        fun shareReceipt(pActivity: DthRechargePayActivity, v: View?) {
            // Passes the height and width of the scroll view's first child, its content, rather
            // than those of the visible viewport; if no receipt is shown, let yields null.
            val bitmap: Bitmap? = pActivity.scrollView?.let {
                CommonFunctions.getScreenShotFullView(
                    it,
                    it.getChildAt(0).height,
                    it.getChildAt(0).width
                )
            }

            if (bitmap != null) {
                CommonFunctions.shareScreenshot(pActivity, bitmap, "DTH Recharge Receipt")
            } else {
                Toast.makeText(pActivity, "Failed to share !!", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun verifyTpin(pActivity: DthRechargePayActivity, dialog: AlertDialog, v: View?) {
            // Each of the four fields must be non-empty before joining, e.g. "1","2","3","4"
            // becomes "1234"; the length check then rejects any join that is not exactly four
            // characters, and the dialog is handed on so the request can dismiss it once a reply
            // arrives.
            var otp = ""
            if (ValidationUtils.nonEmptyLength(pActivity.etOtp1) != 0 &&
                ValidationUtils.nonEmptyLength(pActivity.etOtp2) != 0 &&
                ValidationUtils.nonEmptyLength(pActivity.etOtp3) != 0 &&
                ValidationUtils.nonEmptyLength(pActivity.etOtp4) != 0
            ) {
                otp = StringBuilder().append(pActivity.etOtp1 .text.toString())
                    .append(pActivity.etOtp2 .text.toString())
                    .append(pActivity.etOtp3 .text.toString())
                    .append(pActivity.etOtp4 .text.toString()).toString()
                if (otp.length == 4) {
                    pActivity.dthTransactionRequest(otp,dialog)
                } else {
                    CommonFunctions.showToast(pActivity, "Please enter four digit OTP !! ")
                }
            } else {
                CommonFunctions.showToast(pActivity, "Please enter four digit OTP !! ")
            }
        }

        @JvmStatic
        fun validateAndProceed(pActivity: DthRechargePayActivity, v: View?) {
            val pBinding: ActivityDthRechargePayBinding = pActivity.binding
            // Customer ID errors are attached to edtCusID and focus it. Amount errors are attached
            // to edtAmount, and focus goes there at the end.
            // The valid branch and the customer ID branches return early and skip that focus request.
            if (ValidationUtils.textLength(pBinding.edtCusID) == 0) {
                pBinding.edtCusID.error = "Enter Customer ID !!"
                pBinding.edtCusID.requestFocus()
                return
            } else if (pBinding.edtCusID.text.toString().trim().length < 10) {
                pBinding.edtCusID.error = "Enter valid Customer ID !!"
                pBinding.edtCusID.requestFocus()
                return

            } else if (ValidationUtils.textLength(pBinding.edtAmount) == 0) {
                pBinding.edtAmount.error = "Enter Amount !!"
            }else if (pBinding.edtAmount.text.toString().toInt()<=0){
                pBinding.edtAmount.error = "Amount should be greater than 100 !!"
            }
            else {
                // Stores the raw text of both fields; these are what the request sends and what
                // the receipt shows.
                pActivity.amount = pBinding.edtAmount.text.toString()
                pActivity.cutomerID = pBinding.edtCusID.text.toString()
                pActivity.showTpinDailog()
                return
            }
            pBinding.edtAmount.requestFocus()
        }


    }
    private fun showTpinDailog() {
        // Non-cancelable, so the back key and touches outside do not close the PIN dialog; only
        // its own controls do.
        val dailogBuilder = AlertDialog.Builder(this)
        dailogBuilder.setView(R.layout.dmt_mpin_dailog)
        dailogBuilder.setCancelable(false)
        val dialog = dailogBuilder.create()
        val window: Window? = dialog.getWindow()

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before the lookups below because the dialog's content view is not in place until
        // show, and findViewById would return null.
        dialog.show()

        val btnVerify :Button? = dialog.findViewById(R.id.btn_verify)
        val ivClose :ImageView?= dialog.findViewById(R.id.iv_close)
        val tvDialogTitle :TextView? = dialog.findViewById(R.id.tv_title)
        ivClose?.setOnClickListener(AlertDialogClickRouter(dialog, 2))
        tvDialogTitle?.text = "Recharge Security"

        // The `!!` makes a layout without these IDs fail here rather than later in verifyTpin.
        etOtp1 = dialog.findViewById(R.id.etOtp1)!!
        etOtp2 = dialog.findViewById(R.id.etOtp2)!!
        etOtp3 = dialog.findViewById(R.id.etOtp3)!!
        etOtp4 = dialog.findViewById(R.id.etOtp4)!!

        ValidationUtils.setupOtpField(etOtp1)
        ValidationUtils.setupOtpField(etOtp2)
        ValidationUtils.setupOtpField(etOtp3)
        ValidationUtils.setupOtpField(etOtp4)

        // The activity is the single TextWatcher and key listener for all four fields;
        // onTextChanged and onKey work out which field fired.
        etOtp1 .addTextChangedListener(this)
        etOtp2 .addTextChangedListener(this)
        etOtp3 .addTextChangedListener(this)
        etOtp4 .addTextChangedListener(this)

        etOtp1 .setOnKeyListener(this)
        etOtp2 .setOnKeyListener(this)
        etOtp3 .setOnKeyListener(this)
        etOtp4 .setOnKeyListener(this)

       btnVerify!!.setOnClickListener(MultiTargetClickListener(9, this, dialog))
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Delete pressed on an empty field moves focus one field back, e.g. etOtp4 empty goes to
        // etOtp3; etOtp1 has no earlier field, and returning false lets the field still handle the
        // key itself.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (v!!.id == R.id.etOtp4 && ValidationUtils.nonEmptyLength(etOtp4) == 0) {
                etOtp3 .requestFocus()
            }
            if (v.id == R.id.etOtp3 && ValidationUtils.nonEmptyLength(etOtp3) == 0) {
                etOtp2 .requestFocus()
            }
            if (v.id == R.id.etOtp2 && ValidationUtils.nonEmptyLength(etOtp2) == 0) {
                etOtp1 .requestFocus()
            }
        }
        return false
    }

    private fun dthTransactionRequest(otp:String,dialog:AlertDialog){
        // The loader opened here is cancelled at the end of onResponse and in onFailure.
        CommonFunctions.showLoader(this, false, false)
        val headerMap = HashMap<String, String?>()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN
        val param = HashMap<String, String?>()
        // Each `!!` throws if that field was never set, so this must follow validateAndProceed and
        // initView.
        param["customer_id"] = cutomerID!!
        param["price"] = amount!!
        param["dth_operator"] = operatorcode!!
        param["trans_pin"] = otp
        RetrofitInstance.getService().dthTransactionRequest(headerMap,param)
            .enqueue(object : Callback<RechargeTrasactionResponseModel> {
                override fun onResponse(
                    call: Call<RechargeTrasactionResponseModel>,

                    response: Response<RechargeTrasactionResponseModel>
                ) {

                    // The PIN dialog closes on any HTTP reply, so a rejected PIN needs a new
                    // dialog from validateAndProceed.
                    dialog.dismiss()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            // Success is decided by the status in the body, not only by the HTTP
                            // code; the separate success value picks the receipt's colour and
                            // wording.
                            if (model.status == 200) {

                                CommonFunctions.cancelLoader()

                                CommonFunctions.showToast(
                                    this@DthRechargePayActivity,
                                    response.body()!!.msg
                                )
                                val status = model.success
                                showTransactionPopup(model.order_id, status)
                            } else {
                                CommonFunctions.showToast(
                                    this@DthRechargePayActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    } else {
                        dialog.dismiss()
                        // The error body is read once as a string; when it is JSON with "msg",
                        // that message is shown, and a missing key or non-JSON text lands in the
                        // catch below.
                        val error = response.errorBody()?.string()?: ""
                        if (error.isNotEmpty()) {

                                // Parse the error JSON
                                try {
                                    val jsonObject = JSONObject(error)
                                    val message = jsonObject.getString("msg")

                                    CommonFunctions.showToast(
                                        this@DthRechargePayActivity,
                                        message
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    // Handle parsing error
                                    CommonFunctions.showToast(
                                        this@DthRechargePayActivity,
                                        "Something went wrong !!"
                                    )
                                }

                        }else{
                            CommonFunctions.showToast(
                                this@DthRechargePayActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                    // Runs on every onResponse path, so the 200 path cancels the loader twice.
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<RechargeTrasactionResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    CommonFunctions.cancelLoader()
                    // Reached when no HTTP reply arrives; the throwable's message is shown as is.
                    Toast.makeText(this@DthRechargePayActivity, "error: ${t.message}", Toast.LENGTH_SHORT).show()

                }

            })
    }

    private fun initView(){
        user= User(this)
        binding.topAppBar.setNavigationOnClickListener(ActivityClickRouter(this,2))
        binding.btnProceedPayPostpaid.setOnClickListener(ActivityClickRouter(this,3))
        operatorcode = intent.getStringExtra("operator")
        operator_name = intent.getStringExtra("operator_name")
        // This local shadows the amount field; the value only prefills the text box.
        val amount = intent.getStringExtra("amount")
        binding.edtAmount.setText(amount)
        operator_img = intent.getStringExtra("operator_img")
        Glide.with(this@DthRechargePayActivity).load(operator_img).into(binding.ivOperatorImg)
        binding.tvOperatorName.text = intent.getStringExtra("operator_name")
        val cusID = intent.getStringExtra("customer_id")
        binding.edtCusID.setText(cusID)
    }

    /**
     * Required by TextWatcher; nothing to do before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Moves focus to the next OTP field once a digit has been entered
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Finds the changed field by comparing hash codes of each field's Editable with s; typing
        // one character into etOtp2, for example, enables and focuses etOtp3, and a character in
        // etOtp4 hides the keyboard.
        if (etOtp1 .text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp2 .isEnabled = true
                etOtp2 .requestFocus()
            }
        }
        if (etOtp2.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp3 .isEnabled = true
                etOtp3 .requestFocus()
            }
        }
        if (etOtp3 .text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp4 .isEnabled = true
                etOtp4 .requestFocus()
            }
        }
        if (etOtp4 .text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Builds the receipt from the activity's fields and binds tvTitle, tvStatus, tvSubTitile and
     * scrollView, which updateStatus and shareReceipt then use.
     */
    fun showTransactionPopup(orderID: Long, status: Int) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(R.layout.reciept_layout1)
        builder.setCancelable(false)
        val dialog = builder.create()
        val window = dialog.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val vendorImage = dialog.findViewById<ImageView>(R.id.vendorImage)

        Glide.with(this@DthRechargePayActivity).load(operator_img)
            .into(vendorImage!!)

        val tvOperatorName = dialog.findViewById<TextView>(R.id.tv_operator_name)
        // The customer ID goes into the view whose ID names the operator.
        tvOperatorName!!.text = cutomerID

        val tvAmount = dialog.findViewById<TextView>(R.id.tv_amount)
        val tvTxnType = dialog.findViewById<TextView>(R.id.tvTxnTypetitle)
        tvTxnType!!.text = "DTH"
        tvAmount!!.text = amount

        val cusTitle = dialog.findViewById<TextView>(R.id.cus_title)
        cusTitle!!.text = "Customer ID:"
        tvTitle = dialog.findViewById(R.id.tv_status)
        tvStatus = dialog.findViewById(R.id.tvStatus)
        tvSubTitile = dialog.findViewById(R.id.tv_status_msg)

        val date = dialog.findViewById<TextView>(R.id.tv_date)
        scrollView = dialog.findViewById(R.id.sc_main)

        // The date comes from the device clock when the receipt opens, formatted day-month-year,
        // not from the server reply.
        val gmtTime = Calendar.getInstance().time
        val localDate = SimpleDateFormat("dd-MM-yyyy").format(gmtTime)
        date!!.text = localDate

        btnClick = dialog.findViewById(R.id.iv_close)
        val share = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.cv_share)
        val txnId = dialog.findViewById<TextView>(R.id.tv_txn_id)
        txnId?.text = orderID.toString()
        // Called only after the three status views are bound above.
        updateStatus(status)

        share!!.setOnClickListener(ActivityClickRouter(this,0))

        btnClick?.setOnClickListener(ActivityClickRouter(this,1))

    }

    private fun updateStatus(status: Int) {
        // Only 0, 1 and 2 change the views; any other status leaves the layout's own text and
        // colours.
        when (status) {

            0 -> {
                tvTitle!!.text = "FAILURE !"
                tvStatus!!.text = "FAILURE"
                tvSubTitile!!.text = "Transaction Failed !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.red))
                tvStatus!!.setTextColor(resources.getColor(R.color.red))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.red))

            }

            1 -> {
                tvTitle!!.text = "SUCCESS !"
                tvStatus!!.text = "SUCCESS"
                tvSubTitile!!.text = "Transaction Successful !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.green1))
                tvStatus!!.setTextColor(resources.getColor(R.color.green1))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.green1))
            }

            2 -> {
                tvTitle!!.text = "PENDING !"
                tvStatus!!.text = "PENDING"
                tvSubTitile!!.text = "Transaction is InProcess !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.yellow))
                tvStatus!!.setTextColor(resources.getColor(R.color.yellow))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.yellow))
            }

        }
    }

    /**
     * The binding must exist before initView, which reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDthRechargePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
