/*
 * Runs an LIC premium payment screen: it loads the insurance operator, checks the policy number,
 * DOB and email, fetches the bill into a bottom sheet, collects a four-digit transaction PIN,
 * submits the payment and shows a receipt. Click routers call the static companion handlers with
 * the activity, and those handlers call the private request methods. Those methods run Retrofit
 * calls asynchronously and update views in their callbacks. Several steps share state: operator_id
 * comes from the operator call, billAmountData from the bill fetch, the OTP fields from the PIN
 * dialog, and the receipt views from the popup. The steps depend on that order: confirm does
 * nothing until a bill is fetched, and sharing needs a shown receipt.
 */
package www.rechargekit.com.ui.activities

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.SimpleDateFormat
import java.util.Calendar

import evlador.ActivityClickRouter
import evlador.AlertDialogClickRouter
import evlador.BillConfirmClickListener
import evlador.DatePickerRouter
import evlador.DialogOptionClickListener
import evlador.MultiTargetClickListener
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityLicPremiumPayBinding
import www.rechargekit.com.databinding.BottomBillLicDailogBinding
import www.rechargekit.com.models.BbpsLicBillPayResponseModel
import www.rechargekit.com.models.BillAmount
import www.rechargekit.com.models.InsuranceFetchBillReponseModel
import www.rechargekit.com.models.InsuranceOperatorResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * The activity is itself the TextWatcher and key listener for the four PIN fields, so
 * onTextChanged and onKey handle focus for whichever PIN dialog is open.
 */
