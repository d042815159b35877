/*
 * Shows a prepaid recharge summary built from intent extras, asks for a four-digit transaction
 * PIN, posts the recharge through Retrofit and then shows a receipt dialog that can be shared or
 * closed. Control runs from initView, which fills the summary and wires the buttons, through
 * onRechargeClick and showTpinDailog, then onTpinSubmitClick and prepaidRechargeReuest, and on a
 * status 200 reply into showTransactionPopup and updateStatus. The extras fields are read again by
 * the request and the receipt. The PIN fields are set only when the PIN dialog opens, and the
 * receipt views only when the receipt opens, so handlers that use them depend on that order. The
 * companion's static handlers take the activity as a parameter and reach its private members from
 * there.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.ToneGenerator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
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

import evlador.AlertDialogClickRouter
import evlador.PayDialogClickListener
import evlador.PrepaidRechargePayClickListener
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityPrepaidRechargePayBinding
import www.rechargekit.com.models.RechargeTrasactionResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * The activity is itself the TextWatcher and key listener for all four PIN fields, so each
 * callback must work out which field fired, by text in onTextChanged and by view id in onKey.
 */
class PrepaidRechargePayActivity : BaseActivity(), TextWatcher,View.OnKeyListener {

    /**
     * Filled from intent extras in initView; prepaidRechargeReuest dereferences mobile, amount,
     * operatorcode and circlecode with !!, so those extras must be present before a recharge is
     * sent.
     */
    var mobile: String? = null
    var circle_name: String? = null
    var operatorcode: String? = null
    var operator_name: String? = null
    var operator_img: String? = null
    var amount:String? = null

    /**
     * Assigned only in showTpinDailog; onTextChanged, onKey and onTpinSubmitClick touch them, so
     * they must not run before the PIN dialog has been opened.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText

    /**
     * Points at the receipt's scroll container once showTransactionPopup runs; onShareClick
     * captures its first child as the shared image.
     */
    var scrollView: ScrollView? = null

    var btn_status: ImageView? = null

    private lateinit var user: User
    private lateinit var binding: ActivityPrepaidRechargePayBinding

    var btnClick: ImageView? = null

    /**
     * Receipt status labels, null until showTransactionPopup assigns them; updateStatus
     * dereferences them with !!.
     */
    var tvTitle: TextView? = null
    var tvStatus: TextView? = null
    var tvSubTitile: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepaidRechargePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Created on the first receipt and reused for later ones, then released in onDestroy.
     */
    private var toneGenerator: ToneGenerator? = null

    override fun onDestroy() {
        // Released before super.onDestroy and cleared so no later receipt call reuses a released
        // generator.
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }

    var circlecode: String? = null
    /**
     * Parsed plan details from the "data" extra; every key in it is optional.
     */
    var data: JSONObject? = null


    private fun initView() {

        user = User(this)

        binding.topAppBar.setNavigationOnClickListener(
            PrepaidRechargePayClickListener(
                this,
                1
            )
        )
        binding.btnProceedPayPrepaid.setOnClickListener(
            PrepaidRechargePayClickListener(
                this,
                2
            )
        )

        binding.btnChangeplan.setOnClickListener(
            PrepaidRechargePayClickListener(
                this,
                3
            )
        )

        operatorcode = intent.getStringExtra("operator")
        operator_name = intent.getStringExtra("operator_name")

        circlecode = intent.getStringExtra("circle")
        mobile = intent.getStringExtra("mobile")
        amount = intent.getStringExtra("amount")

        operator_img = intent.getStringExtra("operator_img")

        // The same operator image URL is loaded again into the receipt dialog.
        Glide.with(this).load(operator_img).into(binding.ivOperatorImg)
        binding.tvMobile.text = mobile

        circle_name = intent.getStringExtra("circle_name")

        binding.tvCircle.text = circle_name
        binding.tvCircleRound.text = circle_name
        binding.tvOperatorName.text = intent.getStringExtra("operator_name")
        binding.tvAmount.text = "₹ $amount"

        // Plan details are optional; an empty string returns early, and because this block ends
        // initView only the plan labels are left at their layout defaults.
        if (intent.getStringExtra("data") != null) {
            val stringExtra = intent.getStringExtra("data")
            if (stringExtra != null) {
                try {
                    if (stringExtra == "") {
                        return
                    }
                    data = JSONObject(stringExtra)
                    // Each key is checked with has, so a plan missing a field keeps that label
                    // unchanged; only talktime gets a prefix.
                    if (data!!.has("validity")) {
                        binding.tvValidity.text = data!!.getString("validity")
                    }
                    if (data!!.has("talktime")) {
                        binding.tvTalktime.text = "Talktime " + data!!.getString("talktime")
                    }
                    if (data!!.has("description")) {
                        binding.tvDes.text = data!!.getString("description")
                    }
                    if (data!!.has("data")) {
                        binding.tvData.text = data!!.getString("data")
                    }
                } catch (e: JSONException) {
                    // A malformed data extra is rethrown unchecked, so the JSONException
                    // propagates out of onCreate.
                    throw RuntimeException(e)
                }
            }
        }
    }

