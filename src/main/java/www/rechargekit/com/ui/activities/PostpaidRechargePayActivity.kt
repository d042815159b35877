/*
 * Runs the postpaid mobile recharge flow: it reads the number, operator, circle and operator logo
 * from the launching intent, takes an amount, asks for a four-digit PIN in a dialog, and posts the
 * recharge through Retrofit. The calls must happen in order. onProceedClick stores amount and
 * opens the PIN dialog. That dialog binds the four PIN fields, and the text and key listeners on
 * this activity then move focus between them. onVerifyTpinClick joins the digits and starts the
 * request. A response with status 200 opens a receipt dialog whose status views, set by
 * updateStatus, can be shared as a screenshot.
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

import evlador.ActivityClickRouter
import evlador.ActivityDialogClickRouter
import evlador.AlertDialogClickRouter
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityPostpaidRechargePayBinding
import www.rechargekit.com.models.RechargeTrasactionResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class PostpaidRechargePayActivity : BaseActivity(), TextWatcher, View.OnKeyListener {
     /**
      * Filled from intent extras in initView. A missing operator, mobile or circle extra leaves
      * these null, and the non-null assertions in postpaidRechargeReuest then throw.
      */
     var operatorcode: String? = null
     var operator_name: String? = null
     var partnerRequestId: String? = null
     /**
      * Set only after onProceedClick validates the amount field. It is read by the request and
      * shown on the receipt.
      */
     var amount: String? = null
     var mobile: String? = null
     var circlecode: String? = null
     var token: String? = null
     var serverName: String? = null
     var operator_img: String? = null

     /**
      * Bound in showTransactionPopup and used by updateStatus, so they stay null until a receipt
      * dialog has been shown.
      */
     var tvTitle: TextView? = null
     var tvStatus: TextView? = null
     var tvSubTitile: TextView? = null
     /**
      * Stays null until a receipt is shown. onShareReceiptClick checks for that case and shows a
      * failure toast.
      */
     private var scrollView: ScrollView? = null
     var btnClick: ImageView? = null
     /**
      * Assigned only when the PIN dialog opens. onKey, onTextChanged and onVerifyTpinClick throw
      * UninitializedPropertyAccessException if they run before showTpinDailog.
      */
     private lateinit var etOtp1: EditText
     private lateinit var etOtp2: EditText
     private lateinit var etOtp3: EditText
     private lateinit var etOtp4: EditText
     private lateinit var binding: ActivityPostpaidRechargePayBinding
    /**
     * Supplies the access token for the Authorization header of the recharge call.
     */
    private lateinit var user: User

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostpaidRechargePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

     /**
      * Wires the toolbar and proceed button to the click routers, then copies the intent extras
      * into fields before any handler can use them.
      */
     private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener(ActivityClickRouter(this, 0))
        binding.btnProceedPayPostpaid.setOnClickListener(ActivityClickRouter(this, 1))

        /* Intent file*/
        operatorcode = intent.getStringExtra("operator")
        operator_name = intent.getStringExtra("operator_name")
        partnerRequestId = intent.getStringExtra("partnerRequestId")
        mobile = intent.getStringExtra("mobile")
        token = intent.getStringExtra("token")
        serverName = intent.getStringExtra("serverName")
        operator_img = intent.getStringExtra("operator_img")
        circlecode = intent.getStringExtra("circle")
         // Glide loads the operator logo from whatever the operator_img extra holds, usually a
         // URL, into the header image.
         Glide.with(this).load(operator_img).into(binding.ivOperatorImg)
         binding.tvMobile.text = mobile
         binding.tvOperatorName.text = intent.getStringExtra("operator_name")

    }
     /**
      * Static click handlers that take the activity or dialog as parameters, which lets the
      * evlador router objects call them from outside the instance.
      */
     companion object {
          @JvmStatic
          fun onBackClick(activity: PostpaidRechargePayActivity, view: View) {
              activity.finish()
          }

          @JvmStatic
          fun onProceedClick(activity: PostpaidRechargePayActivity, view: View) {
              // An empty field gets an inline error. The error branches fall through to
              // requestFocus below, while a valid amount returns early.
              if (ValidationUtils.getTextLength(activity.binding.edtAmount) == 0) {
                  activity.binding.edtAmount.error = "Enter Amount !!"
              } else if (activity.binding.edtAmount.text.toString().toDouble() <= 0 || activity.binding.edtAmount.text.toString().toDouble() < 100) {
                  activity.binding.edtAmount.error = "Amount should be greater than 100 !!"
              } else {
                  // The raw text is kept as a string and sent unchanged as the price parameter.
                  activity.amount = ValidationUtils.getTextValue(activity.binding.edtAmount)
                  activity.showTpinDailog()
                  return
              }
              // Reached only after an error has been set, so the cursor lands on the field being
              // flagged.
              activity.binding.edtAmount.requestFocus()
          }
          @JvmStatic
          fun onVerifyTpinClick(alertDialog: AlertDialog, activity: PostpaidRechargePayActivity, view: View) {
              // Each of the four PIN fields must hold something before the digits are joined.
              if (ValidationUtils.getEntryLength(activity.etOtp1)!=0 && ValidationUtils.getEntryLength(activity.etOtp2)!=0 && ValidationUtils.getEntryLength(activity.etOtp3)!=0 && ValidationUtils.getEntryLength(activity.etOtp4)!=0) {
                  // The fields are joined in order, so "1", "2", "3", "4" becomes "1234".
                  val otp = "${activity.etOtp1.text}${activity.etOtp2.text}${activity.etOtp3.text}${activity.etOtp4.text}"
                  // The joined PIN must be exactly four characters, which matters if any field
                  // holds more than one.
                  if (otp.length == 4) {
                      activity.postpaidRechargeReuest(otp,alertDialog)
                  }
                  else
                      CommonFunctions.showToast(activity, "Please enter four digit OTP !! ")
              }
              else
                  CommonFunctions.showToast(activity, "Please enter four digit OTP !! ")
          }
          @JvmStatic
          fun onCancelTpinClick(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss()
        }

         @JvmStatic
         fun onReceiptDoneClick(alertDialog: AlertDialog, activity: PostpaidRechargePayActivity, view: View) {
              alertDialog.dismiss()
              activity.finish()
         }

         @JvmStatic
         fun onShareReceiptClick(activity: PostpaidRechargePayActivity, view: View) {
             // Captures the receipt's scroll content at its full child height and width, so parts
             // scrolled off screen are included.
             val bitmap: Bitmap? = if (activity.scrollView != null) {
                 CommonFunctions.getScreenShotFullView(
                     activity.scrollView!!,
                     activity.scrollView!!.getChildAt(0).height,
                     activity.scrollView!!.getChildAt(0).width
                 )
             } else null
             if (bitmap != null) {
                 CommonFunctions.shareScreenshot(activity, bitmap, "Postpaid Recharge Receipt")
             } else Toast.makeText(activity, "Failed to share !!", Toast.LENGTH_SHORT).show()
         }
     }

    /**
     * Builds a non-cancelable PIN dialog. Back or outside taps will not close it, so only the
     * close icon or a request result dismisses it.
     */
    private fun showTpinDailog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.dmt_mpin_dailog)
        builder.setCancelable(false)

        val dailog = builder.create()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dailog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.show()

        val verify = dailog.findViewById<Button>(R.id.btn_verify)
        val close_dialog = dailog.findViewById<ImageView>(R.id.iv_close)
        val tvHeader = dailog.findViewById<TextView>(R.id.tv_title)

        close_dialog?.setOnClickListener(AlertDialogClickRouter(dailog, 7))
        tvHeader?.text = "Recharge Security"
        // findViewById on the dialog works only after show(), which is why these lookups come
        // after it.
        etOtp1 = dailog.findViewById(R.id.etOtp1)!!
        etOtp2 = dailog.findViewById(R.id.etOtp2)!!
        etOtp3 = dailog.findViewById(R.id.etOtp3)!!
        etOtp4 = dailog.findViewById(R.id.etOtp4)!!
        ValidationUtils.configureOtpField(this.etOtp1)
        ValidationUtils.configureOtpField(this.etOtp2)
        ValidationUtils.configureOtpField(this.etOtp3)
        ValidationUtils.configureOtpField(this.etOtp4)
        // The activity listens to all four fields and tells them apart inside onTextChanged.
        etOtp1.addTextChangedListener(this)
        etOtp2.addTextChangedListener(this)
        etOtp3.addTextChangedListener(this)
        etOtp4.addTextChangedListener(this)
        // The key listener handles backspace on an empty field so the user can step back through
        // the digits.
        etOtp1.setOnKeyListener(this)
        etOtp2.setOnKeyListener(this)
        etOtp3.setOnKeyListener(this)
        etOtp4.setOnKeyListener(this)


        // The verify button routes to a handler that receives both the activity and this dialog,
        // so the request can dismiss it when done.
        verify!!.setOnClickListener(
            ActivityDialogClickRouter(
                this,
                dailog
            )
        )
    }

    /**
     * For example, backspace pressed on an empty etOtp3 moves focus to etOtp2. etOtp1 has no
     * earlier field, so it is not handled.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            // When the current field is empty, move focus back to the previous one

            if (v!!.id == R.id.etOtp4) {
                if (ValidationUtils.getEntryLength(etOtp4)==0) {
                    etOtp3.requestFocus()
                }
            }
            if (v.id == R.id.etOtp3) {
                if (ValidationUtils.getEntryLength(etOtp3)==0) {
                    etOtp2.requestFocus()
                }
            }
            if (v.id == R.id.etOtp2) {
                if (ValidationUtils.getEntryLength(etOtp2)==0) {
                    etOtp1.requestFocus()
                }
            }
        }
        // Returning false lets the field's normal delete handling still run.
        return false
    }


    /**
     * Shows a blocking loader and sends the recharge form with the access token as a header. The
     * callback closes the PIN dialog on every outcome.
     */
    private fun postpaidRechargeReuest(strTpin: String, alertDialog: AlertDialog) {
        CommonFunctions.showLoader(this, false, false)
        var headerss = HashMap<String, String>()
        // The recharge type is fixed to NORMAL. Operator and circle codes come from the intent,
        // and the PIN goes as trans_pin.
        headerss["Authorization"] = user.USER_ACCESS_TOKEN
        val params = HashMap<String, String>()
        params["mobile_no"] = mobile!!
        params["price"] = amount!!
        params["recharge_type"] = "NORMAL"
        params["mobile_operator"] =  operatorcode!!
        params["circle_code"] =  circlecode!!
        params["trans_pin"] =  strTpin
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread.
        val call = RetrofitInstance.getService().postpaidTransactionRequest(headerss,params)
        call.enqueue(object : Callback<RechargeTrasactionResponseModel?> {
            override fun onFailure(call: Call<RechargeTrasactionResponseModel?>, t: Throwable) {
                alertDialog.dismiss()
                CommonFunctions.cancelLoader()
                Toast.makeText(this@PostpaidRechargePayActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<RechargeTrasactionResponseModel?>, response: Response<RechargeTrasactionResponseModel?>) {
                // The dialog is dismissed first, so a failed request needs the user to press
                // proceed again to retry.
                alertDialog.dismiss()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // A successful HTTP status alone is not enough: only a body status of 200
                        // leads to the receipt, and any other value shows a generic toast.
                        if (response.body()!!.status == 200) {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(this@PostpaidRechargePayActivity, response.body()!!.msg)
                            // The body's success code picks the receipt's status styling through
                            // updateStatus.
                            showTransactionPopup(response.body()!!.order_id, response.body()!!.success)
                        }
                        else
                            CommonFunctions.showToast(this@PostpaidRechargePayActivity, "Something went wrong !!")
                    }
                } else {
                    alertDialog.dismiss()

                    // errorBody can be read only once, so it is stored before it is parsed.
                    val errorBody = response.errorBody()?.string()
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            val jObjError = JSONObject(errorBody)
                            // The server's msg field is shown as it is. A missing key or non-JSON
                            // body throws JSONException, which falls back to the generic toast.
                            val msg = jObjError.getString("msg")
                            CommonFunctions.showToast(this@PostpaidRechargePayActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@PostpaidRechargePayActivity, "Something went wrong !!")
                        }
                    } else
                        CommonFunctions.showToast(this@PostpaidRechargePayActivity, "Something went wrong !!")
                }
                // Clears the loader on every response path, including non-200 bodies and HTTP
                // errors.
                CommonFunctions.cancelLoader()
            }
        })
    }

     /**
      * Auto-advance: typing a single character into one field enables the next field and moves
      * focus to it.
      */
     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         // The changed field is found by comparing each field's text with s
         val hashCode = etOtp1.text.hashCode()
         var editable = s?.hashCode()
         if (editable == null)
             editable = 0
         if (hashCode == editable) {
             // For example, typing "7" into an empty etOtp1 makes s length 1, so etOtp2 is enabled
             // and focused.
             if (s!!.length == 1) {
                 etOtp2.isEnabled = true
                 etOtp2.requestFocus()
             }
         }
         if (etOtp2.text.hashCode() == (s?.hashCode() ?: 0)) {
             if (s!!.length == 1) {
                 etOtp3.isEnabled = true
                 etOtp3.requestFocus()
             }
         }
         if (etOtp3.text.hashCode() == (s?.hashCode() ?: 0)) {
             if (s!!.length == 1) {
                 etOtp4.isEnabled = true
                 etOtp4.requestFocus()
             }
         }
         // The last field has nothing after it, so filling it hides the keyboard instead.
         if (etOtp4.text.hashCode() == (s?.hashCode() ?: 0)) {
             if (s!!.length == 1) {
                 CommonFunctions.hideSoftKeyboard(this)
             }
         }
    }

     override fun afterTextChanged(s: Editable?) {

    }

     override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


     /**
      * Shows a non-cancelable receipt dialog. Some of its views are stored in fields so the status
      * styling and screenshot sharing can reach them afterwards.
      */
     fun showTransactionPopup(orderId: Long, status: Int) {
         val builder = AlertDialog.Builder(this)
         builder.setView(R.layout.reciept_layout1)
         builder.setCancelable(false)
         val dialog = builder.create()
         // The animation style has to be set on the window before show() for the entry animation
         // to play.
         dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
         dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
         dialog.show()
         val vendorImage = dialog.findViewById<ImageView>(R.id.vendorImage)
         Glide.with(this).load(operator_img).into(vendorImage!!)
         val tv_operator_name = dialog.findViewById<TextView>(R.id.tv_operator_name)
         tv_operator_name!!.text = mobile
         val tvAmt = dialog.findViewById<TextView>(R.id.tv_amount)
         val tvTransType = dialog.findViewById<TextView>(R.id.tvTxnTypetitle)
         tvTransType!!.text = "Postpaid"
         tvAmt!!.text = amount
         val customerTitile = dialog.findViewById<TextView>(R.id.cus_title)
         customerTitile!!.text = "Mobile :"
         tvTitle = dialog.findViewById(R.id.tv_status)
         tvStatus = dialog.findViewById(R.id.tvStatus)
         tvSubTitile = dialog.findViewById(R.id.tv_status_msg)
         val tvDate = dialog.findViewById<TextView>(R.id.tv_date)
         scrollView = dialog.findViewById(R.id.sc_main)
         // The date comes from the device clock when the receipt opens, formatted as
         // day-month-year with dashes, not from the server response.
         val calendar = Calendar.getInstance()
         val currentDate = calendar.time
         val dateFormat = SimpleDateFormat("dd-MM-yyyy")
         val formattedDate = dateFormat.format(currentDate)
         tvDate!!.text = formattedDate
         btnClick = dialog.findViewById(R.id.iv_close)
         val cardShare = dialog.findViewById<CardView>(R.id.cv_share)
         val tvTxnID = dialog.findViewById<TextView>(R.id.tv_txn_id)
         tvTxnID!!.text = orderId.toString()

         // Runs after the status views are assigned above, because updateStatus dereferences them
         // with non-null assertions.
         updateStatus(status)

         // Share is routed to onShareReceiptClick's activity path, while the close icon gets a
         // router holding both the dialog and the activity.
         cardShare!!.setOnClickListener(ActivityClickRouter(this, 2))
         btnClick?.setOnClickListener(ActivityDialogClickRouter(dialog, this))
    }

    /**
     * Maps the server's success code to text and colour on the receipt: 1 is success in green, 0
     * is failure in red, and 2 is pending in yellow.
     */
    private fun updateStatus(status: Int) {
        // Any other code matches no branch, so the layout's default status text stays unchanged.
        when (status) {
            1 -> {
                tvTitle!!.text = "SUCCESS !"
                tvStatus!!.text = "SUCCESS"
                tvSubTitile!!.text = "Transaction Successful !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.green1))
                tvStatus!!.setTextColor(resources.getColor(R.color.green1))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.green1))
            }
            0 -> {
                tvTitle!!.text = "FAILURE !"
                tvStatus!!.text = "FAILURE"
                tvSubTitile!!.text = "Transaction Failed !!"
                tvTitle!!.setTextColor(resources.getColor(R.color.red))
                tvStatus!!.setTextColor(resources.getColor(R.color.red))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.red))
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
}