class LicPremiumPayActivity : BaseActivity(), TextWatcher, View.OnKeyListener  {
    /**
     * Stays empty until getOperator stores the first operator's id. Both the bill fetch and the
     * payment send it as operator_code.
     */
    private var operator_id: String = ""
    /**
     * These receipt views stay null until showTransactionPopup looks them up in the receipt
     * dialog. updateStatus dereferences them with !!, so it must run after that lookup.
     */
    var tvTitle: TextView? = null
    var tvStatus: TextView? = null
    var tvSubTitile: TextView? = null
    /**
     * Set by the receipt popup. onShareReceiptClick captures it, and while it is null that handler
     * only shows the failure toast.
     */
    private var scrollView: ScrollView? = null
    var btnClick: ImageView? = null
    /**
     * Its billAmount string is what the TPIN dialog sends as the price when verification passes.
     */
    var billAmountData: BillAmount? = null
    private lateinit var binding: ActivityLicPremiumPayBinding
    private lateinit var user: User
    /**
     * Reassigned each time a PIN dialog opens. The watcher and key listener are attached only
     * after assignment, so their callbacks never read these before they are set.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText
    /**
     * Builds a non-cancellable PIN dialog, wires its four fields to this activity's watcher and
     * key listener, and starts the payment on Verify. The bottom sheet and the customer details
     * are passed along so that payBillRequest can dismiss the sheet and send them.
     */
    private fun showTpinDailog(billAmount: String, dialog: BottomSheetDialog, policyNo: String, dob: String, email: String) {
        val builder =
            AlertDialog.Builder(this@LicPremiumPayActivity)
        builder.setView(R.layout.dmt_mpin_dailog)
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        val btnVerify = alertDialog.findViewById<Button>(R.id.btn_verify)
        val ivClose = alertDialog.findViewById<ImageView>(R.id.iv_close)
        // The close icon goes through a router that holds this dialog and the number 5.
        ivClose?.setOnClickListener(AlertDialogClickRouter(alertDialog, 5))
        val tvDialogTitle = alertDialog.findViewById<TextView>(R.id.tv_title)
        tvDialogTitle?.setText("Lic Bill Payment Security")
        etOtp1 = alertDialog.findViewById<EditText>(R.id.etOtp1)!!
        etOtp2 = alertDialog.findViewById<EditText>(R.id.etOtp2)!!
        etOtp3 = alertDialog.findViewById<EditText>(R.id.etOtp3)!!
        etOtp4 = alertDialog.findViewById<EditText>(R.id.etOtp4)!!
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
            if (ValidationUtils.textLength(
                    etOtp1
                ) != 0 && ValidationUtils.textLength(
                    etOtp2
                ) != 0 && ValidationUtils.textLength(
                    etOtp3
                ) != 0 && ValidationUtils.textLength(etOtp4) != 0
            ) {
                // Four non-empty strings join to a length of exactly four only when each field
                // holds one character. For example, 1, 2, 3 and 4 join to "1234", which passes.
                // Any longer entry falls through to the toast.
                val tpin = etOtp1!!.text.toString() + etOtp2.text.toString() + etOtp3.text
                    .toString() + etOtp4.text.toString()
                if (tpin.length == 4) {
                    payBillRequest(billAmountData!!.billAmount,dialog,tpin,alertDialog,policyNo,dob,email)
                } else {
                    CommonFunctions.showToast(
                        this@LicPremiumPayActivity,
                        "Please enter four digit OTP !! "
                    )
                }
            } else {
                CommonFunctions.showToast(
                    this@LicPremiumPayActivity,
                    "Please enter four digit OTP !! "
                )
            }
        }
    }
    /**
     * Handles only the key-down of delete. If the focused field is already empty, focus moves back
     * one field (4 to 3, 3 to 2, 2 to 1), and the first field has no earlier one. Returning false
     * lets the EditText still process the key itself, so a non-empty field simply loses its
     * character.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (v!!.id == R.id.etOtp4) {
                if (ValidationUtils.textLength(
                        etOtp4
                    ) == 0
                ) {
                    etOtp3!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp3) {
                if (ValidationUtils.textLength(
                        etOtp3
                    ) == 0
                ) {
                    etOtp2!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp2) {
                if (ValidationUtils.textLength(
                        etOtp2
                    ) == 0
                ) {
                    etOtp1!!.requestFocus()
                }
            }
        }
        return false
    }
    /**
     * Opens a fresh sheet for each fetch, shows it, and then starts the request, so the callback
     * fills a sheet that is already on screen. Touching outside does not close it; only the close
     * icon and its router do.
     */
    private fun billDetailsBottomSheet(policyNo: String, dob: String, email: String) {
        val dialog = BottomSheetDialog(this@LicPremiumPayActivity, R.style.AppBottomSheetDialogTheme)
        val bottomSheetDialog: BottomBillLicDailogBinding = BottomBillLicDailogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(bottomSheetDialog.root)
        dialog.setCanceledOnTouchOutside(false)
        // Each sheet starts with no bill, so a failed fetch cannot pay the previous one.
        billAmountData = null
        bottomSheetDialog.imgClose.setOnClickListener(DialogOptionClickListener(dialog, 16))
        // The confirm listener captures the exact policy number, DOB and email that were fetched,
        // so the payment uses them even if the form fields change later.
        bottomSheetDialog.btnConfirm.setOnClickListener(BillConfirmClickListener(this, dialog, policyNo, dob, email) )
        dialog.show()
        fetchBillRequest(policyNo, dob, email, dialog, bottomSheetDialog)
    }

    /**
     * Sends the access token as the Authorization header and the email, operator id, policy number
     * and DOB as the request data. All outcomes end in the sheet's views: bill details, a no-bill
     * message, or a toast.
     */
    private fun fetchBillRequest(
        policyNo: String,
        dob: String,
        email: String,
        dialog: BottomSheetDialog,
        bottomSheetDialog: BottomBillLicDailogBinding,
    ) {
        val apiService = RetrofitInstance.service
        val call = apiService.insuranceBillFetch(
            hashMapOf("Authorization" to user.USER_ACCESS_TOKEN),
            hashMapOf(
                "email_id" to email,
                "operator_code" to "$operator_id",
                "p1" to "$policyNo",
                "dob" to "$dob"
            )
        )
        call.enqueue(object : Callback<InsuranceFetchBillReponseModel> {
            override fun onResponse(
                call: Call<InsuranceFetchBillReponseModel>,
                response: Response<InsuranceFetchBillReponseModel>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Only a body status of 200 counts as a fetched bill. A successful HTTP
                        // reply with another status shows the server's msg in the no-bill panel
                        // plus a generic toast.
                        if (it.status == 200) {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(
                                this@LicPremiumPayActivity,
                                response.body()!!.msg
                            )
                            bottomSheetDialog.rlLoader.visibility = View.GONE
                            if (it.billAmount != null && !it.billAmount.equals("")) {
                                // billAmountData is filled only here, and each new sheet clears
                                // it. Both the confirm handler and TPIN verification read it later.
                                billAmountData = it.billAmount
                                bottomSheetDialog.llBill.visibility = View.VISIBLE
                                bottomSheetDialog.llNoBillData.visibility = View.GONE
                                bottomSheetDialog.llBillData.visibility = View.VISIBLE
                                bottomSheetDialog.tvCustomerId.text = it.billAmount.consumerId
                                bottomSheetDialog.tvCustomerName.text = it.billAmount.consumerName
                                bottomSheetDialog.tvBillDate.text = it.billAmount.billDate
                                bottomSheetDialog.tvAmount.text = it.billAmount.billAmount
                                bottomSheetDialog.tvDueDate.text = it.billAmount.dueDate
                                // The amount text is parsed as a number. A bill of 0 or 0.00 hides
                                // llBtn, while any other amount leaves it as laid out.
                                if (it.billAmount.billAmount.toDouble() == 0.0) {
                                    bottomSheetDialog.llBtn.visibility = View.GONE
                                }
                            } else {
                                bottomSheetDialog.llBill.visibility = View.VISIBLE
                                bottomSheetDialog.llNoBillData.visibility = View.VISIBLE
                                bottomSheetDialog.tvMsg.text = response.body()!!.msg
                            }
                        } else {
                            bottomSheetDialog.llBill.visibility = View.VISIBLE
                            bottomSheetDialog.llNoBillData.visibility = View.VISIBLE
                            bottomSheetDialog.tvMsg.text = response.body()!!.msg
                            CommonFunctions.showToast(
                                this@LicPremiumPayActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                } else {
                    // An error body is expected to be JSON with a msg field. A missing msg or
                    // malformed JSON throws JSONException, which is caught and replaced by the
                    // generic toast, and the no-bill panel is not shown then.
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorBody)
                            val errorMessage = jsonObject.getString("msg")
                            bottomSheetDialog.llBill.visibility = View.VISIBLE
                            bottomSheetDialog.llNoBillData.visibility = View.VISIBLE
                            bottomSheetDialog.tvMsg.text = errorMessage
                            CommonFunctions.showToast(this@LicPremiumPayActivity, errorMessage)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@LicPremiumPayActivity,
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(this@LicPremiumPayActivity,"Something went wrong !!")
                    }
                }
                // Runs after every branch of onResponse, including a null body, so the loader
                // never stays up once a reply arrives.
                bottomSheetDialog.rlLoader.visibility = View.GONE
            }
            // A transport failure shows the no-bill panel without setting tvMsg, and the
            // throwable's message appears only in the toast.
            override fun onFailure(call: Call<InsuranceFetchBillReponseModel>, t: Throwable) {
                bottomSheetDialog.rlLoader.visibility = View.GONE
                bottomSheetDialog.llBill.visibility = View.VISIBLE
                bottomSheetDialog.llNoBillData.visibility = View.VISIBLE
                Toast.makeText(this@LicPremiumPayActivity, "error: ${t.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        })

    }

    /**
     * Shows the shared loader, requests the operator list, and uses only the first entry. Next is
     * enabled and recoloured only when that entry has a non-empty operator_id. Every other outcome
     * unchecks the selection, shows the no-data view and disables Next.
     */
    private fun getOperator() {
        CommonFunctions.showLoader(this@LicPremiumPayActivity, false, false)
        val apiService = RetrofitInstance.service
        val call = apiService.getInsuranceOperator(
            hashMapOf(
                "Authorization" to user.USER_ACCESS_TOKEN,
            )
        )

        call.enqueue(object : Callback<InsuranceOperatorResponseModel> {
            override fun onResponse(
                call: Call<InsuranceOperatorResponseModel>,
                response: Response<InsuranceOperatorResponseModel>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.data != null && !it.data.isEmpty()) {
                            // The operator name is shown even when its id then turns out to be
                            // empty, so the name can appear while Next stays disabled.
                            binding.tvVendorName.text = it.data[0].operator_name
                            if (it.data[0].operator_id != null && !it.data[0].operator_id.equals("")) {
                                operator_id = it.data[0].operator_id
                                binding.cbSelect.isChecked = true
                                binding.llData.visibility = View.VISIBLE
                                binding.rlNoData.visibility = View.GONE
                                binding.btnNext.isEnabled = true
                                binding.btnNext.setBackgroundColor(
                                    this@LicPremiumPayActivity.getColor(
                                        R.color.colorPrimary
                                    )
                                )
                            } else {
                                binding.cbSelect.isChecked = false
                                binding.llData.visibility = View.GONE
                                binding.rlNoData.visibility = View.VISIBLE
                                binding.btnNext.isEnabled = false
                            }
                        } else {
                            binding.cbSelect.isChecked = false
                            binding.llData.visibility = View.GONE
                            binding.rlNoData.visibility = View.VISIBLE
                            binding.btnNext.isEnabled = false
                            CommonFunctions.showToast(this@LicPremiumPayActivity, it.msg)
                        }
                    }
                } else {
                    binding.cbSelect.isChecked = false
                    binding.llData.visibility = View.GONE
                    binding.rlNoData.visibility = View.VISIBLE
                    binding.btnNext.isEnabled = false
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorBody)
                            val errorMessage = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@LicPremiumPayActivity, errorMessage)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@LicPremiumPayActivity,
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        binding.cbSelect.isChecked = false
                        binding.llData.visibility = View.GONE
                        binding.rlNoData.visibility = View.VISIBLE
                        binding.btnNext.isEnabled = false
                        CommonFunctions.showToast(this@LicPremiumPayActivity, "Something went wrong !!")
                    }
                }
                // Closes the loader for every response path. onFailure closes it separately.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<InsuranceOperatorResponseModel>, t: Throwable) {
                binding.cbSelect.isChecked = false
                binding.llData.visibility = View.GONE
                binding.rlNoData.visibility = View.VISIBLE
                binding.btnNext.isEnabled = false
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@LicPremiumPayActivity, "Something went wrong !!")
            }
        })
    }
    /**
     * user must be created before getOperator, because the request reads user.USER_ACCESS_TOKEN
     * and a lateinit read before assignment would throw. Each control gets a router built with
     * this activity and a different number.
     */
    private fun initView() {
        user = User(this@LicPremiumPayActivity)
        binding.topAppBar.setNavigationOnClickListener(ActivityClickRouter(this, 1))
        getOperator()
        binding.edtDob.setOnClickListener(ActivityClickRouter(this, 2))
        binding.btnNext.setOnClickListener(ActivityClickRouter(this, 3))
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one snackbar appears,
     * anchored to btnNext. For example, with both the policy number and the email empty, only
     * "Enter Policy No. !!" is shown. The email must be non-empty before its format is checked.
     * Values are checked as typed, with no trimming.
     */
    private fun isValiData(policyNo: String, dob: String, email: String): Boolean {
        if (policyNo.length == 0) {
            CommonFunctions.snackMsg(
                this@LicPremiumPayActivity, binding.btnNext,
                "Enter Policy No. !!"
            )
            return false
        }
        if (dob.length == 0) {
            CommonFunctions.snackMsg(
                this@LicPremiumPayActivity, binding.btnNext,
                "Select DOB  !!"
            )
            return false
        }
        if (email.length == 0) {
            CommonFunctions.snackMsg(
                this@LicPremiumPayActivity, binding.btnNext,
                "Enter Email ID  !!"
            )
            return false
        }
        if (!CommonFunctions.isValidEmail(email)) {
            CommonFunctions.snackMsg(
                this@LicPremiumPayActivity, binding.btnNext,
                "Enter Valid Email ID  !!"
            )
            return false
        }
        return true
    }

    /**
     * Sends the policy number, DOB and email as p1, p2 and p3, together with the price and the
     * entered PIN. The HTTP result decides which dialogs close. The payment outcome itself is read
     * later from the response body in showTransactionPopup.
     */
    private fun payBillRequest(billAmount: String, dialog: BottomSheetDialog,tpin:String,alertDialog:AlertDialog,policyNo: String, dob: String, email: String) {
        CommonFunctions.showLoader(this@LicPremiumPayActivity, false, false)
        val apiService = RetrofitInstance.service
        val call = apiService.insurancePayBill(
            hashMapOf(
                "Authorization" to user.USER_ACCESS_TOKEN,
            ),
            hashMapOf(
                "operator_code" to "$operator_id",
                "p1" to "$policyNo",
                "p2" to "$dob",
                "p3" to email,
                "price" to billAmount,
                "trans_pin" to tpin
            )
        )
        call.enqueue(object : Callback<BbpsLicBillPayResponseModel> {
            override fun onResponse(
                call: Call<BbpsLicBillPayResponseModel>,
                response: Response<BbpsLicBillPayResponseModel>
            ) {
                if (response.isSuccessful) {
                    // A successful reply closes both the PIN dialog and the bill sheet before the
                    // receipt opens. A null body closes nothing, and only the loader goes away.
                    response.body()?.let {
                        alertDialog.dismiss()
                        dialog.dismiss()
                        showTransactionPopup(it.order_id,it,billAmount)
                    }
                } else {
                    // On an error reply only the PIN dialog closes, so the bill sheet stays open
                    // and confirm can be pressed again with a new PIN.
                    alertDialog.dismiss()
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorBody)
                            val errorMessage = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@LicPremiumPayActivity,errorMessage)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@LicPremiumPayActivity,"Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@LicPremiumPayActivity,"Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            // A transport failure also keeps the bill sheet open and closes only the PIN dialog.
            override fun onFailure(call: Call<BbpsLicBillPayResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                alertDialog.dismiss()
                Toast.makeText(this@LicPremiumPayActivity, "error: ${t.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Plays a short tone and opens a non-cancellable receipt dialog filled with the amount,
     * today's date and the order id. It stores the status views and scroll view in activity fields
     * before calling updateStatus, which reads them.
     */
    fun showTransactionPopup(operatorId:Int,responseBody: BbpsLicBillPayResponseModel,billAmount: String) {
        val toneGen = ToneGenerator(AudioManager.STREAM_RING, 100)
        toneGen.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
        // The tone lasts 150 ms and is released on the main thread after the same delay, freeing
        // its audio resources once it has played.
        Handler(Looper.getMainLooper()).postDelayed({ toneGen.release() }, 150)
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.reciept_layout1)
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val ivVendor = dialog.findViewById<ImageView>(R.id.vendorImage)
        if (ivVendor != null) {
            ivVendor.setImageResource(R.drawable.lic_logo)
        }
        val tvAmount = dialog.findViewById<TextView>(R.id.tv_amount)
        val tvReceiptTitle = dialog.findViewById<TextView>(R.id.tv_reciept_title)
        tvReceiptTitle?.setText("Lic Payment Receipt")
        val tvTxnTypetitle = dialog.findViewById<TextView>(R.id.tvTxnTypetitle)
        tvTxnTypetitle!!.setText("Lic Bill Payment")
        tvAmount!!.setText(billAmount)
        tvTitle = dialog.findViewById(R.id.tv_status)
        tvStatus = dialog.findViewById(R.id.tvStatus)
        tvSubTitile = dialog.findViewById(R.id.tv_status_msg)
        val tvDate = dialog.findViewById<TextView>(R.id.tv_date)
        scrollView = dialog.findViewById<ScrollView>(R.id.sc_main)
        val calendar = Calendar.getInstance()
        // Uses the device's current local date in day-month-year order with two-digit day and
        // month.
        val mdformat = SimpleDateFormat("dd-MM-yyyy")
        val strDate = mdformat.format(calendar.time)
        tvDate!!.setText(strDate)
        btnClick = dialog.findViewById(R.id.iv_close)
        val cvShare = dialog.findViewById<CardView>(R.id.cv_share)
        val tvTxnId = dialog.findViewById<TextView>(R.id.tv_txn_id)
        tvTxnId!!.setText(responseBody.order_id.toString())
        // The receipt's outcome comes from paymentData.success in the body, not from the HTTP
        // status, so a successful request can still show FAILURE or PENDING.
        updateStatus(responseBody.paymentData.success,responseBody.msg)

        // The share card goes through a router with the number 0, and the close icon (just below)
        // goes through one with the number 12 that also holds the dialog.
        cvShare!!.setOnClickListener(ActivityClickRouter(this, 0))

        btnClick?.setOnClickListener(MultiTargetClickListener(12, dialog, this))
    }

    /**
     * 0 maps to FAILURE in red, 1 to SUCCESS in green1, and 2 to PENDING in yellow. In each case
     * the server message goes in the subtitle. Any other value leaves the receipt's status texts
     * as the layout defines them.
     */
    private fun updateStatus(status:Int,msg:String) {
        when (status) {
            0 -> {
                tvTitle!!.setText("FAILURE !")
                tvStatus!!.setText("FAILURE")
                tvSubTitile!!.setText(msg)
                tvTitle!!.setTextColor(resources.getColor(R.color.red))
                tvStatus!!.setTextColor(resources.getColor(R.color.red))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.red))
            }
            1 -> {
                tvTitle!!.setText("SUCCESS !")
                tvStatus!!.setText("SUCCESS")
                tvSubTitile!!.setText(msg)
                tvTitle!!.setTextColor(resources.getColor(R.color.green1))
                tvStatus!!.setTextColor(resources.getColor(R.color.green1))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.green1))
            }
            2 -> {
                tvTitle!!.setText("PENDING !")
                tvStatus!!.setText("PENDING")
                tvSubTitile!!.setText(msg)
                tvTitle!!.setTextColor(resources.getColor(R.color.yellow))
                tvStatus!!.setTextColor(resources.getColor(R.color.yellow))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.yellow))
            }
        }
    }

    /**
     * Left empty because TextWatcher requires it. All field-to-field movement happens in
     * onTextChanged.
     */
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * The binding must be inflated and set as content before initView, since initView and the
     * operator callback both use binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLicPremiumPayBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
    }


    // Moves focus to the next OTP field once the edited field holds one digit
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Picks out the edited field by comparing the hash code of each field's text with that of
        // the changed sequence. More than one branch can run in one call if they match.
        if (etOtp1!!.text.hashCode() == p0.hashCode()) {
            if (p0!!.length == 1) {
                etOtp2!!.isEnabled = true
                etOtp2!!.requestFocus()
            }
        }
        if (etOtp2!!.text.hashCode() == p0.hashCode()) {
            if (p0!!.length == 1) {
                etOtp3!!.isEnabled = true
                etOtp3!!.requestFocus()
            }
        }
        if (etOtp3!!.text.hashCode() == p0.hashCode()) {
            if (p0!!.length == 1) {
                etOtp4!!.isEnabled = true
                etOtp4!!.requestFocus()
            }
        }
        // The last field has no next field, so a single character there hides the soft keyboard
        // instead of moving focus.
        if (etOtp4!!.text.hashCode() == p0.hashCode()) {
            if (p0!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    /**
     * Static entry points that take the activity, dialog or sheet as parameters, so router objects
     * can reach private members such as binding, isValiData and billDetailsBottomSheet.
     */
    companion object {

        @JvmStatic
        fun onDobClick(
            activity: LicPremiumPayActivity,
            view: View
        ) {
            // The picker opens on the device's current date.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            DatePickerDialog(
                activity,
                DatePickerRouter(activity, 1),
                year,
                month,
                day
            ).show()
        }

        @JvmStatic
        fun onDateSet(
            activity: LicPremiumPayActivity,
            view: DatePicker?,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            // Calendar months start at zero, so one is added. Month and day are then padded to two
            // digits: monthOfYear 0 and dayOfMonth 7 become 01 and 07, giving "07-01-" followed by
            // the year. The fetch and the payment send this text as the DOB.
            val mnth = monthOfYear + 1
            val mnth1 = if (mnth < 10) {
                "0$mnth"
            } else {
                StringBuilder("").append(mnth).toString()
            }
            val day = if (dayOfMonth < 10) {
                "0$dayOfMonth"
            } else {
                StringBuilder("").append(dayOfMonth).toString()
            }
            val targetDate =
                StringBuilder("").append(day).toString() + "-" + mnth1 + "-" + year

            activity.binding.edtDob.setText(
                targetDate
            )

        }

        @JvmStatic
        fun onBackClick(activity: LicPremiumPayActivity, view: View) {
            activity.finish()
        }

        /**
         * Reads the three form fields, and only when isValiData passes does it open a new bill
         * sheet, which immediately fetches the bill.
         */
        @JvmStatic
        fun onFetchBillClick(activity: LicPremiumPayActivity, view: View) {
            val policyNo = activity.binding.edtPolicyNo.text.toString()
            val dob = activity.binding.edtDob.text.toString()
            val email = activity.binding.edtEmail.text.toString()
            if(activity.isValiData(policyNo,dob,email)) {
                activity.billDetailsBottomSheet(policyNo, dob, email)
            }
        }

        @JvmStatic
        fun onCloseSheetClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmBillClick(activity: LicPremiumPayActivity, dialog: BottomSheetDialog,policyNo:String, dob:String, email:String,view:View) {
            // billAmountData is non-null only after a fetch in the current sheet returned a bill,
            // so tapping confirm before or without a bill does nothing. Connectivity is checked
            // before the PIN dialog opens.
            if (activity.billAmountData != null && !activity.billAmountData!!.equals("")) {
                if (CommonFunctions.isConnectedToInternet(activity)) {
                    activity.showTpinDailog(activity.billAmountData!!.billAmount, dialog,policyNo,dob,email)
                } else {
                    CommonFunctions.showToast(activity, "Internet not available !!")
                }
            }
        }

        @JvmStatic
        fun onDismissDialogClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Captures the scroll view's first child at its full measured height and width, so the
         * whole receipt is included, not just the visible part. Before any receipt has been shown,
         * scrollView is null and only the failure toast appears.
         */
        @JvmStatic
        fun onShareReceiptClick(activity: LicPremiumPayActivity, view: View) {
            var bitmap: Bitmap? = null
            if (activity.scrollView != null) {
                val scrollViewHeight: Int = activity.scrollView!!.getChildAt(0).height
                val scrollViewWidth: Int = activity.scrollView!!.getChildAt(0).width
                bitmap = CommonFunctions.getScreenShotFullView(activity.scrollView!!, scrollViewHeight, scrollViewWidth)
            }
            if (bitmap != null) {
                CommonFunctions.shareScreenshot(activity,bitmap,"Lic Bill Payment Receipt")
            } else {
                Toast.makeText(activity, "Failed to share !!", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Closing the receipt also finishes the activity, so each completed payment leaves this
         * screen.
         */
        @JvmStatic
        fun onReceiptDoneClick(dialog: AlertDialog, activity: LicPremiumPayActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }
    }
}
