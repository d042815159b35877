/*
 * Shows a money-transfer confirmation screen for the sender, beneficiary and amount passed in the
 * launching intent, then takes a four-digit PIN and places the order. Confirm opens a PIN dialog
 * whose four single-character fields move focus forward through onTextChanged and back through
 * onKey. Verify joins the four fields and calls generateOrderId. A 200 status closes the PIN
 * dialog and opens a full-screen receipt built from the returned order details, whose close icon
 * returns RESULT_OK to the caller. processToDMT posts a transfer to a second API and passes each
 * reply it can parse as JSON to updateOrder.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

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
import www.rechargekit.com.api.RetrofitInstance1
import www.rechargekit.com.databinding.ActivityDmtConfirmationBinding
import www.rechargekit.com.models.Beneficiary
import www.rechargekit.com.models.DmtOrderResponseModel
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.models.OrderDetail
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * The activity itself is the TextWatcher and key listener for all four PIN fields, so each
 * callback must work out which field fired.
 */
class DmtConfirmationActivity : BaseActivity(), TextWatcher, View.OnKeyListener {
    private lateinit var binding:ActivityDmtConfirmationBinding

    /**
     * Supplies the access tokens for the Authorization headers of the order calls.
     */
    private lateinit var user:User
    /**
     * mobile, senderName, beneficiary and amount are filled only in initView, and only when a
     * connection is present, so later code relies on that branch having run.
     */
    private lateinit var mobile:String
    private lateinit var senderName:String
    private lateinit var beneficiary:Beneficiary
    private lateinit var amount:String

    /**
     * Rebound each time the PIN dialog is shown, so they always point at the fields of the latest
     * dialog.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText
   /**
    * Builds the non-cancelable PIN dialog, wires the four fields to this activity's listeners and,
    * on verify, starts generateOrderId with the joined PIN.
    */
   private fun showTpinDailog() {
       val builder = AlertDialog.Builder(this)
       builder.setView(R.layout.dmt_mpin_dailog)
       builder.setCancelable(false)

       val dialog = builder.create()
       dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
       dialog.show()

       // AlertDialog inflates a layout given by resource id when it is shown, so these lookups
       // come after show(); before it they would return null and the !! below would throw.
       val btnVerify = dialog.findViewById<Button>(R.id.btn_verify)
       val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
       // Closing only dismisses the dialog; no request is sent.
       ivClose?.setOnClickListener {
           dialog.dismiss()
       }
       etOtp1 = dialog.findViewById(R.id.etOtp1)!!
       etOtp2 = dialog.findViewById(R.id.etOtp2)!!
       etOtp3 = dialog.findViewById(R.id.etOtp3)!!
       etOtp4 = dialog.findViewById(R.id.etOtp4)!!
       ValidationUtils.setupOtpField(etOtp1)
       ValidationUtils.setupOtpField(etOtp2)
       ValidationUtils.setupOtpField(etOtp3)
       ValidationUtils.setupOtpField(etOtp4)
       etOtp1.addTextChangedListener(this)
       etOtp2.addTextChangedListener(this)
       etOtp3.addTextChangedListener(this)
       etOtp4.addTextChangedListener(this)
       etOtp1.setOnKeyListener(this)
       etOtp2.setOnKeyListener(this)
       etOtp3.setOnKeyListener(this)
       etOtp4.setOnKeyListener(this)

       btnVerify!!.setOnClickListener {
           // Every one of the four fields must hold text before the PIN is built.
           if (ValidationUtils.textLength(etOtp1) == 0 || ValidationUtils.textLength(etOtp2) == 0 || ValidationUtils.textLength(etOtp3) == 0 || ValidationUtils.textLength(
                   etOtp4
               ) == 0
           ) {
               CommonFunctions.showToast(this, "Please enter four digit OTP !! ")
               return@setOnClickListener
           } else {
                // Fields holding 1, 2, 3 and 4 give "1234", which is sent as trans_pin.
                val strTpin = etOtp1.text.toString() + etOtp2.text + etOtp3.text + etOtp4.text
               // Guards against a field holding more than one character, which would make the
               // joined string longer than four.
               if (strTpin.length == 4){
                   generateOrderId(strTpin,dialog)
               } else{
                   CommonFunctions.showToast(this, "Please enter four digit OTP !! ")
               }
            }
        }
    }