    //To Recharge User Request
    private fun prepaidRechargeReuest(transPin: String, alertDialog: AlertDialog) {

        // The loader is shown before the call and cancelled in both onResponse and onFailure.
        CommonFunctions.showLoader(this, false, false)
        val headers: HashMap<String, String> = HashMap()
        // The stored access token is sent as the Authorization value exactly as held by User.
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val params: HashMap<String, String> = HashMap()
        params["mobile_no"] = mobile!!
        params["price"] = amount!!
        // recharge_type is fixed; trans_pin is the string joined from the four PIN fields in
        // onTpinSubmitClick.
        params["recharge_type"] = "NORMAL"
        params["mobile_operator"] = (operatorcode as String?)!!
        params["circle_code"] = circlecode!!
        params["trans_pin"] = transPin
        // enqueue is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so they can update views and dialogs directly.
        RetrofitInstance.service.prepaidRechargeRequest(headers, params)
            .enqueue(object : Callback<RechargeTrasactionResponseModel?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<RechargeTrasactionResponseModel?>,
                    response: Response<RechargeTrasactionResponseModel?>
                ) {
                    // The PIN dialog closes on any server reply, whatever its outcome.
                    alertDialog.dismiss()
                    if (response.isSuccessful) {
                        val body = response.body()

                        if (body != null) {

                            // Only a body status of 200 opens the receipt; body.success is passed
                            // on as the code updateStatus maps to failure, success or pending. A
                            // null body shows nothing beyond cancelling the loader.
                            if (body.status == 200) {
                                CommonFunctions.cancelLoader()
                                CommonFunctions.showToast(
                                    this@PrepaidRechargePayActivity,
                                    body.msg
                                )
                                showTransactionPopup(body.order_id, body.success)
                            } else {
                                CommonFunctions.showToast(
                                    this@PrepaidRechargePayActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    } else {       //When the HTTP call is not successful
                        alertDialog.dismiss()
                        // The error body is expected to be JSON with a msg field; a missing or
                        // empty body, or JSON without msg, falls back to the generic toast.
                        val stringResponse = response.errorBody()?.string()
                        if (stringResponse != null && stringResponse.isNotEmpty()) {
                            try {
                                //To get only msg from error response
                                val jsonObject = JSONObject(stringResponse)
                                val string: String = jsonObject.getString("msg")
                                CommonFunctions.showToast(this@PrepaidRechargePayActivity, string)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@PrepaidRechargePayActivity, "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(this@PrepaidRechargePayActivity, "Something went wrong !!")
                        }

                    }
                    // Runs for every response path, including those that already cancelled the
                    // loader.
                    CommonFunctions.cancelLoader()
                }

                // Covers network and conversion failures, where no HTTP response exists; the
                // throwable's message goes straight into the toast.
                override fun onFailure(call: Call<RechargeTrasactionResponseModel?>, t: Throwable) {
                    alertDialog.dismiss()
                    CommonFunctions.cancelLoader()
                    Toast.makeText(this@PrepaidRechargePayActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Maps 0 to failure in red, 1 to success in green and 2 to pending in yellow; any other value
     * leaves the receipt's layout defaults untouched.
     */
    private fun updateStatus(status: Int) {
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
     * The dialog is shown before its views are looked up, because views supplied through setView
     * with a layout id exist only once the dialog has been created and shown; every lookup after
     * that relies on reciept_layout1 containing the id.
     */
    fun showTransactionPopup(transId: Long, trans_status: Int) {
        // short beep when the receipt pops up
        if (toneGenerator == null) {
            toneGenerator = ToneGenerator(2, 100)
        }
        // Plays a short tone each time a receipt opens.
        toneGenerator?.startTone(44, 150)
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.reciept_layout1)
        // Not cancelable, so back presses and outside taps do not close it; only the close icon
        // wired below does.
        builder.setCancelable(false)
        val dailog = builder.create()
        dailog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dailog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.show()

        val vendorImage = dailog.findViewById<ImageView>(R.id.vendorImage)
        Glide.with(this).load(operator_img).into(vendorImage!!)

        val tv_operator_name = dailog.findViewById<TextView>(R.id.tv_operator_name)
        // This label shows the mobile number, matching the "Mobile :" caption set below.
        tv_operator_name!!.text = mobile

        val tv_amount = dailog.findViewById<TextView>(R.id.tv_amount)
        val tvTxnTypetitle = dailog.findViewById<TextView>(R.id.tvTxnTypetitle)
        tvTxnTypetitle!!.text = "Prepaid"


        tv_amount!!.text = amount;

        val cus_title = dailog.findViewById<TextView>(R.id.cus_title);
        cus_title!!.text = "Mobile :"
        scrollView = dailog.findViewById<ScrollView>(R.id.sc_main)

        tvTitle = dailog.findViewById(R.id.tv_status)
        tvSubTitile = dailog.findViewById(R.id.tv_status_msg)
        tvStatus = dailog.findViewById(R.id.tvStatus)



        val tv_date = dailog.findViewById<TextView>(R.id.tv_date)
        val c = Calendar.getInstance().time
        // The date is the device's current day when the receipt opens, formatted as two-digit day,
        // two-digit month and four-digit year joined by hyphens; it does not come from the server
        // reply.
        val df = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate: String = df.format(c)
        tv_date!!.text = formattedDate

        btnClick = dailog.findViewById<ImageView>(R.id.iv_close)

        val cv_share = dailog.findViewById<CardView>(R.id.cv_share)

        val tv_txn_id = dailog.findViewById<TextView>(R.id.tv_txn_id)
        // The order id from the server is shown as a plain decimal number.
        tv_txn_id!!.text = transId.toString()


        // Must come after tvTitle, tvSubTitile and tvStatus are looked up above, since
        // updateStatus dereferences them.
        updateStatus(status = trans_status)

        cv_share!!.setOnClickListener(
            PrepaidRechargePayClickListener(
                this,
                0
            )
        )

        btnClick?.setOnClickListener(PayDialogClickListener(dailog, this))

    }

    companion object{
        //create your on reciept close dialog click
        @JvmStatic
        fun onReceiptCloseClick(dialog: AlertDialog, activity: PrepaidRechargePayActivity, view: View) {
            // Closing the receipt also finishes the activity, so the user returns to the previous
            // screen rather than the payment summary.
            dialog.dismiss()
            activity.finish()
        }

        //create your image share dialog click
        @JvmStatic
        fun onShareClick(activity: PrepaidRechargePayActivity,view: View) {
            //populating parent scrollView to capture it as a bitmap
            val `object`: ViewGroup? = activity.scrollView
            // Measures the scroll view's first child, so the capture covers the whole receipt
            // content, not just the visible part.
            val width = activity.scrollView?.getChildAt(0)?.width
            val height = activity.scrollView?.getChildAt(0)?.height

            var bitmap: Bitmap? = null
            `object`?.let {
                val h = height
                // If there is no scroll view the bitmap stays null and the failure toast is shown;
                // a scroll view without a child would make the !! on width or height throw.
                bitmap = CommonFunctions.getScreenShotFullView(it, h!!, width!!)
            }
            if (bitmap != null) {

                CommonFunctions.shareScreenshot(activity,bitmap!!,"Prepaid Recharge Receipt")
            } else {
                Toast.makeText(activity, "Failed to share !!", Toast.LENGTH_SHORT).show()
            }
        }

        //crate your finish click dialog
        @JvmStatic
        fun onFinishClick(activity: PrepaidRechargePayActivity,view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onTpinSubmitClick(dialog: AlertDialog, binding: PrepaidRechargePayActivity,view: View) {
            // Each of the four fields must hold at least one digit before the PIN is assembled.
            if (ValidationUtils.countDigits(binding.etOtp1) != 0 && ValidationUtils.countDigits(binding.etOtp2) != 0 && ValidationUtils.countDigits(
                    binding.etOtp3
                ) != 0 && ValidationUtils.countDigits(binding.etOtp4) != 0
            ){
                // Concatenated in field order; for example fields holding 1, 2, 3 and 4 give
                // "1234".
                val OTP = binding.etOtp1.text.toString() +
                        binding.etOtp2.text.toString() +
                        binding.etOtp3.text.toString() +
                        binding.etOtp4.text.toString()
                // A second check on the joined length, so exactly four characters in total are
                // sent as the PIN.
                if (OTP.length == 4) {
                    // The PIN dialog is handed over so the request callbacks can dismiss it once
                    // the server answers.
                    binding.prepaidRechargeReuest(OTP, dialog);
                } else {
                    CommonFunctions.showToast(
                        binding,
                        "Please enter four digit OTP !! "
                    )
                }
            } else {
                CommonFunctions.showToast(
                    binding,
                    "Please enter four digit OTP !! "
                )
            }
        }
        //create your mpin cancel dialog click
        @JvmStatic
        fun onTpinCancelClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNavigationClick(activity: PrepaidRechargePayActivity,view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onRechargeClick(binding: PrepaidRechargePayActivity,view: View) {
            // Connectivity is checked before opening the PIN dialog, so without a connection no
            // PIN is asked for.
            if (CommonFunctions.isConnectedToInternet(binding)) {
                binding.showTpinDailog()
            } else {
                CommonFunctions.showToast(binding, "Internet not available !!")
            }
        }
    }

    /**
     * Builds the PIN dialog and assigns the four lateinit PIN fields that the text and key
     * callbacks rely on.
     */
    private fun showTpinDailog() {
        val tPinDialog = AlertDialog.Builder(this)
        tPinDialog.setView(R.layout.dmt_mpin_dailog)
        tPinDialog.setCancelable(false)
        val alertDialog = tPinDialog.create()
        val window: Window? = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before findViewById for the same reason as the receipt: the inflated views exist
        // only after show.
        alertDialog.show()


        val btnVerify: Button? = alertDialog.findViewById(R.id.btn_verify)
        val btnClose: ImageView? = alertDialog.findViewById(R.id.iv_close)
        val tvTitle: TextView? = alertDialog.findViewById(R.id.tv_title)
        btnClose?.setOnClickListener(AlertDialogClickRouter(alertDialog,8))
        tvTitle?.text = "Recharge Security"

        // !! requires dmt_mpin_dailog to contain all four ids; these assignments replace fields
        // from any earlier PIN dialog.
        etOtp1 = alertDialog.findViewById<EditText>(R.id.etOtp1)!!
        etOtp2 = alertDialog.findViewById<EditText>(R.id.etOtp2)!!
        etOtp3 = alertDialog.findViewById<EditText>(R.id.etOtp3)!!
        etOtp4 = alertDialog.findViewById<EditText>(R.id.etOtp4)!!

        ValidationUtils.prepareOtpField(etOtp1)
        ValidationUtils.prepareOtpField(etOtp2)
        ValidationUtils.prepareOtpField(etOtp3)
        ValidationUtils.prepareOtpField(etOtp4)

        // The activity itself watches every field, and onTextChanged tells them apart.
        etOtp1.addTextChangedListener(this)
        etOtp2.addTextChangedListener(this)
        etOtp3.addTextChangedListener(this)
        etOtp4.addTextChangedListener(this)

        etOtp1.setOnKeyListener(this)
        etOtp2.setOnKeyListener(this)
        etOtp3.setOnKeyListener(this)
        etOtp4.setOnKeyListener(this)

        btnVerify!!.setOnClickListener(PayDialogClickListener(this,alertDialog))
    }

    /**
     * Moves focus forward once a field receives one character: field 1 enables and focuses field
     * 2, field 2 does the same for 3, and 3 for 4. The field that changed is found by comparing
     * hash codes of each field's current text with s.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(etOtp1.text.hashCode() == s.hashCode()){
            if(s!!.length == 1){
                etOtp2.isEnabled = true
                etOtp2.requestFocus()
            }
        }
        if(etOtp2.text.hashCode() == s.hashCode()){
            if(s!!.length == 1){
                etOtp3.isEnabled = true
                etOtp3.requestFocus()
            }
        }
        if(etOtp3.text.hashCode() == s.hashCode()){
            if(s!!.length == 1){
                etOtp4.isEnabled = true
                etOtp4.requestFocus()
            }
        }

        // A character in the last field closes the soft keyboard instead of moving focus.
        if(etOtp4.text.hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the delete key's ACTION_DOWN is handled, so each press steps back once rather than
        // once for down and again for up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            // Delete in an already empty field moves focus to the previous field; field 1 has no
            // earlier field to move to.
            if (v!!.id == R.id.etOtp4) {
                if (ValidationUtils.countDigits(etOtp4) == 0) {
                    etOtp3.requestFocus()
                }
            }
            if (v!!.id == R.id.etOtp3) {
                if (ValidationUtils.countDigits(etOtp3) == 0) {
                    etOtp2.requestFocus()
                }
            }
            if (v!!.id == R.id.etOtp2) {
                if (ValidationUtils.countDigits(etOtp2) == 0) {
                    etOtp1.requestFocus()
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still performs its own
        // deletion.
        return false;
    }
}