       // On delete in an empty OTP field, move focus back to the previous field
       override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on the key-down half of a delete so each press moves focus at most once; the
        // first field has no earlier field to move to.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (v!!.id == R.id.etOtp4) {
                if (ValidationUtils.textLength(etOtp4) == 0) etOtp3.requestFocus()
            }
            if (v.id == R.id.etOtp3) {
                if (ValidationUtils.textLength(etOtp3) == 0) etOtp2.requestFocus()
            }

            if (v.id == R.id.etOtp2) {
                if (ValidationUtils.textLength(etOtp2) == 0) etOtp1.requestFocus()
            }
        }
        // Returning false leaves the delete key to the EditText, so a field with text still loses
        // its character.
        return false
    }

    /**
     * Places the order with the PIN; on a 200 status it dismisses the PIN dialog and opens the
     * receipt, otherwise it shows a toast and leaves the PIN dialog open for another try.
     */
    private fun generateOrderId(strTpin: String, dialog: AlertDialog) {
        // The loader is shown before the request and cancelled on every response and failure path
        // below.
        CommonFunctions.showLoader(this, false, false)
        val mheaders = HashMap<String, String>()
        // This call sends the older token as is, with no Bearer prefix.
        mheaders["Authorization"] = user.USER_ACCESS_TOKEN
        val map = HashMap<String, String>()
        map["customer_mobile"] = mobile
        map["beneId"] = beneficiary.recipientId!!
        map["trans_pin"] = strTpin
        map["amount"] = amount
        val call = RetrofitInstance.service.dmtGenerateOrder(mheaders, map)

        call.enqueue(object : Callback<DmtOrderResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<DmtOrderResponseModel?>, response: Response<DmtOrderResponseModel?>) {
                // Only responses that checkResponse accepts have their body read; everything else
                // goes to the error-body branch.
                if (ValidationUtils.checkResponse(call, "call", response, "response")) {
                    val walletResponseModel = response.body()
                    if (walletResponseModel != null) {
                        if (walletResponseModel.status == 200) {
                            CommonFunctions.showToast(this@DmtConfirmationActivity, response.body()!!.msg)
                            dialog.dismiss()
                            // The model's success integer, not its HTTP-style status, picks the
                            // receipt colour and label.
                            showOrderSuccessDailog(walletResponseModel.order_details,walletResponseModel.success,walletResponseModel.msg)
                        } else {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(this@DmtConfirmationActivity, "Something went wrong !!")
                        }
                    }
                    // Runs after both status branches, so a non-200 reply cancels the loader
                    // twice; a null body reaches only this line and shows no message.
                    CommonFunctions.cancelLoader()
                } else {
                    // The error body can be read only once; if it is JSON with a msg field that
                    // text is shown.
                    val s = response.errorBody()?.string()
                    if (s != null && s.isNotEmpty()) {
                        try {
                            CommonFunctions.cancelLoader()
                            val jsonObject = JSONObject(s)
                            CommonFunctions.showToast(this@DmtConfirmationActivity, jsonObject.getString("msg"))
                            // Returning here skips the generic toast below; a body that is not
                            // valid JSON falls through to it instead.
                            return
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@DmtConfirmationActivity, "Something went wrong !!")
                }
            }

            // Network or conversion failures leave the PIN dialog open with the throwable's
            // message in a toast.
            override fun onFailure(call: Call<DmtOrderResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(this@DmtConfirmationActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityDmtConfirmationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
    }

    /**
     * Wires the buttons and copies the intent extras into the fields and the summary views.
     */
    private fun initView() {
        user = User(this)

        binding.topAppBar.setNavigationOnClickListener { finish() }
        binding.btnCancle.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            // When there was no connection at start-up amount was never set, so confirm shows the
            // offline toast instead of opening the PIN dialog.
            if (::amount.isInitialized) showTpinDailog()
            else CommonFunctions.showToast(this, "Internet is not available.Try Again !") }

        if (CommonFunctions.isConnectedToInternet(this)){
            // The data extra must be a Beneficiary; a missing or different extra makes this cast
            // throw.
            beneficiary = intent.getSerializableExtra("data") as Beneficiary
            binding.txtdmtBeneficiaryName.text = beneficiary.recipientName
            binding.txtdmtBeneficiaryBankName.text = beneficiary.bankName
            binding.txtdmtBeneficiaryAcNo.text = beneficiary.udf1
            binding.txtdmtBeneficiaryIfsc.text = beneficiary.udf2

            // Each of these extras must be present, or the !! throws and the screen fails to open.
            mobile = intent.getStringExtra("mobile")!!
            amount = intent.getStringExtra("amount")!!
            senderName = intent.getStringExtra("senderName")!!
            binding.txtdmtSenderName.text = senderName
            binding.txtdmtSenderMobile.text = mobile
            binding.txtdmtAmount.text = amount
        }else{
            CommonFunctions.showToast(this, "Internet is not available.Try Again !")
        }
    }

    /**
     * Required by TextWatcher; focus moves in onTextChanged instead.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Advance focus to the next OTP field once a digit is entered
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Works out which field changed by comparing the hash of each field's text with the
        // incoming sequence; a length of exactly one means a digit was just typed.
        if (etOtp1.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp2.setEnabled(true)
                etOtp2.requestFocus()
            }
        }
        if (etOtp2.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp3.setEnabled(true)
                etOtp3.requestFocus()
            }
        }
        if (etOtp3.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp4.setEnabled(true)
                etOtp4.requestFocus()
            }
        }
        // The last field has no next field, so a typed digit closes the keyboard instead.
        if (etOtp4.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    /**
     * Sends the transfer to the second API with partnerRequestId as the request id, then passes
     * the raw JSON reply to updateOrder under the same id.
     */
    private fun processToDMT(partnerRequestId:Long) {
        CommonFunctions.showLoader(this, false, false)
        val mheaders = HashMap<String, String>()
        // Unlike the order calls, this API takes the second token with a Bearer prefix.
        mheaders["Authorization"] = "Bearer " +user.USER_ACCESS_TOKEN_V2

        val map = HashMap<String, String>()
        map["mobile_no"] = mobile
        map["beneficiaryId"] = beneficiary.recipientId!!
        map["partner_request_id"] = partnerRequestId.toString()
        map["amount"] = amount
        val call = RetrofitInstance1.service.dmtTxnRequest(mheaders,map)

        call.enqueue(object : Callback<ResponseBody?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (ValidationUtils.checkResponse(call, "call", response, "response")) {
                    val orderResponseModel = response.body()
                    if (orderResponseModel != null) {
                        // The response body stream is consumed here, so its text exists only
                        // inside this JSONObject.
                        val jsonObject = JSONObject(orderResponseModel.string())
                        // The reply is passed on before its error field is checked, so failed
                        // transfers are reported too.
                        updateOrder(partnerRequestId,jsonObject.toString())

                       // An error value of 0 with no status field shows the msg text; when status
                       // is present it is read but nothing is shown.
                       if (jsonObject.getInt("error")==0){
                            if (jsonObject.has("status")) {
                                jsonObject.getInt("status")
                            }else{
                               CommonFunctions.showToast(this@DmtConfirmationActivity, jsonObject.getString("msg"))
                           }
                            CommonFunctions.cancelLoader()
                        }else{
                           // A non-zero error shows two toasts, msg then description, and both
                           // fields must exist or getString throws.
                           Toast.makeText(this@DmtConfirmationActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show()
                           var errorDescription = jsonObject.getString("description")
                           CommonFunctions.showToast(this@DmtConfirmationActivity, errorDescription)
                        }
                    }
                } else {
                   val s = response.errorBody()?.string()
                    if (s != null && s.isNotEmpty()) {
                        try {
                            val jsonObject1 = JSONObject(s)
                            // Error bodies that parse as JSON are also passed to updateOrder
                            // before their msg is shown.
                            updateOrder(partnerRequestId,jsonObject1.toString())
                            var msg = jsonObject1.getString("msg")
                            CommonFunctions.showToast(this@DmtConfirmationActivity,msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@DmtConfirmationActivity, "Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@DmtConfirmationActivity, "Something went wrong !!")
                    }
                }
                // Runs after every onResponse branch, so the loader is gone whether the transfer
                // succeeded or not.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(this@DmtConfirmationActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds a full-screen receipt from the order result, the screen's stored sender and
     * beneficiary data and the amount; closing it ends this activity with a success result.
     */
    private fun showOrderSuccessDailog(response: List<OrderDetail>?, status:Int , msg:String?) {
        // Theme_Light makes the dialog fill the screen rather than float.
        val dialog = Dialog(this@DmtConfirmationActivity, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.order_complete_dlg)
        val window = dialog.window
        window!!.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)
        // Consuming the back key's ACTION_UP keeps back from closing the receipt, and touches
        // outside are ignored too, leaving the close icon as the way out.
        dialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        val cvShare = dialog.findViewById<CardView>(R.id.cv_share)
        val scrollView = dialog.findViewById<ScrollView>(R.id.scrollView)
        val txtStatus = dialog.findViewById<TextView>(R.id.txtdmt_txt_status)
        // Captures the scroll view's first child at its full height and width, so parts scrolled
        // out of view are included in the shared image.
        cvShare.setOnClickListener{
            val bitmap =
                CommonFunctions.getScreenShotFullView(
                    scrollView,
                    scrollView.getChildAt(0).height,
                    scrollView.getChildAt(0).width
                )

            if (bitmap != null) {
                CommonFunctions.shareScreenshot(this@DmtConfirmationActivity, bitmap, "DMT Txn Receipt")
            } else{
                Toast.makeText(this@DmtConfirmationActivity, "Failed to share !!", Toast.LENGTH_SHORT).show()

            }
        }
        val llMain = dialog.findViewById<LinearLayout>(R.id.ll_main)
        // 1, 0 and 2 map to Success, Failed and Pending; any other value leaves the status text
        // and background as the layout defines them.
        when (status) {
            1 -> {
                txtStatus.text = "Success"
                llMain.setBackgroundResource(R.color.green1)
            }

            0 -> {
                txtStatus.text = "Failed"
                llMain.setBackgroundResource(R.color.red)
            }

            2 -> {
                txtStatus.text = "Pending"
                llMain.setBackgroundResource(R.color.yellow)
            }
        }
        val txtSenderName = dialog.findViewById<TextView>(R.id.txtdmt_sender_name)
        val txtSenderMobile = dialog.findViewById<TextView>(R.id.txtdmt_sender_mobile)
        val txtBeneficiaryName = dialog.findViewById<TextView>(R.id.txtdmt_beneficiary_name)
        val txtBeneficiaryBankName = dialog.findViewById<TextView>(R.id.txtdmt_beneficiary_bank_name)

        val txtBeneficiaryAcNo = dialog.findViewById<TextView>(R.id.txtdmt_beneficiary_ac_no)
        val txtBeneficiaryIfsc = dialog.findViewById<TextView>(R.id.txtdmt_beneficiary_ifsc)
        val txtAmount=dialog.findViewById<TextView>(R.id.txt_amount)
        val txtMsg=dialog.findViewById<TextView>(R.id.txt_msg)
        val txtAmountInWords=dialog.findViewById<TextView>(R.id.txt_amt_in_words)
        val txtBankName=dialog.findViewById<TextView>(R.id.txt_bank_name)

        val txtOderId=dialog.findViewById<TextView>(R.id.txtdmt_oderid)
        val txtDateTime=dialog.findViewById<TextView>(R.id.txtdate_time)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)

        val llTxnData = dialog.findViewById<LinearLayout>(R.id.ll_txn_data)
        try {
            val calendar = Calendar.getInstance()
            val currentTime = calendar.time


            // The receipt date is the device's current time as day-month-year with dashes, not a
            // time from the server.
            val formatter = SimpleDateFormat("dd-MM-yyyy")
            txtDateTime.text= formatter.format(currentTime)
            txtBeneficiaryName.text=beneficiary.recipientName
            txtBeneficiaryBankName.text=beneficiary.bankName
            txtBankName.text=beneficiary.bankName
            txtMsg.text=msg
            // Only the last four account digits are shown, so an account number ending 9012
            // appears as XXXXXXXX9012.
            txtBeneficiaryAcNo.text = "XXXXXXXX" + beneficiary.udf1.takeLast(4)
            txtBeneficiaryIfsc.text=beneficiary.udf2

            // amount must parse as a whole number; a value with a decimal point makes toLong
            // throw, and the catch below rethrows it.
            Log.d("In word", CommonFunctions.numberToWords(amount.toLong()));



            txtSenderName.setText(senderName)
            txtSenderMobile.setText(mobile)
            txtAmount.text = "\u20B9 " +amount+" /-"
            txtAmountInWords.setText(CommonFunctions.numberToWords(amount.toLong())+" Rupees only")



                // With a null or empty list the receipt shows no per-order rows.
                if (!response.isNullOrEmpty()){
            for (i in response.indices) {
                // Inflated with attachToRoot false so the row gets llTxnData's layout params, then
                // added explicitly below.
                val view = LayoutInflater.from(this).inflate(R.layout.txn_item, llTxnData, false)
                val txtNo = view.findViewById<TextView>(R.id.txtNo)
                val txtName = view.findViewById<TextView>(R.id.txtName)
                val txtGender = view.findViewById<TextView>(R.id.txtGender)
                val txtDOB = view.findViewById<TextView>(R.id.txtDOB)
                // The row's views show amount, order_id and rrn_no in that order, with the status
                // text in the fourth view.
                txtNo.text = response[i].amount.toString()
                txtName.text = response[i].order_id.toString()
                txtGender.text = response[i].rrn_no.toString()

                val status: String
                val color: Int
                // Each order row maps its own status the same way as the header, with any other
                // value shown as Unknown in gray.
                when (response[i].order_status) {
                    1 -> {
                        status = "Success"
                        color = R.color.green1
                    }

                    0 -> {
                        status = "Failed"
                        color = R.color.red
                    }

                    2 -> {
                        status = "Pending"
                        color = R.color.yellow
                    }

                    else -> {
                        status = "Unknown"
                        color = R.color.gray1
                    }
                }
                txtDOB.text = status
                txtDOB.setTextColor(getColor(color))
                llTxnData.addView(view)
            }
                }
        }catch (e:Exception){
            // Any failure while filling the receipt is rethrown unchecked, so it ends the app
            // rather than showing a partial receipt.
            throw RuntimeException(e)
        }

        // Closing the receipt also ends this activity and hands the caller a result extra of
        // success with RESULT_OK.
        ivClose.setOnClickListener {
            dialog.cancel()
            val intent = Intent()
            intent.putExtra("result", "success")
            setResult(RESULT_OK, intent)
            finish()

        }

        // Shown only after every view is filled, so no empty receipt flashes up.
        dialog.show()
    }

    /**
     * Reports a transfer reply to the order API under the given order id, sending the older token
     * without a Bearer prefix.
     */
    private fun updateOrder(orderID:Long, order_response:String) {
        val mheaders = HashMap<String, String>()
        mheaders["Authorization"] = user.USER_ACCESS_TOKEN
        val map = HashMap<String, String>()
        map["order_id"] = orderID.toString()
        map["order_response"] = order_response
        val call = RetrofitInstance.service.dmtUpdateOrder(mheaders, map)

        // A reply from this call is ignored; only a failure is surfaced.
        call.enqueue(object : Callback<DmtSenderLoginResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<DmtSenderLoginResponseModel?>, response: Response<DmtSenderLoginResponseModel?>) {

            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel?>, t: Throwable) {
                // A failure cancels any loader still showing and shows the throwable's message.
                CommonFunctions.cancelLoader()
                Toast.makeText(this@DmtConfirmationActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

}
